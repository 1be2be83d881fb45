/*
 * Checks HMISoftwareVersion parsing and display text. The version is read from the second byte of
 * the array, shorter arrays give DEFAULT, and a byte with no named version gives UNNAMED.
 */
package com.bosch.uDrive.model;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HMISoftwareVersionTest {

    @Test
    public void versionIsReadFromTheSecondByte() {
        assertEquals(HMISoftwareVersion.HMI_SW_D5_6_12, HMISoftwareVersion.fromByteArray(new byte[]{0x20, 0x33}));
        // A single byte is not enough: with no second byte the result is DEFAULT, and the same
        // holds for an empty array.
        assertEquals(HMISoftwareVersion.DEFAULT, HMISoftwareVersion.fromByteArray(new byte[]{0x33}));
        assertEquals(HMISoftwareVersion.DEFAULT, HMISoftwareVersion.fromByteArray(new byte[0]));
        assertEquals(HMISoftwareVersion.UNNAMED, HMISoftwareVersion.fromByteArray(new byte[]{0x20, 0x7e}));
        // The hex form is "0x" followed by two upper-case digits.
        assertEquals("0x7E", HMISoftwareVersion.UNNAMED.getHexByteString());
    }

    @Test
    public void onlyNamedVersionsHaveAText() {
        assertEquals("HMI-SW D5.6.12", HMISoftwareVersion.latest().getStringRepresentation());
        // Neither DEFAULT nor UNNAMED has a display string; both return null.
        assertNull(HMISoftwareVersion.DEFAULT.getStringRepresentation());
        assertNull(HMISoftwareVersion.UNNAMED.getStringRepresentation());
    }
}
