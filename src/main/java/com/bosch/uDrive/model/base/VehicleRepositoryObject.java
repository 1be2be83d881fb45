/*
 * Adds a primitive vehicleId to the repository base so child records point at their vehicle; an id
 * that is never set reads 0, and toString chains down to the base _id.
 */
package com.bosch.uDrive.model.base;

public abstract class VehicleRepositoryObject extends AbstractRepositoryObject {

    private long mVehicleId;

    public long getVehicleId() {
        return mVehicleId;
    }

    public void setVehicleId(long aVehicleId) {
        mVehicleId = aVehicleId;
    }

    @Override
    public String toString() {
        return "VehicleRepositoryObject{" +
                "mVehicleId=" + mVehicleId +
                "} " + super.toString();
    }
}
