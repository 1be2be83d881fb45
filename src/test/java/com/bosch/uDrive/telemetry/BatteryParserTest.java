/*
 * Checks that the battery parser decodes each characteristic with its own scaling or mapping. It
 * uses one single-byte value per battery characteristic id, in the order the parser lists those
 * ids. The parser's function turns the list of values into BatteryData, which is read back through
 * its getters and toString.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.model.BatteryData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BatteryParserTest {

    @Test
    public void eachValueGetsItsOwnScale() {
        // Values are matched to ids by position, so the list must follow this order and have the
        // same length.
        List<UUID> ids = BatteryParser.getBatteryIds();
        List<byte[]> values = new ArrayList<>();
        for (UUID ignored : ids) {
            // Every value starts as a single zero byte, so ids the test does not set still get
            // input.
            values.add(new byte[]{0});
        }
        values.set(ids.indexOf(HmiCharacteristicIds.SOC_BATTERY), new byte[]{80});
        values.set(ids.indexOf(HmiCharacteristicIds.AVERAGE_ENERGY_CONSUMPTION_GO), new byte[]{125});
        values.set(ids.indexOf(HmiCharacteristicIds.CURRENT_ENERGY_CONTENT), new byte[]{20});
        values.set(ids.indexOf(HmiCharacteristicIds.CHARGING_ACTIVE), new byte[]{2});
        values.set(ids.indexOf(HmiCharacteristicIds.CHARGER_PLUGGED), new byte[]{2});

        BatteryData battery = BatteryParser.batteryDataParser().call(values);

        assertEquals(80, battery.getBatterySOC());
        // 125 becomes 12.5, a factor of 0.1 for average consumption.
        assertEquals(12.5, battery.getAverageEnergyConsumptionGo(), 1e-9);
        // 20 becomes 1000, a factor of 50 for energy content.
        assertEquals(1000, battery.getCurrentEnergyContent());
        assertEquals(ChargingState.QUICK_CHARGING, battery.isChargingActive());
        // A raw 2 for charger plugged reads as false, and 1 reads as true. The field is only
        // visible through toString.
        assertTrue(battery.toString().contains("mChargerPlugged=false"));
        values.set(ids.indexOf(HmiCharacteristicIds.CHARGER_PLUGGED), new byte[]{1});
        assertTrue(BatteryParser.batteryDataParser().call(values).toString().contains("mChargerPlugged=true"));
    }
}
