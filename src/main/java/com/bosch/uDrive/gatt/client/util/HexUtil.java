/*
 * Formats byte arrays for logging, either as hex alone or as a default-charset string next to its
 * hex form.
 */
package com.bosch.uDrive.gatt.client.util;

public class HexUtil {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String toDebugString(byte[] bytes) {
        return "String: " + new String(bytes) + " Hex: " + toHex(bytes);
    }

    public static String toHex(byte[] bytes) {
        final char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking with 0xFF keeps the index non-negative; byte -1 gives 255, which becomes
            // "FF". An empty array yields an empty string.
            final int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
