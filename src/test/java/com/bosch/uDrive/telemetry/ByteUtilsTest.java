/*
 * Checks that ByteUtils reads little-endian bytes as unsigned ints, tenths and flags, and writes a
 * Calendar as date-time bytes and bytes as hex text.
 */
package com.bosch.uDrive.telemetry;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ByteUtilsTest {

    @Test
    public void decodesLittleEndianPaddedWithZeros() {
        assertEquals(10000, ByteUtils.decodeInt(new byte[]{0x10, 0x27}));
        // A single 0xFF must decode as 255, not -1, so absent high bytes count as zero and the
        // sign is not extended.
        assertEquals(0xFF, ByteUtils.decodeInt(new byte[]{(byte) 0xFF}));
        assertEquals(1000.0, ByteUtils.decodeTenths(new byte[]{0x10, 0x27}), 1e-9);
    }

    @Test
    public void flagIsTrueOnlyForOne() {
        // The extra 5 makes the little-endian value 1281, yet the flag is expected true, so the
        // test expects the first byte alone to decide it.
        assertTrue(ByteUtils.decodeFlag(new byte[]{1, 5}));
        assertFalse(ByteUtils.decodeFlag(new byte[]{2}));
    }

    @Test
    public void encodesDateTimeWithOneBasedMonth() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MARCH is 2 but the bytes below hold 3; the year splits into century 20 and year
        // 17, and the seconds, left as they were, are not encoded.
        cal.set(2017, Calendar.MARCH, 9, 14, 5);
        assertArrayEquals(new byte[]{20, 17, 3, 9, 14, 5}, ByteUtils.encodeDateTime(cal));
        assertEquals("0AFF", ByteUtils.toHexString(new byte[]{0x0A, (byte) 0xFF}));
    }
}
