/*
 * Holds one stored vehicle's name, OEM id, vehicle type, device address, connection flags and last
 * connection time as a plain bean, with the id and id-based equality inherited from
 * AbstractRepositoryObject. Each field is read and written only through its own getter and setter,
 * which do no checks and have no side effects. MyVehiclePresenter reads the name, OEM id and
 * vehicle type to fill the screen and the share text, and on rename writes a new name and hands
 * the vehicle back to VehicleManager to save.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.base.AbstractRepositoryObject;

import java.util.Date;

/**
 * The Vehicle represents a persisted Vehicle.
 */
@SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "FieldCanBeLocal"})
public class Vehicle extends AbstractRepositoryObject {

    private String mVehicleName;
    private OemId mHMIOemId;
    private VehicleCategory mHMIVehicleType;
    private String mDeviceAddress;
    // Plain flag with no link to mLastConnected: setConnected does not update the timestamp, so
    // the two must be kept in step by the caller.
    private boolean mConnected;
    private boolean mDemo;
    private boolean mIsAutoConnectActive;
    // Null until a time is set; the getter returns this same Date object, so a caller that mutates
    // it changes the vehicle's stored value.
    private Date mLastConnected;

    public String getDeviceAddress() {
        return mDeviceAddress;
    }

    public OemId getHMIOemId() {
        return mHMIOemId;
    }


    public VehicleCategory getHMIVehicleType() {
        return mHMIVehicleType;
    }

    public Date getLastConnected() {
        return mLastConnected;
    }

    public String getVehicleName() {
        return mVehicleName;
    }

    public boolean isAutoConnectActive() {
        return mIsAutoConnectActive;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isDemo() {
        return mDemo;
    }

    public void setConnected(boolean aConnected) {
        mConnected = aConnected;
    }

    public void setDemo(boolean aDemo) {
        mDemo = aDemo;
    }


    public void setDeviceAddress(String aDeviceAddress) {
        mDeviceAddress = aDeviceAddress;
    }

    public void setHMIOemId(OemId aHMIOemId) {
        mHMIOemId = aHMIOemId;
    }

    public void setHMIVehicleType(VehicleCategory aHMIVehicleType) {
        mHMIVehicleType = aHMIVehicleType;
    }

    public void setIsAutoConnectActive(boolean aIsAutoConnectActive) {
        mIsAutoConnectActive = aIsAutoConnectActive;
    }

    public void setLastConnected(Date aLastConnected) {
        this.mLastConnected = aLastConnected;
    }

    public void setVehicleName(String aVehicleName) {
        mVehicleName = aVehicleName;
    }

    @Override
    public String toString() {
        // Prints the connection flag, address, name, type, OEM id and demo flag, then appends
        // super.toString(), which adds the _id.
        return "Vehicle{" +
                "mConnected=" + mConnected +
                ", mDeviceAddress='" + mDeviceAddress + '\'' +
                ", mVehicleName='" + mVehicleName + '\'' +
                ", mHMIVehicleType=" + mHMIVehicleType +
                ", mHMIOemId=" + mHMIOemId +
                ", mDemo=" + mDemo +
                "} " + super.toString();
    }
}
