/*
 * Stored entry tagged with a thing id and a data category, carrying message and sample counts and
 * a JSON payload, with value-based equality.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.AbstractRepositoryObject;
import com.bosch.uDrive.vehicle.DataCategory;

import java.util.Objects;

public class BicRingBufferEntry extends AbstractRepositoryObject {

	
	private String thingId;

	private DataCategory attributeType;

	private long messageCount;

	private long sampleCount;

	private String json;

	public DataCategory getAttributeType() {
		return attributeType;
	}

	public String getJson() {
		return json;
	}

	public long getMessageCount() {
		return messageCount;
	}

	public long getSampleCount() {
		return sampleCount;
	}

	public String getThingId() {
		return thingId;
	}

	/**
	 * Strings go through Objects.equals, so two null thing ids or null JSON values compare equal.
	 * The DataCategory enum is compared by identity, and super.equals must also hold.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		BicRingBufferEntry that = (BicRingBufferEntry) o;
		return getMessageCount() == that.getMessageCount() &&
				getSampleCount() == that.getSampleCount() &&
				Objects.equals(getThingId(), that.getThingId()) &&
				getAttributeType() == that.getAttributeType() &&
				Objects.equals(getJson(), that.getJson());
	}

	/**
	 * Hashes the same fields that equals compares, including super.hashCode().
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), getMessageCount(), getSampleCount(), getThingId(), getAttributeType(), getJson());
	}
}
