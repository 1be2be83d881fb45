/*
 * Decodes a list of raw characteristic values into HMISettings, handing each setting's raw bytes
 * to the fromCode method of its code type. The position of each characteristic in hmiIds decides
 * which list entry it reads, so the input must follow the order getHmiIds returns. Unlike the
 * battery and trip parsers, this one sets no timestamp.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.hmi.codes.DrivingDataItem;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.hmi.codes.SyncState;
import com.bosch.uDrive.hmi.codes.TemperatureUnit;
import com.bosch.uDrive.hmi.codes.TimeFormat;
import com.bosch.uDrive.model.HMISettings;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HmiSettingsParser {

    /**
     * The index of each UUID in this list is the index its value must have in the input list. The
     * getter returns this list itself, so adding or removing entries through it moves every
     * lookup.
     */
    private static final List<UUID> hmiIds = new ArrayList<>();
    static {
        hmiIds.add(HmiCharacteristicIds.HMI_LANGUAGE_SETTING);
        hmiIds.add(HmiCharacteristicIds.HMI_SPEED_SETTING);
        hmiIds.add(HmiCharacteristicIds.HMI_TEMPERATURE_SETTING);
        hmiIds.add(HmiCharacteristicIds.HMI_TIME_MODE_SETTING);
        hmiIds.add(HmiCharacteristicIds.HMI_CONTENT_DEFAULT);
        hmiIds.add(HmiCharacteristicIds.HMI_SYNC_FLAG);
        hmiIds.add(HmiCharacteristicIds.HMI_APP_STARTUP_MODE);

    }

    public static List<UUID> getHmiIds() {
        return hmiIds;
    }

    /**
     * Each value comes from values.get(hmiIds.indexOf(id)). A missing id yields index -1 and get
     * throws IndexOutOfBoundsException, as does an input list with fewer than seven entries.
     */
    private static HMISettings buildHmiSettings(List<byte[]> values) {
        HMISettings hmiSettings = new HMISettings();
        hmiSettings.setLanguage(Language.fromCode(values.get(hmiIds.indexOf(HmiCharacteristicIds.HMI_LANGUAGE_SETTING))));
        hmiSettings.setSpeedSetting(SpeedUnit.fromCode(values.get(hmiIds.indexOf(HmiCharacteristicIds.HMI_SPEED_SETTING))));
        hmiSettings.setTemperatureSetting(TemperatureUnit.fromCode(values.get(hmiIds.indexOf(HmiCharacteristicIds.HMI_TEMPERATURE_SETTING))));
        hmiSettings.setTimeMode(TimeFormat.fromCode(values.get(hmiIds.indexOf(HmiCharacteristicIds.HMI_TIME_MODE_SETTING))));
        hmiSettings.setHMIDrivingDataSetting(DrivingDataItem.fromCode(values.get(hmiIds.indexOf(HmiCharacteristicIds.HMI_CONTENT_DEFAULT))));
        hmiSettings.setHMISyncFlag(SyncState.fromCode(values.get(hmiIds.indexOf(HmiCharacteristicIds.HMI_SYNC_FLAG))));
        hmiSettings.setHMIDrivingStartMode(DriveModeCommand.fromCode(values.get(hmiIds.indexOf(HmiCharacteristicIds.HMI_APP_STARTUP_MODE))));
        return hmiSettings;
    }

    /**
     * Wraps buildHmiSettings as an RxJava Func1 so that a list of reads can be mapped to one
     * HMISettings.
     */
    public static Func1<List<byte[]>, HMISettings> hmiSettingsParser() {
        return new Func1<List<byte[]>, HMISettings>() {
            @Override
            public HMISettings call(List<byte[]> values) {
                return buildHmiSettings(values);
            }
        };
    }


}
