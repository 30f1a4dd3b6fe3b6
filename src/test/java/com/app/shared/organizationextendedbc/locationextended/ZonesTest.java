/*
 * Tests Zones through validation with an injected validator, audit and status stamping, JSON round
 * trips, and equality by zoneId. It also tests persistence through the "backend" unit, where
 * deleted zones must drop out of the named finder queries. Each test builds its zones with the
 * zone() helper.
 */
package com.app.shared.organizationextendedbc.locationextended;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.athena.server.pluggable.interfaces.CommonEntityInterface.RECORD_TYPE;
import com.athena.server.pluggable.utils.helper.EntityValidatorHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.Test;

public class ZonesTest {

	/**
	 * Builds an unsaved zone with no validator, audit data or zoneId.
	 */
	private static Zones zone(String _zoneName, String _stateId, String _countryId) {
		Zones zone = new Zones();
		zone.setZoneName(_zoneName);
		zone.setStateId(_stateId);
		zone.setCountryId(_countryId);
		return zone;
	}

	@Test
	public void validatesThroughTheValidatorItIsHanded() {
		Zones zone = zone("North", "S1", "C1");
		zone.setEntityValidator(new EntityValidatorHelper<Object>());
		assertTrue(zone.isValid());
		assertTrue(zone.isEntityValidated());
		Zones unnamed = zone("", "S1", "C1");
		unnamed.setEntityValidator(new EntityValidatorHelper<Object>());
		assertFalse(unnamed.isValid());
		// With no validator set, isValid() is expected to throw SecurityException; if the next
		// line is reached, the call answered instead.
		try {
			zone("North", "S1", "C1").isValid();
			throw new AssertionError("no validator set, yet isValid() answered");
		} catch (SecurityException expected) {
		}
	}

	@Test
	public void stampsAuditAndStatus() {
		Zones zone = zone("North", "S1", "C1");
		assertFalse(zone.isHardDelete());
		zone.setEntityAudit(1, "alice", RECORD_TYPE.ADD);
		assertEquals("createdBy=alice, updatedBy=alice", zone.getLoggedInUserInfo());
		// A DELETE audit keeps the first creator, replaces only the updater, and sets activeStatus
		// to 0.
		zone.setEntityAudit(1, "bob", RECORD_TYPE.DELETE);
		assertEquals("createdBy=alice, updatedBy=bob", zone.getLoggedInUserInfo());
		assertTrue(zone.getSystemInformation().contains("activeStatus=0"));
		// -1 is the value expected to mark the zone for hard delete.
		zone.setSystemInformation(-1);
		assertTrue(zone.isHardDelete());
		Zones fresh = zone("South", "S2", "C1");
		// After setSystemInformation(0), the two-argument setEntityAudit is expected to set both
		// names to carol and leave activeStatus at 1.
		fresh.setSystemInformation(0);
		fresh.setEntityAudit(1, "carol");
		assertEquals("createdBy=carol, updatedBy=carol", fresh.getLoggedInUserInfo());
		assertTrue(fresh.getSystemInformation().contains("activeStatus=1"));
	}

	@Test
	public void roundTripsThroughJson() throws Exception {
		Zones zone = zone("North", "S1", "C1");
		zone.setEntityAudit(1, "alice", RECORD_TYPE.ADD);
		ObjectMapper mapper = new ObjectMapper();
		String json = mapper.writeValueAsString(zone);
		// Audit data must stay out of the JSON, so neither the field name nor the user name may
		// appear.
		assertFalse(json.contains("entityAudit") || json.contains("alice"));
		Zones read = mapper.readValue(json, Zones.class);
		assertEquals("North", read.getZoneName());
		assertEquals("S1", read.getStateId());
		assertEquals("C1", read.getCountryId());
	}

	@Test
	public void showsItsNameAndIsIdentifiedByZoneId() {
		Zones zone = zone("North", "S1", "C1");
		// This zone differs in name, state and country, because only zoneId should decide equality
		// and hash code.
		Zones same = zone("South", "S2", "C2");
		assertEquals("North", zone.toString());
		zone.setZoneId("z1");
		same.setZoneId("z1");
		assertEquals(zone, same);
		assertEquals(zone.hashCode(), same.hashCode());
		// A zone without a zoneId must not equal one whose zoneId is z1, even though their other
		// fields match.
		assertFalse(zone.equals(zone("North", "S1", "C1")));
	}

	@Test
	public void storesZonesAndFindsTheActiveOnes() {
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("backend");
		EntityManager em = factory.createEntityManager();
		Zones north = zone("North", "S1", "C1");
		Zones south = zone("South", "S2", "C1");
		Zones gone = zone("Gone", "S1", "C2");
		for (Zones zone : Arrays.asList(north, south, gone)) {
			zone.setEntityAudit(1, "alice", RECORD_TYPE.ADD);
		}
		// Re-stamping gone as DELETE sets its activeStatus to 0. The queries below expect it
		// excluded: findAll returns 2 of 3, and findByStateId for S1 returns only north.
		gone.setEntityAudit(1, "alice", RECORD_TYPE.DELETE);
		em.getTransaction().begin();
		for (Zones zone : Arrays.asList(north, south, gone)) {
			em.persist(zone);
		}
		em.getTransaction().commit();
		// The zoneId is assigned on persist and must parse as a UUID; lower-casing it before
		// comparing allows either case.
		assertEquals(north.getZoneId().toLowerCase(), UUID.fromString(north.getZoneId()).toString());
		// Clearing detaches the stored zones, so the query results are new instances and the list
		// comparison with north depends on zoneId equality.
		em.clear();
		assertEquals(2, em.createNamedQuery("Zones.findAll", Zones.class).getResultList().size());
		assertEquals(Arrays.asList(north), em.createNamedQuery("Zones.findByStateId", Zones.class).setParameter("stateId", "S1").getResultList());
		assertEquals(2, em.createNamedQuery("Zones.findByCountryId", Zones.class).setParameter("countryId", "C1").getResultList().size());
		Zones found = em.createNamedQuery("Zones.findById", Zones.class).setParameter("zoneId", south.getZoneId()).getSingleResult();
		assertEquals("South", found.getZoneName());
		// found is managed, so renaming it and committing must write an update that raises
		// versionId.
		int versionId = found.getVersionId();
		em.getTransaction().begin();
		found.setZoneName("Far South");
		em.getTransaction().commit();
		assertTrue(found.getVersionId() > versionId);
		em.close();
		factory.close();
	}
}
