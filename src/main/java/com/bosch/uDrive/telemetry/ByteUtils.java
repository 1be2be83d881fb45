/*
 * Static helpers that turn little-endian byte arrays into ints, scaled numbers and flags, pack a
 * Calendar into six bytes, and print bytes as hex.
 */
package com.bosch.uDrive.telemetry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;

public class ByteUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    static double decodeScaled(byte[] bytes, double scale) {
        return decodeLittleEndianInt(bytes) * scale;
    }

    static int decodeScaledInt(byte[] bytes, int scale) {
        return decodeLittleEndianInt(bytes) * scale;
    }

    static double decodeTenths(byte[] bytes) {
        return decodeScaled(bytes, 0.1);
    }

    public static int decodeInt(byte[] bytes) {
        return decodeLittleEndianInt(bytes);
    }

    /**
     * The array is copied to exactly four bytes, zero-padding shorter arrays and dropping anything
     * past the fourth byte, then read as a signed int. So {0x10, 0x27} gives 10000, while {0xFF,
     * 0xFF} gives 65535 rather than -1.
     */
    public static int decodeLittleEndianInt(byte[] bytes) {
        return ByteBuffer.wrap(Arrays.copyOf(bytes, 4))
                .order(ByteOrder.LITTLE_ENDIAN)
                .getInt();
    }

    /**
     * The layout is century, two-digit year, 1-based month, day, hour, minute; the year is split
     * with /100 and %100.
     */
    public static byte[] encodeDateTime(Calendar cal) {
        byte hour = (byte) cal.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) cal.get(Calendar.MINUTE);
        byte day = (byte) cal.get(Calendar.DAY_OF_MONTH);
        byte month = (byte) (cal.get(Calendar.MONTH)+1);
        byte century = (byte) (cal.get(Calendar.YEAR) / 100);
        byte year = (byte) (cal.get(Calendar.YEAR) % 100);
        return new byte[]{century, year, month, day, hour, minute};
    }

    public static boolean decodeFlag(byte[] bytes) {
        // Only the first byte is checked, and the result is true only when it equals 1, so 2 gives
        // false. An empty array is padded to 0 and gives false.
        return decodeLittleEndianInt(Arrays.copyOf(bytes, 1)) == 1;
    }

    /**
     * Each byte becomes two uppercase digits, high nibble first, so {0x0A, 0xFF} gives "0AFF".
     */
    public static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

}
