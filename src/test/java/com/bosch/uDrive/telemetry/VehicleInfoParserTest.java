/*
 * Checks that VehicleInfoParser, given one value per id in getVehicleIds order, decodes the
 * manufacturing date, the VCU id as hex text and both software versions, and rejects a short date.
 */
package com.bosch.uDrive.telemetry;

import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class VehicleInfoParserTest {

    @Test
    public void dateIdsAndVersionsAreDecoded() {
        List<UUID> ids = VehicleInfoParser.getVehicleIds();
        List<byte[]> values = new ArrayList<>();
        for (UUID ignored : ids) {
            values.add(new byte[]{0});
        }
        // Read as day, month, year and century: 15 March 2018, the month counted from 1; the
        // expected Date below is that day's midnight in the default time zone.
        values.set(ids.indexOf(HmiCharacteristicIds.MANUFACTURING_DATE), new byte[]{15, 3, 18, 20});
        values.set(ids.indexOf(HmiCharacteristicIds.VCU_ID), new byte[]{0x0a, (byte) 0xbc});
        // Both the BLE and the HMI software versions are taken from this one value.
        values.set(ids.indexOf(HmiCharacteristicIds.BATTERY_DATA_07), new byte[]{(byte) 0x84, 0x33});

        TechnicalVehicleInformation info = VehicleInfoParser.vehicleInfoParser().call(values);

        assertEquals(new GregorianCalendar(2018, Calendar.MARCH, 15).getTime(), info.getManufacturingDate());
        assertEquals("0ABC", info.getVcuId());
        assertEquals(BleSoftwareVersion.BLE_2_0_0, info.getBleSoftwareVersion());
        assertEquals(HMISoftwareVersion.HMI_SW_D5_6_12, info.getHmiSoftwareVersion());
        // A three-byte date is one byte short and must throw IllegalArgumentException; the other
        // values stay as set above.
        values.set(ids.indexOf(HmiCharacteristicIds.MANUFACTURING_DATE), new byte[]{15, 3, 18});
        assertThrows(IllegalArgumentException.class, () -> VehicleInfoParser.vehicleInfoParser().call(values));
    }
}
