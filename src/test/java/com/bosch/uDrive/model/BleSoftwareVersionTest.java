/*
 * Checks BleSoftwareVersion: the recommended update chosen from a version byte, the firmware zip
 * bundled for an update, and two capabilities that depend on the version.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class BleSoftwareVersionTest {

    @Test
    public void updateFollowsTheChipAndComesWithItsFirmware() {
        // Version bytes are compared as ranges, so these two bytes land on different recommended
        // updates.
        assertEquals(BleSoftwareVersion.BLE_D5_4_0, BleSoftwareVersion.fromByte((byte) 0x21).getRecommendedUpdate());
        // 0x86 is above 0x80 only when compared unsigned
        assertEquals(BleSoftwareVersion.BLE_2_0_0, BleSoftwareVersion.fromByte((byte) 0x86).getRecommendedUpdate());
        assertEquals(R.raw.ble_dfu_d5_4_0, BleSoftwareVersion.BLE_D5_4_0.getZipRawResource());
        assertEquals(R.raw.ble_dfu_2_0_0, BleSoftwareVersion.BLE_2_0_0.getZipRawResource());
        // BLE_2_1_0 has no bundled zip, and asking for one throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, BleSoftwareVersion.BLE_2_1_0::getZipRawResource);
    }

    @Test
    public void transferTwiceUpToC461AndAncsFrom200() {
        // Double transfer applies up to and including C4_6_1 and stops at C4_6_2.
        assertTrue(BleSoftwareVersion.BLE_C4_6_1.needsToBeTransferredTwice());
        assertFalse(BleSoftwareVersion.BLE_C4_6_2.needsToBeTransferredTwice());
        assertFalse(BleSoftwareVersion.BLE_1_3_1.supportsANCS());
        assertTrue(BleSoftwareVersion.BLE_2_0_0.supportsANCS());
        // DEFAULT reports no ANCS support, like versions below 2.0.0.
        assertFalse(BleSoftwareVersion.DEFAULT.supportsANCS());
    }
}
