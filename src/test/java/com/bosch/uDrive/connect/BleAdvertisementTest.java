/*
 * Feeds hand-built scan records to BleAdvertisement.fromScanRecord and checks the four values it
 * reads: BLE software version, HMI software version, vehicle category and OEM id. One record
 * yields specific values. Each malformed or incomplete record yields every value's DEFAULT rather
 * than an exception.
 */
package com.bosch.uDrive.connect;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BleAdvertisementTest {

    /**
     * These structures sit before and after the manufacturer structure, so the parser is exercised
     * with other structures around it.
     */
    private static final byte[] FLAGS = {0x02, 0x01, 0x06};
    private static final byte[] NAME = {0x05, 0x09, 'u', 'D', 'r', 'i'};

    /** Manufacturer data after the company id: BLE version, HMI version, category, OEM. */
    @Test
    public void readsTheManufacturerData() {
        // The order is FLAGS, then the manufacturer structure, then NAME.
        BleAdvertisement advertisement = BleAdvertisement.fromScanRecord(record(FLAGS,
                new byte[]{0x07, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0x86, 0x33, 0x02, 0x01}, NAME));
        assertEquals(BleSoftwareVersion.BLE_2_1_0, advertisement.getBleSoftwareVersion());
        assertEquals(HMISoftwareVersion.HMI_SW_D5_6_12, advertisement.getHmiSoftwareVersion());
        assertEquals(VehicleCategory.L2e, advertisement.getHmiVehicleType());
        assertEquals(OemId.BOSCH, advertisement.getHmiOemId());
    }

    /** Too short manufacturer data, a structure shorter than its company id, none at all, or a zero length give the defaults. */
    @Test
    public void fallsBackToDefaults() {
        // Each record varies the happy case. The first has its leading byte one lower (0x06
        // instead of 0x07) and is one byte shorter. The second is a three-byte structure. The
        // third has no manufacturer structure. The fourth puts two zero bytes before the full
        // structure, which is then never read.
        for (byte[] record : new byte[][]{
                record(FLAGS, new byte[]{0x06, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0x86, 0x33, 0x02}, NAME),
                record(FLAGS, new byte[]{0x02, (byte) 0xff, (byte) 0xff}, NAME),
                record(FLAGS, NAME),
                record(new byte[]{0x00, 0x00}, new byte[]{0x07, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0x86, 0x33, 0x02, 0x01})}) {
            // All four getters must fall back together; none of these records may throw.
            BleAdvertisement advertisement = BleAdvertisement.fromScanRecord(record);
            assertEquals(BleSoftwareVersion.DEFAULT, advertisement.getBleSoftwareVersion());
            assertEquals(HMISoftwareVersion.DEFAULT, advertisement.getHmiSoftwareVersion());
            assertEquals(VehicleCategory.DEFAULT, advertisement.getHmiVehicleType());
            assertEquals(OemId.DEFAULT, advertisement.getHmiOemId());
        }
    }

    /**
     * Joins the structures in the given order into one record; write with offset and length is
     * used because ByteArrayOutputStream's version declares no IOException, unlike write(byte[]).
     */
    private static byte[] record(byte[]... structures) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] structure : structures) {
            out.write(structure, 0, structure.length);
        }
        return out.toByteArray();
    }
}
