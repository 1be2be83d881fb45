package com.bosch.uDrive.hmi.codes;

import android.support.annotation.Nullable;

import com.bosch.uDrive.R;

/**
 * Enumeration representing speed unit.
 *
 */
public enum SpeedUnit {
    /**
     * Codes are 0x01 and 0x02; 0x00 is not a unit.
     */
    KMH(R.string.hmi_display_speed_mode_kmh, (byte) 0x01),
    MPH(R.string.hmi_display_speed_mode_mph, (byte) 0x02);

    private final int labelRes;
    private final byte code;

    SpeedUnit(int labelRes, byte code) {
        this.labelRes = labelRes;
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code SpeedUnit code value
     * @return SpeedUnit instance or {@code null}
     */
    @Nullable
    public static SpeedUnit fromCode(byte code) {
        for (SpeedUnit s : values()) {
            if (s.getCode() == code) {
                return s;
            }
        }
        // Any other code, including 0x00, gives null.
        return null;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing SpeedUnit code
     * @return SpeedUnit instance or {@code null}
     */
    @Nullable
    public static SpeedUnit fromCode(byte[] data) {
        // Only the first byte is read. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve data frame representation.
     *
     * @return Data frame containing SpeedUnit code
     */
    public byte[] toBytes() {
        // A new one-byte array on every call, so callers cannot alter the stored code.
        return new byte[] {code};
    }

    /**
     * Retrieve code value.
     *
     * @return SpeedUnit code value
     */
    public byte getCode() {
        return code;
    }
    /**
     * @return label resource ID of SpeedUnit
     */
    public int getLabelRes() {
        return labelRes;
    }
}
