/*
 * Holds a snapshot of a vehicle's driving and battery readings at one timestamp, linked to its
 * vehicle by the inherited vehicleId. Fields that are never set keep Java defaults: 0 for the int
 * and double readings and null for the timestamp, gear and derating status. Setters exist here for
 * the timestamp, battery state of health, remaining capacity and derating status.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.hmi.codes.ActiveState;
import com.bosch.uDrive.hmi.codes.Gear;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Date;

/**
 * VehicleState contains the current or the last known state of the vehicle.
 */
@SuppressWarnings("FieldCanBeLocal")
public class VehicleState extends VehicleRepositoryObject {

    //Timestamp
    private Date mTimestamp;
    //Drive Mode
    private Gear mDriveDirection;
    private double mVehicleSpeed;
    private int mOutsideTemperature;
    private ActiveState mHMIDeratingStatus;
    // battery related
    private double mRemainingCapacity;
    private int mBatterySOH;
    private double mChargerCurrentActual;
    private double mChargerVoltageActual;
    private int mBatteryCellTemperature;

    public int getBatteryCellTemperature() {
        return mBatteryCellTemperature;
    }

    public int getBatterySOH() {
        return mBatterySOH;
    }

    public double getChargerCurrentActual() {
        return mChargerCurrentActual;
    }

    public double getChargerVoltageActual() {
        return mChargerVoltageActual;
    }

    public Gear getDriveDirection() {
        return mDriveDirection;
    }

    public ActiveState getHMIDeratingStatus() {
        return mHMIDeratingStatus;
    }

    public int getOutsideTemperature() {
        return mOutsideTemperature;
    }

    public double getRemainingCapacity() {
        return mRemainingCapacity;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    public void setBatterySOH(int aBatterySOH) {
        mBatterySOH = aBatterySOH;
    }

    /**
     * Writes mHMIDeratingStatus, which getHMIDeratingStatus reads; the setter name lacks the HMI
     * prefix, so search for both names when tracing this value.
     */
    public void setDeratingStatus(ActiveState aDeratingStatus) {
        mHMIDeratingStatus = aDeratingStatus;
    }

    public void setRemainingCapacity(double aRemainingCapacity) {
        mRemainingCapacity = aRemainingCapacity;
    }

    public void setTimestamp(Date aTimestamp) {
        mTimestamp = aTimestamp;
    }

    @Override
    public String toString() {
        // Prints all ten reading fields in declaration order, then appends super.toString(), which
        // adds vehicleId and, through its own super call, _id.
        return "VehicleState{" +
                "mTimestamp=" + mTimestamp +
                ", mDriveDirection=" + mDriveDirection +
                ", mVehicleSpeed=" + mVehicleSpeed +
                ", mOutsideTemperature=" + mOutsideTemperature +
                ", mHMIDeratingStatus=" + mHMIDeratingStatus +
                ", mRemainingCapacity=" + mRemainingCapacity +
                ", mBatterySOH=" + mBatterySOH +
                ", mChargerCurrentActual=" + mChargerCurrentActual +
                ", mChargerVoltageActual=" + mChargerVoltageActual +
                ", mBatteryCellTemperature=" + mBatteryCellTemperature +
                "} " + super.toString();
    }
}
