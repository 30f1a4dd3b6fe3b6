/*
 * An embeddable pair of creator and updater names, stored in the createdBy and updatedBy columns.
 */
package com.app.shared;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class EntityAudit implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(name = "createdBy")
	private String createdBy;
	@Column(name = "updatedBy")
	private String updatedBy;

	public void setCreatedBy(String _createdBy) {
		this.createdBy = _createdBy;
	}

	public void setUpdatedBy(String _updatedBy) {
		this.updatedBy = _updatedBy;
	}

	/**
	 * Tests compare this exact text, such as "createdBy=alice, updatedBy=bob", through
	 * Zones.getLoggedInUserInfo().
	 */
	@Override
	public String toString() {
		return "createdBy=" + createdBy + ", updatedBy=" + updatedBy;
	}
}
