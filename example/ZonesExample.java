/*
 * Reads zones from the command-line arguments, one zone per argument written as name, state id and
 * country id separated by commas. Each zone is validated, and invalid ones are printed and
 * skipped. The valid zones are persisted in one transaction. The program then prints each result
 * of the Zones.findAll query as JSON.
 */
import com.app.shared.organizationextendedbc.locationextended.Zones;
import com.athena.server.pluggable.interfaces.CommonEntityInterface.RECORD_TYPE;
import com.athena.server.pluggable.utils.helper.EntityValidatorHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public class ZonesExample {

	public static void main(String[] args) throws Exception {
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("backend");
		EntityManager em = factory.createEntityManager();
		em.getTransaction().begin();
		for (String arg : args) {
			// A limit of -1 keeps trailing empty fields, so "North,S1," gives an empty country id.
			// An argument with fewer than two commas makes the indexing below throw.
			String[] fields = arg.split(",", -1);
			Zones zone = new Zones();
			zone.setZoneName(fields[0]);
			zone.setStateId(fields[1]);
			zone.setCountryId(fields[2]);
			// The validator must be set before isValid(), because the test expects a
			// SecurityException without one.
			zone.setEntityValidator(new EntityValidatorHelper<Object>());
			if (!zone.isValid()) {
				System.out.println("invalid: " + arg);
				continue;
			}
			zone.setEntityAudit(1, "example", RECORD_TYPE.ADD);
			em.persist(zone);
		}
		em.getTransaction().commit();
		ObjectMapper mapper = new ObjectMapper();
		for (Zones zone : em.createNamedQuery("Zones.findAll", Zones.class).getResultList()) {
			System.out.println(mapper.writeValueAsString(zone));
		}
		em.close();
		factory.close();
	}
}
