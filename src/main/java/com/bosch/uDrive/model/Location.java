/*
 * A mutable repository record for a named geographic point. It stores a latitude and longitude,
 * the date the point was set and an active flag, and it inherits its storage identity from
 * AbstractRepositoryObject. Every field has a plain getter and setter.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.AbstractRepositoryObject;

import java.util.Date;

/**
 * A charging location chosen by the user: a named point with the date it was set and whether it
 * is active.
 */
public class Location extends AbstractRepositoryObject {

    private String mName;
    private double mLatitude;
    private double mLongitude;
    /**
     * Null until setDate is called, and the getter returns the same Date reference that was
     * stored.
     */
    private Date mDate;
    private boolean mActive;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public boolean isActive() {
        return mActive;
    }

    public void setActive(boolean active) {
        mActive = active;
    }

    @Override
    public String toString() {
        // Appends the base class's toString, so the output also includes whatever the repository
        // base prints about itself.
        return "Location{" +
                "mName='" + mName + '\'' +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", mDate=" + mDate +
                ", mActive=" + mActive +
                "} " + super.toString();
    }
}
