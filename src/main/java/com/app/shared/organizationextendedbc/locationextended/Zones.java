/*
 * Zones is a JPA entity stored in the Zones table, holding a zone name and the state and country
 * ids it belongs to, keyed by a generated string id. Its named queries return only rows whose
 * embedded systemInfo has activeStatus 1, so the audit and status methods decide what those
 * queries can see. A validator must be set through setEntityValidator before isValid is called.
 * Equality and hashing follow zoneId once it is assigned.
 */
package com.app.shared.organizationextendedbc.locationextended;

import com.app.config.annotation.Complexity;
import com.app.config.annotation.SourceCodeAuthorClass;
import com.app.shared.EntityAudit;
import com.app.shared.SystemInfo;
import com.athena.server.pluggable.interfaces.CommonEntityInterface;
import com.athena.server.pluggable.utils.helper.EntityValidatorHelper;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Comparator;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.CacheType;

/**
 * Entity class Zones
 **/
@Table(name = "Zones")
@Entity
@Cache(type = CacheType.CACHE)
@SourceCodeAuthorClass(createdBy = "author@mail.example", updatedBy = "author@mail.example", versionNumber = "3", comments = "Zones", complexity = Complexity.LOW)
@NamedQueries({
		// Every named query adds activeStatus=1, so inactive rows are never returned; the other
		// three bind stateId, countryId or zoneId as a named parameter.
		@NamedQuery(name = "Zones.findAll", query = " select u from Zones u where u.systemInfo.activeStatus=1"),
		@NamedQuery(name = "Zones.findByStateId", query = "select e from Zones e where e.systemInfo.activeStatus=1 and e.stateId=:stateId"),
		@NamedQuery(name = "Zones.findByCountryId", query = "select e from Zones e where e.systemInfo.activeStatus=1 and e.countryId=:countryId"),
		@NamedQuery(name = "Zones.findById", query = "select e from Zones e where e.systemInfo.activeStatus=1 and e.zoneId =:zoneId") })

public class Zones implements Serializable, CommonEntityInterface, Comparator<Zones> {

	private static final long serialVersionUID = 1474436571595L;
	@Column(name = "zoneName")
	@JsonProperty("zoneName")
	@NotNull
	@Size(min = 1, max = 256)
	private String zoneName;
	@Transient
	private String primaryKey;
	// Filled by the UUIDGenerator generator at persist time, so a new unsaved instance has a null
	// id; setEntityAudit(int, String) relies on that null to treat the record as new.
	@Id
	@Column(name = "zoneId")
	@JsonProperty("zoneId")
	@GeneratedValue(generator = "UUIDGenerator")
	private String zoneId;
	@Column(name = "stateId")
	@JsonProperty("stateId")
	private String stateId;
	@Column(name = "countryId")
	@JsonProperty("countryId")
	private String countryId;
	@Transient
	@JsonIgnore
	private EntityValidatorHelper<Object> entityValidator;
	// Optimistic locking version managed by the persistence provider; an update carrying a stale
	// versionId fails with a lock conflict.
	@Version
	@Column(name = "versionId")
	@JsonProperty("versionId")
	private int versionId;
	@Embedded
	@JsonIgnore
	private EntityAudit entityAudit = new EntityAudit();
	@Embedded
	private SystemInfo systemInfo = new SystemInfo();
	@Transient
	private String primaryDisplay;

	public String getZoneName() {
		return zoneName;
	}

	// A null argument is ignored and the previous name is kept.
	public void setZoneName(String _zoneName) {
		if (_zoneName != null) {
			this.zoneName = _zoneName;
		}
	}

	// Returns zoneId, not the transient primaryKey field that setPrimaryKey writes.
	public String getPrimaryKey() {
		return zoneId;
	}

	public void setPrimaryKey(String _primaryKey) {
		this.primaryKey = _primaryKey;
	}

	public String _getPrimarykey() {
		return zoneId;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String _zoneId) {
		this.zoneId = _zoneId;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String _stateId) {
		this.stateId = _stateId;
	}

	public String getCountryId() {
		return countryId;
	}

	public void setCountryId(String _countryId) {
		this.countryId = _countryId;
	}

	public int getVersionId() {
		return versionId;
	}

	public void setVersionId(int _versionId) {
		this.versionId = _versionId;
	}

	public void setPrimaryDisplay(String _primaryDisplay) {
		primaryDisplay = _primaryDisplay;
	}

	public SystemInfo getSystemInfo() {
		return systemInfo;
	}

	public void setSystemInfo(SystemInfo _systemInfo) {
		this.systemInfo = _systemInfo;
	}

	@JsonIgnore
	public boolean isHardDelete() {
		if (systemInfo == null) {
			systemInfo = new SystemInfo();
		}
		// Only status -1 counts as a hard delete; setSystemInformation(RECORD_TYPE) sets only 0 or
		// 1, so -1 can come only through the Integer overload or a loaded value.
		if (systemInfo.getActiveStatus().intValue() == -1) {
			return true;
		}
		return false;
	}

	@JsonIgnore
	public boolean isValid() throws SecurityException {
		boolean isValid = false;
		// Without a validator this throws SecurityException. With one, it delegates and marks
		// systemInfo validated whether or not validation passed.
		if (entityValidator != null) {
			isValid = entityValidator.validateEntity(this);
			systemInfo.setEntityValidated(true);
		} else {
			throw new SecurityException();
		}
		return isValid;
	}

	public void setEntityValidator(EntityValidatorHelper<Object> _validateFactory) {
		this.entityValidator = _validateFactory;
	}

	public void setEntityAudit(int customerId, String userId, RECORD_TYPE recordType) {
		if (entityAudit == null) {
			entityAudit = new EntityAudit();
		}
		// ADD records userId as both creator and updater, while any other type changes only the
		// updater; the status is then set from the same recordType.
		if (recordType == RECORD_TYPE.ADD) {
			entityAudit.setCreatedBy(userId);
			entityAudit.setUpdatedBy(userId);
		} else {
			entityAudit.setUpdatedBy(userId);
		}
		setSystemInformation(recordType);

	}

	public void setEntityAudit(int customerId, String userId) {

		if (entityAudit == null) {
			entityAudit = new EntityAudit();
		}
		// A null zoneId marks an unsaved record, so the creator is recorded and activeStatus is
		// set to 1, which makes it visible to the named queries.
		if (this.getPrimaryKey() == null) {
			entityAudit.setCreatedBy(userId);
			entityAudit.setUpdatedBy(userId);
			this.systemInfo.setActiveStatus(1);
		} else {
			entityAudit.setUpdatedBy(userId);
		}

	}

	@JsonIgnore
	public String getLoggedInUserInfo() {
		String auditInfo = "";
		if (entityAudit != null) {
			auditInfo = entityAudit.toString();
		}
		return auditInfo;
	}

	@JsonIgnore
	public void setSystemInformation(RECORD_TYPE recordType) {
		if (systemInfo == null) {
			systemInfo = new SystemInfo();
		}
		// DELETE sets status 0, hiding the row from the named queries without removing it. Every
		// other record type sets it to 1.
		if (recordType == RECORD_TYPE.DELETE) {
			systemInfo.setActiveStatus(0);

		} else {
			systemInfo.setActiveStatus(1);
		}

	}

	@JsonIgnore
	public void setSystemInformation(Integer activeStatus) {
		// Stores the value as given; for example, passing -1 makes isHardDelete return true.
		systemInfo.setActiveStatus(activeStatus);
	}

	@JsonIgnore
	public String getSystemInformation() {
		String systemInfo = "";
		if (this.systemInfo != null) {
			systemInfo = this.systemInfo.toString();
		}
		return systemInfo;
	}

	@JsonIgnore
	public void setSystemTxnCode(Integer transactionAccessCode) {
		// systemInfo is created lazily, so the access code is never lost when the embedded object
		// is missing.
		if (this.systemInfo == null) {
			this.systemInfo = new SystemInfo();
		}
		this.systemInfo.setTxnAccessCode(transactionAccessCode);
	}

	@Override
	public int compare(Zones object1, Zones object2) {
		return 0;
	}

	public String getPrimaryDisplay() {
		// Built only from zoneName, so a null name yields a single space; the value set through
		// setPrimaryDisplay is not read here.
		StringBuilder sb = new StringBuilder();
		sb.append((zoneName == null) ? " " : zoneName);
		return sb.toString();
	}

	@Override
	public String toString() {
		return getPrimaryDisplay();
	}

	@Override
	public int hashCode() {
		// Before an id is assigned, the identity hash is used, so the hash changes once the entity
		// is persisted.
		if (zoneId == null) {
			return super.hashCode();
		}
		return zoneId.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// For equality, this zoneId must be non-null and equal to the other one. A non-Zones
		// argument fails the cast, and a null argument fails on other.zoneId; both exceptions are
		// caught and give false.
		try {
			Zones other = (Zones) obj;
			if (this.zoneId == null) {
				return false;
			}
			if (this.zoneId.equals(other.zoneId)) {
				return true;
			}
		} catch (Exception ignore) {
			return false;
		}
		return false;
	}

	@JsonIgnore
	public boolean isEntityValidated() {
		return systemInfo.isEntityValidated();
	}
}
