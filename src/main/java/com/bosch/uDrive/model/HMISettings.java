/*
 * Holds the HMI settings read for one vehicle: display language, speed and temperature units, time
 * format, the driving-data item, a date-time, the sync state, the driving start mode and a record
 * timestamp. Each field has a plain getter and setter with no checks, so every field stays null
 * until it is set and any value, including null, is accepted. toString lists all nine fields and
 * then appends the superclass's own string.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.hmi.codes.DrivingDataItem;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.hmi.codes.SyncState;
import com.bosch.uDrive.hmi.codes.TemperatureUnit;
import com.bosch.uDrive.hmi.codes.TimeFormat;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

import java.util.Date;

/**
 * Model object for HMI settings.
 */
public class HMISettings extends VehicleRepositoryObject {

    /**
     * Record timestamp; it is a separate field from mDateTime, and nothing in this class keeps the
     * two in step.
     */
    private Date mTimestamp;

    private Language mLanguage;
    private SpeedUnit mSpeedSetting;
    private TemperatureUnit mTemperatureSetting;
    private TimeFormat mTimeMode;
    private DrivingDataItem mHMIDrivingDataSetting;
    /**
     * Separate from mTimestamp above; the two Date fields are set and read independently.
     */
    private Date mDateTime;
    private SyncState mHMISyncFlag;
    private DriveModeCommand mHMIDrivingStartMode;

    /**
     * Returns the stored Date reference itself, so a caller that mutates it also changes the value
     * held here.
     */
    public Date getDateTime() {
        return mDateTime;
    }

    public DrivingDataItem getHMIDrivingDataSetting() {
        return mHMIDrivingDataSetting;
    }

    public DriveModeCommand getHMIDrivingStartMode() {
        return mHMIDrivingStartMode;
    }

    public SyncState getHMISyncFlag() {
        return mHMISyncFlag;
    }

    public Language getLanguage() {
        return mLanguage;
    }

    public SpeedUnit getSpeedSetting() {
        return mSpeedSetting;
    }

    public TemperatureUnit getTemperatureSetting() {
        return mTemperatureSetting;
    }

    public TimeFormat getTimeMode() {
        return mTimeMode;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }

    /**
     * Stores the caller's Date reference as is, so later changes the caller makes to that Date
     * object also show up in this model.
     */
    public void setDateTime(Date dateTime) {
        mDateTime = dateTime;
    }

    public void setHMIDrivingDataSetting(
            DrivingDataItem HMIDrivingDataSetting) {
        mHMIDrivingDataSetting = HMIDrivingDataSetting;
    }

    public void setHMIDrivingStartMode(DriveModeCommand HMIDrivingStartMode) {
        mHMIDrivingStartMode = HMIDrivingStartMode;
    }

    public void setHMISyncFlag(SyncState HMISyncFlag) {
        mHMISyncFlag = HMISyncFlag;
    }

    public void setLanguage(Language language) {
        mLanguage = language;
    }

    public void setSpeedSetting(SpeedUnit speedSetting) {
        mSpeedSetting = speedSetting;
    }

    public void setTemperatureSetting(TemperatureUnit temperatureSetting) {
        mTemperatureSetting = temperatureSetting;
    }

    public void setTimeMode(TimeFormat timeMode) {
        mTimeMode = timeMode;
    }

    public void setTimestamp(Date timestamp) {
        mTimestamp = timestamp;
    }

    /**
     * Fields print in declaration order, and unset fields print as "null"; the "} " separator
     * comes before the superclass text.
     */
    @Override
    public String toString() {
        return "HMISettings{" +
                "mTimestamp=" + mTimestamp +
                ", mLanguage=" + mLanguage +
                ", mSpeedSetting=" + mSpeedSetting +
                ", mTemperatureSetting=" + mTemperatureSetting +
                ", mTimeMode=" + mTimeMode +
                ", mHMIDrivingDataSetting=" + mHMIDrivingDataSetting +
                ", mDateTime=" + mDateTime +
                ", mHMISyncFlag=" + mHMISyncFlag +
                ", mHMIDrivingStartMode=" + mHMIDrivingStartMode +
                "} " + super.toString();
    }
}
