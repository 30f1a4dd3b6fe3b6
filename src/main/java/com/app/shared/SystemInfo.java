/*
 * Embeddable status and access-code columns, plus a validation flag that is not persisted.
 */
package com.app.shared;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class SystemInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "activeStatus")
	private Integer activeStatus = 1;
	@Column(name = "txnAccessCode")
	private Integer txnAccessCode;
	/**
	 * This field is transient, so it is never stored, and a loaded entity starts with it false.
	 */
	@Transient
	private boolean entityValidated;

	public Integer getActiveStatus() {
		return activeStatus;
	}

	public void setActiveStatus(Integer _activeStatus) {
		this.activeStatus = _activeStatus;
	}

	public void setTxnAccessCode(Integer _txnAccessCode) {
		this.txnAccessCode = _txnAccessCode;
	}

	public boolean isEntityValidated() {
		return entityValidated;
	}

	public void setEntityValidated(boolean _entityValidated) {
		this.entityValidated = _entityValidated;
	}

	/**
	 * Leaves out entityValidated. Tests match substrings of this text, such as "activeStatus=0".
	 */
	@Override
	public String toString() {
		return "activeStatus=" + activeStatus + ", txnAccessCode=" + txnAccessCode;
	}
}
