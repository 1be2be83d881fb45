/*
 * Holds technical information about one vehicle: OEM id, vehicle category, OEM variant id, VCU id,
 * manufacturing date, HMI and BLE software versions, and a record timestamp. Values pass through
 * plain getters and setters with no validation or conversion, so each field stays null until it is
 * set. toString lists every field but leaves out the superclass string.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Date;

/**
 * Model object for technical vehicle information.
 */
public class TechnicalVehicleInformation extends VehicleRepositoryObject {

    /**
     * The record timestamp is kept separately from mManufacturingDate below; the two Date fields
     * are never derived from each other.
     */
    private Date mTimestamp;
    private OemId mHMIOemId;
    private VehicleCategory mHMIVehicleType;
    private String mOemVariantId;
    private String mVcuId;
    private Date mManufacturingDate;

    /**
     * The HMISoftwareVersion enum has no toString override, so toString prints the constant name,
     * such as HMI_SW_D5_6_2. The readable label and the hex form come from getStringRepresentation
     * and getHexByteString instead.
     */
    private HMISoftwareVersion mHmiSoftwareVersion;
    private BleSoftwareVersion mBleSoftwareVersion;

    /**
     * @return the mBleSoftwareVersion
     */
    public BleSoftwareVersion getBleSoftwareVersion() {
        return mBleSoftwareVersion;
    }

    public OemId getHMIOemId() {
        return mHMIOemId;
    }

    public VehicleCategory getHMIVehicleType() {
        return mHMIVehicleType;
    }

    /**
     * @return the mHmiSoftwareVersion
     */
    public HMISoftwareVersion getHmiSoftwareVersion() {
        return mHmiSoftwareVersion;
    }

    public Date getManufacturingDate() {
        return mManufacturingDate;
    }

    public String getOemVariantId() {
        return this.mOemVariantId;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    public String getVcuId() {
        return this.mVcuId;
    }

    /**
     * @param bleSoftwareVersion
     *            the bleSoftwareVersion to set
     */
    public void setBleSoftwareVersion(BleSoftwareVersion bleSoftwareVersion) {
        this.mBleSoftwareVersion = bleSoftwareVersion;
    }

    public void setHMIOemId(OemId oemId) {
        this.mHMIOemId = oemId;
    }

    public void setHMIVehicleType(VehicleCategory vehicleType) {
        this.mHMIVehicleType = vehicleType;
    }

    /**
     * @param hmiSoftwareVersion
     *            the hmiSoftwareVersion to set
     */
    public void setHmiSoftwareVersion(HMISoftwareVersion hmiSoftwareVersion) {
        this.mHmiSoftwareVersion = hmiSoftwareVersion;
    }

    public void setManufacturingDate(Date manufacturingDate) {
        this.mManufacturingDate = manufacturingDate;
    }

    public void setOemVariantId(String oemVariantId) {
        this.mOemVariantId = oemVariantId;
    }

    public void setTimestamp(Date timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setVcuId(String vcuId) {
        this.mVcuId = vcuId;
    }

    @Override
    public String toString() {
        // The two String ids are wrapped in single quotes, so an empty id shows as '' and leading
        // or trailing spaces stay visible.
        return "TechnicalVehicleInformation{" +
                "mTimestamp=" + mTimestamp +
                ", mHMIOemId=" + mHMIOemId +
                ", mHMIVehicleType=" + mHMIVehicleType +
                ", mOemVariantId='" + mOemVariantId + '\'' +
                ", mVcuId='" + mVcuId + '\'' +
                ", mManufacturingDate=" + mManufacturingDate +
                ", mBleSoftwareVersion=" + mBleSoftwareVersion +
                ", mHmiSoftwareVersion=" + mHmiSoftwareVersion +
                '}';
    }
}
