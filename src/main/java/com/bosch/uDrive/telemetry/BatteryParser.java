/*
 * Decodes a list of raw characteristic values into a BatteryData snapshot. The static batteryIds
 * list fixes the position of each characteristic. Callers supply values in the order getBatteryIds
 * returns, and buildBatteryData finds each value by looking up that characteristic's index in the
 * same list. The parser is exposed as an RxJava Func1, so a list of reads can be mapped to one
 * BatteryData.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.model.BatteryData;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BatteryParser {

    /**
     * Order matters here: the index of each UUID in this list is the index its value must have in
     * the list passed to buildBatteryData. The getter returns this list itself, so adding or
     * removing entries through it shifts every lookup.
     */
    private static final List<UUID> batteryIds = new ArrayList<>();
    static {
        batteryIds.add(HmiCharacteristicIds.CHARGING_ACTIVE);
        batteryIds.add(HmiCharacteristicIds.DRIVE_MODE);
        batteryIds.add(HmiCharacteristicIds.FULL_CHARGE_CAPACITY);
        batteryIds.add(HmiCharacteristicIds.SOC_BATTERY);
        batteryIds.add(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_GO);
        batteryIds.add(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_BOOST);
        batteryIds.add(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_CRUISE);
        batteryIds.add(HmiCharacteristicIds.REMAINING_CHARGING_TIME);
        batteryIds.add(HmiCharacteristicIds.CURRENT_RANGE);
        batteryIds.add(HmiCharacteristicIds.CURRENT_ENERGY_CONTENT);
        batteryIds.add(HmiCharacteristicIds.CHARGER_PLUGGED);
    }

    private static int decodeRange(byte[] bytes) {
        return ByteUtils.decodeLittleEndianInt(bytes);
    }

    private static double decodeScaledTenth(byte[] bytes) {
        return ByteUtils.decodeScaled(bytes, 0.1);
    }

    private static int decodeEnergyContent(byte[] bytes) {
        // The raw little-endian value is multiplied by 50, so bytes {0x03, 0x00} decode to 3 and
        // yield 150.
        return ByteUtils.decodeScaledInt(bytes, 50);
    }

    private static int decodeMinutes(byte[] bytes) {
        return ByteUtils.decodeLittleEndianInt(bytes);
    }

    public static List<UUID> getBatteryIds() {
        return batteryIds;
    }

    /**
     * Each field is read at batteryIds.indexOf(id). If the input list is shorter than eleven
     * entries, or an id is absent so indexOf gives -1, get throws IndexOutOfBoundsException. The
     * timestamp is the time of parsing, not a value read from the bytes.
     */
    private static BatteryData buildBatteryData(List<byte[]> bytes) {
        BatteryData batteryData = new BatteryData();
        batteryData.setTimestamp(new Date());
        batteryData.setChargingActive(ChargingState.fromCode(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.CHARGING_ACTIVE))));
        batteryData.setDrivingMode(DriveMode.fromCode(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.DRIVE_MODE))));
        batteryData.setFullChargeCapacity(ByteUtils.decodeTenths(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.FULL_CHARGE_CAPACITY))));
        batteryData.setBatterySOC(ByteUtils.decodeInt(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.SOC_BATTERY))));
        // This value is scaled by 0.1, so a raw value of 123 becomes about 12.3 as a double; the
        // two lines below decode the same way.
        batteryData.setAverageEnergyConsumptionGo(decodeScaledTenth(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_GO))));
        batteryData.setAverageEnergyConsumptionBoost(decodeScaledTenth(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_BOOST))));
        batteryData.setAverageEnergyConsumptionCruise(decodeScaledTenth(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_CRUISE))));
        batteryData.setRemainingChargingTimeInMinutes(decodeMinutes(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.REMAINING_CHARGING_TIME))));
        batteryData.setCurrentRange(decodeRange(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.CURRENT_RANGE))));
        batteryData.setCurrentEnergyContent(decodeEnergyContent(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.CURRENT_ENERGY_CONTENT))));
        batteryData.setChargerPlugged(ByteUtils.decodeFlag(bytes.get(batteryIds.indexOf(HmiCharacteristicIds.CHARGER_PLUGGED))));
        return batteryData;
    }

    public static Func1<List<byte[]>, BatteryData> batteryDataParser() {
        return new Func1<List<byte[]>, BatteryData>() {
            @Override
            public BatteryData call(List<byte[]> bytes) {
                return buildBatteryData(bytes);
            }
        };
    }
}
