/*
 * Mutable holder for one vehicle entry: display name, device address, string and image resource
 * ids, and an RxBleDevice handle. It also keeps the same category, OEM id and version types that
 * BleAdvertisement yields, plus demo and bonding flags. Fields are filled one by one through
 * setters, with no validation. Identity rests only on the device address, so two models for the
 * same address compare equal whatever their other fields hold.
 */
package com.bosch.uDrive.connect;

import com.polidea.rxandroidble.RxBleDevice;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;

import java.util.Objects;

class VehicleViewModel {

    private String name;
    private int manufacturerStringResId;
    private String deviceAddress;
    private VehicleCategory hmiVehicleType;
    private OemId hmiOemId;
    private BleSoftwareVersion bleSoftwareVersion;
    private HMISoftwareVersion hmiSoftwareVersion;
    private RxBleDevice rxBleDevice;
    private int vehicleImageResId;
    private boolean demo;
    private boolean bonding;

    public String getName() {
        return name;
    }

    void setVehicleImageResId(int vehicleImageResId) {
        this.vehicleImageResId = vehicleImageResId;
    }

    void setRxBleDevice(RxBleDevice rxBleDevice) {
        this.rxBleDevice = rxBleDevice;
    }

    public void setHmiOemId(OemId hmiOemId) {
        this.hmiOemId = hmiOemId;
    }

    public void setHmiVehicleType(VehicleCategory hmiVehicleType) {
        this.hmiVehicleType = hmiVehicleType;
    }

    public void setBleSoftwareVersion(BleSoftwareVersion bleSoftwareVersion) {
        this.bleSoftwareVersion = bleSoftwareVersion;
    }

    public void setHmiSoftwareVersion(HMISoftwareVersion hmiSoftwareVersion) {
        this.hmiSoftwareVersion = hmiSoftwareVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    void setManufacturerStringResId(int manufacturerStringResId) {
        this.manufacturerStringResId = manufacturerStringResId;
    }

    int getManufacturerStringResId() {
        return manufacturerStringResId;
    }

    void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    void setBonding(boolean bonding) {
        this.bonding = bonding;
    }

    String getDeviceAddress() {
        return this.deviceAddress;
    }

    public VehicleCategory getHmiVehicleType() {
        return hmiVehicleType;
    }

    public OemId getHmiOemId() {
        return hmiOemId;
    }

    RxBleDevice getRxBleDevice() {
        return rxBleDevice;
    }

    int getVehicleImageResId() {
        return vehicleImageResId;
    }

    public boolean isDemo() {
        return demo;
    }

    boolean isBonding() {
        return bonding;
    }

    public BleSoftwareVersion getBleSoftwareVersion() {
        return bleSoftwareVersion;
    }

    public HMISoftwareVersion getHmiSoftwareVersion() {
        return hmiSoftwareVersion;
    }

    /**
     * Compares only deviceAddress, using Objects.equals, so two models with null addresses are
     * equal. A differing name, flag or version never makes two models unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VehicleViewModel that = (VehicleViewModel) o;

        return java.util.Objects.equals(deviceAddress, that.deviceAddress);
    }

    /**
     * Hashes only deviceAddress to stay consistent with equals. Because it calls hashCode on the
     * address directly, setDeviceAddress must run before the model is hashed, for example added to
     * a HashSet or used as a map key. A null address throws NullPointerException here.
     */
    @Override
    public int hashCode() {
        return deviceAddress.hashCode();
    }

    /**
     * Includes every field, the RxBleDevice as well, under m-prefixed labels that differ from the
     * field names.
     */
    @Override
    public String toString() {
        return "VehicleViewModel{" +
               "mName='" + name + '\'' +
               ", mManufacturerStringResId=" + manufacturerStringResId +
               ", mDeviceAddress='" + deviceAddress + '\'' +
               ", mHMIVehicleType=" + hmiVehicleType +
               ", mHMIOemId=" + hmiOemId +
               ", mRxBleDevice=" + rxBleDevice +
               ", mVehicleImageResId=" + vehicleImageResId +
               ", mDemo=" + demo +
               ", mIsBonding=" + bonding +
               ", mBleSoftwareVersion=" + bleSoftwareVersion +
               ", mHmiSoftwareVersion=" + hmiSoftwareVersion +
               '}';
    }
}
