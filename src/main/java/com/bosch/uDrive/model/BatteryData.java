/*
 * Snapshot of battery and drive state for one vehicle, stored as a VehicleRepositoryObject:
 * timestamp, charging state, drive mode, capacity, state of charge, average consumption per mode,
 * remaining charge time, range and energy content. Each value is set and read through a plain
 * accessor with no conversion or range check, so whatever units the caller supplies are kept as
 * given. toString prints the fields and then the base class's text.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Date;

public class BatteryData extends VehicleRepositoryObject {

	/**
	 * Date is mutable, and the setter and getter pass the same reference, so a caller that changes
	 * that Date also changes this object's timestamp.
	 */
	private Date mTimestamp;

	/**
	 * Typed ChargingState, so isChargingActive returns this enum value, or null if it was never
	 * set, rather than a boolean.
	 */
	private ChargingState mChargingActive;

	private DriveMode mDrivingMode;

	private double mFullChargeCapacity;

	private int mBatterySOC;

	/**
	 * One average per drive mode (Go, Boost, Cruise), each kept in its own double rather than
	 * keyed by DriveMode, so the current driving mode does not select among them.
	 */
	private double mAverageEnergyConsumptionGo;

	private double mAverageEnergyConsumptionBoost;

	private double mAverageEnergyConsumptionCruise;

	/**
	 * Primitive int, so a value that was never set reads as 0, not null.
	 */
	private int mRemainingChargingTimeInMinutes;

	private int mCurrentRange;

	private int mCurrentEnergyContent;

	private boolean mChargerPlugged;


	public double getAverageEnergyConsumptionBoost() {
		return mAverageEnergyConsumptionBoost;
	}

	public double getAverageEnergyConsumptionCruise() {
		return mAverageEnergyConsumptionCruise;
	}

	public double getAverageEnergyConsumptionGo() {
		return mAverageEnergyConsumptionGo;
	}

	public int getBatterySOC() {
		return mBatterySOC;
	}

	public int getCurrentEnergyContent() {
		return mCurrentEnergyContent;
	}

	public int getCurrentRange() {
		return mCurrentRange;
	}

	public DriveMode getDrivingMode() {
		return mDrivingMode;
	}

	public double getFullChargeCapacity() {
		return mFullChargeCapacity;
	}

	public int getRemainingChargingTimeInMinutes() {
		return mRemainingChargingTimeInMinutes;
	}

	public Date getTimestamp() {
		return mTimestamp;
	}

	public ChargingState isChargingActive() {
		return mChargingActive;
	}

	public void setAverageEnergyConsumptionBoost(double mAverageEnergyConsumptionBoost) {
		this.mAverageEnergyConsumptionBoost = mAverageEnergyConsumptionBoost;
	}

	public void setAverageEnergyConsumptionCruise(double mAverageEnergyConsumptionCruise) {
		this.mAverageEnergyConsumptionCruise = mAverageEnergyConsumptionCruise;
	}

	public void setAverageEnergyConsumptionGo(double mAverageEnergyConsumptionGo) {
		this.mAverageEnergyConsumptionGo = mAverageEnergyConsumptionGo;
	}

	public void setBatterySOC(int mBatterySOC) {
		this.mBatterySOC = mBatterySOC;
	}


	public void setChargerPlugged(boolean mChargerPlugged) {
		this.mChargerPlugged = mChargerPlugged;
	}

	public void setChargingActive (ChargingState mChargingActive) {
		this.mChargingActive = mChargingActive;
	}

	public void setCurrentEnergyContent(int mCurrentEnergyContent) {
		this.mCurrentEnergyContent = mCurrentEnergyContent;
	}

	public void setCurrentRange(int mCurrentRange) {
		this.mCurrentRange = mCurrentRange;
	}

	public void setDrivingMode(DriveMode mDrivingMode) {
		this.mDrivingMode = mDrivingMode;
	}

	public void setFullChargeCapacity(double mFullChargeCapacity) {
		this.mFullChargeCapacity = mFullChargeCapacity;
	}

	public void setRemainingChargingTimeInMinutes(int mRemainingChargingTimeInMinutes) {
		this.mRemainingChargingTimeInMinutes = mRemainingChargingTimeInMinutes;
	}

	public void setTimestamp(Date mTimestamp) {
		this.mTimestamp = mTimestamp;
	}

	@Override
	public String toString() {
		return "BatteryData{" +
				"mTimestamp=" + mTimestamp +
				", mChargingActive=" + mChargingActive +
				", mDrivingMode=" + mDrivingMode +
				", mFullChargeCapacity=" + mFullChargeCapacity +
				", mBatterySOC=" + mBatterySOC +
				", mAverageEnergyConsumptionGo=" + mAverageEnergyConsumptionGo +
				", mAverageEnergyConsumptionBoost=" + mAverageEnergyConsumptionBoost +
				", mAverageEnergyConsumptionCruise=" + mAverageEnergyConsumptionCruise +
				", mRemainingChargingTimeInMinutes=" + mRemainingChargingTimeInMinutes +
				", mCurrentRange=" + mCurrentRange +
				", mCurrentEnergyContent=" + mCurrentEnergyContent +
				", mChargerPlugged=" + mChargerPlugged +
				"} " + super.toString();
	}
}
