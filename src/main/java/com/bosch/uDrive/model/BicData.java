/*
 * Per-vehicle counters of collected samples for each data category, plus a message count, compared
 * by value.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Objects;

public class BicData extends VehicleRepositoryObject {

	private long sampleCountTripInfo;

	private long sampleCountVehicleState;

	private long sampleCountBatteryState;

	private long sampleCountVehicleLocation;

	private long sampleCountTechnicalVehicleInfo;

	private long sampleCountPersonalInfo;

	private long sampleCountDeviceInfo;

	private long messageCount;

	/**
	 * Uses getClass, so a subclass instance never equals a BicData, and checks super.equals first
	 * so the inherited state must match too. It then compares all seven sample counters and the
	 * message count.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		BicData bicData = (BicData) o;
		return sampleCountTripInfo == bicData.sampleCountTripInfo &&
				sampleCountVehicleState == bicData.sampleCountVehicleState &&
				sampleCountBatteryState == bicData.sampleCountBatteryState &&
				sampleCountVehicleLocation == bicData.sampleCountVehicleLocation &&
				sampleCountTechnicalVehicleInfo == bicData.sampleCountTechnicalVehicleInfo &&
				sampleCountPersonalInfo == bicData.sampleCountPersonalInfo &&
				sampleCountDeviceInfo == bicData.sampleCountDeviceInfo &&
				getMessageCount() == bicData.getMessageCount();
	}

	public long getMessageCount() {
		return messageCount;
	}

	/**
	 * Hashes super.hashCode() together with the same eight counters that equals compares, so equal
	 * objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), sampleCountTripInfo, sampleCountVehicleState, sampleCountBatteryState, sampleCountVehicleLocation, sampleCountTechnicalVehicleInfo, sampleCountPersonalInfo, sampleCountDeviceInfo, getMessageCount());
	}
}
