/*
 * Stores one timestamped position sample for a vehicle: coordinates plus street, city and zip,
 * tied to its vehicle through the vehicleId inherited from VehicleRepositoryObject. Latitude and
 * longitude are written together through setLatLng, and getPlace joins zip and city into one
 * display line.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Date;

/**
 * VehicleLocation contains the location of a vehicle at the a given time.
 */
@SuppressWarnings("FieldCanBeLocal")
public class VehicleLocation extends VehicleRepositoryObject {

    private Date mTimestamp;

    private double mLongitude;
    private double mLatitude;

    private String mStreet;
    private String mCity;
    private String mZip;
    private String mCountry;

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Joins zip and city with one space, e.g. zip "12345" and city "Springfield" give "12345
     * Springfield"; a null part appears as the text "null" through string concatenation.
     */
    public String getPlace() {
        return mZip + " " + mCity;
    }

    public String getStreet() {
        return mStreet;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    public String getZip() {
        return mZip;
    }

    public void setCity(String aCity) {
        mCity = aCity;
    }

    /**
     * Both coordinates change in one call, as there are no separate setters; the argument order is
     * latitude then longitude, the reverse of the field declarations.
     */
    public void setLatLng(double aLatitude, double aLongitude) {
        mLatitude = aLatitude;
        mLongitude = aLongitude;
    }

    public void setStreet(String aStreet) {
        mStreet = aStreet;
    }

    public void setTimestamp(Date aTimestamp) {
        mTimestamp = aTimestamp;
    }

    public void setZip(String aZip) {
        mZip = aZip;
    }

    @Override
    public String toString() {
        // Writes id and vehicleId through their getters instead of appending super.toString(), so
        // the output is one flat block.
        return "VehicleLocation{" +
                "mId=" + getId() +
                ", mVehicleId=" + getVehicleId() +
                ", mTimestamp=" + mTimestamp +
                ", mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", mStreet='" + mStreet + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mZip='" + mZip + '\'' +
                ", mCountry='" + mCountry + '\'' +
                '}';
    }
}
