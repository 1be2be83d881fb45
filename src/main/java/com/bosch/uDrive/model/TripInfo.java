/*
 * Holds trip figures for one vehicle: distances, duration in minutes, average consumption and
 * speed, recuperation time, per-drive-mode usage counters, a toggle state named t15Status, and a
 * record timestamp. Every value is stored as given by its setter, with no unit conversion, range
 * check or cross-field calculation. Only the timestamp, the two distances, the duration and the
 * two averages have getters. The recuperation time, the three drive-mode usage values and
 * t15Status can be read back only through toString, which also appends the superclass string.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.hmi.codes.ToggleState;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Date;

public class TripInfo extends VehicleRepositoryObject {

    /**
     * Only the Date and the ToggleState reference start as null; the numeric fields start at 0 or
     * 0.0. Because of this, a zero in toString cannot be told apart from a value that was never
     * set.
     */
    private Date mTimestamp;
    /**
     * mDistanceTravelled and mDistance below are two independent doubles. No code here derives
     * either one from the other, so each must be set on its own.
     */
    private double mDistanceTravelled;
    private int mTimeInMinutes;
    private double mAverageConsumption;
    private double mAverageSpeed;
    private double mDistance;
    private int mTimeOfRecuperation;
    private int mTripUsageOfDriveModeGo;
    private int mTripUsageOfDriveModeCruise;
    private int mTripUsageOfDriveModeBoost;
    /**
     * Unlike the other fields, this one has no "m" prefix, so toString prints it under the label
     * "t15Status".
     */
    private ToggleState t15Status;

    public double getAverageConsumption() {

        return mAverageConsumption;
    }

    public double getAverageSpeed() {

        return mAverageSpeed;
    }

    public double getDistance() {

        return mDistance;
    }

    public double getDistanceTravelled() {

        return mDistanceTravelled;
    }

    public int getTimeInMinutes() {

        return mTimeInMinutes;
    }

    public Date getTimestamp() {

        return mTimestamp;
    }

    /**
     * @param aAverageConsumption
     *            the mAverageConsumption to set
     */
    public void setAverageConsumption(double aAverageConsumption) {

        this.mAverageConsumption = aAverageConsumption;
    }

    /**
     * @param aAverageSpeed
     *            the mAverageSpeed to set
     */
    public void setAverageSpeed(double aAverageSpeed) {

        this.mAverageSpeed = aAverageSpeed;
    }

    /**
     * @param aDistance
     *            the mDistance to set
     */
    public void setDistance(double aDistance) {

        this.mDistance = aDistance;
    }

    /**
     * @param aDistanceTravelled
     *            the mDistanceTravelled to set
     */
    public void setDistanceTravelled(double aDistanceTravelled) {

        this.mDistanceTravelled = aDistanceTravelled;
    }

    /**
     * @param t15Status
     *            the t15Status to set
     */
    public void setT15Status(ToggleState t15Status) {
        // Stores the reference as given, null included; no getter reads it back, so it appears
        // only in toString output.
        this.t15Status = t15Status;
    }

    /**
     * @param aTimeInMinutes
     *            the mTimeInMinutes to set
     */
    public void setTimeInMinutes(int aTimeInMinutes) {

        this.mTimeInMinutes = aTimeInMinutes;
    }

    /**
     * @param timeOfRecuperation
     *            the mTimeOfRecuperation to set
     */
    public void setTimeOfRecuperation(int timeOfRecuperation) {
        this.mTimeOfRecuperation = timeOfRecuperation;
    }

    /**
     * @param aTimestamp
     *            the mTimestamp to set
     */
    public void setTimestamp(Date aTimestamp) {

        this.mTimestamp = aTimestamp;
    }

    /**
     * @param tripUsageOfDriveModeBoost
     *            the mTripUsageOfDriveModeBoost to set
     */
    public void setTripUsageOfDriveModeBoost(int tripUsageOfDriveModeBoost) {
        this.mTripUsageOfDriveModeBoost = tripUsageOfDriveModeBoost;
    }

    /**
     * @param tripUsageOfDriveModeCruise
     *            the mTripUsageOfDriveModeCruise to set
     */
    public void setTripUsageOfDriveModeCruise(int tripUsageOfDriveModeCruise) {
        this.mTripUsageOfDriveModeCruise = tripUsageOfDriveModeCruise;
    }

    /**
     * @param tripUsageOfDriveModeGo
     *            the mTripUsageOfDriveModeGo to set
     */
    public void setTripUsageOfDriveModeGo(int tripUsageOfDriveModeGo) {
        this.mTripUsageOfDriveModeGo = tripUsageOfDriveModeGo;
    }

    @Override
    public String toString() {
        // Numeric fields print through Java's default conversion, so doubles always show a decimal
        // part, for example 0.0 for an unset distance. Unset references print as "null", and the
        // superclass string follows after "} ".
        return "TripInfo{" +
                "mTimestamp=" + mTimestamp +
                ", mDistanceTravelled=" + mDistanceTravelled +
                ", mTimeInMinutes=" + mTimeInMinutes +
                ", mAverageConsumption=" + mAverageConsumption +
                ", mAverageSpeed=" + mAverageSpeed +
                ", mDistance=" + mDistance +
                ", mTimeOfRecuperation=" + mTimeOfRecuperation +
                ", mTripUsageOfDriveModeGo=" + mTripUsageOfDriveModeGo +
                ", mTripUsageOfDriveModeCruise=" + mTripUsageOfDriveModeCruise +
                ", mTripUsageOfDriveModeBoost=" + mTripUsageOfDriveModeBoost +
                ", t15Status=" + t15Status +
                "} " + super.toString();
    }
}
