package com.bosch.uDrive.hmi.codes;

import android.support.annotation.Nullable;

/**
 * Enumeration representing on/off values.
 *
 */
public enum ToggleState {
    /**
     * 0x00 is a valid value (OFF), so a zero byte does not decode to null.
     */
    OFF((byte) 0x00),
    ON((byte) 0x01);

    private final byte code;

    ToggleState(byte code) {
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code ToggleState code value
     * @return ToggleState instance or {@code null}
     */
    @Nullable
    public static ToggleState fromCode(byte code) {
        for (ToggleState s : values()) {
            if (s.getCode() == code) {
                return s;
            }
        }
        // Any code other than 0x00 or 0x01 gives null, so callers must handle the null case.
        return null;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing ToggleState code
     * @return ToggleState instance or {@code null}
     */
    @Nullable
    public static ToggleState fromCode(byte[] data) {
        // Only the first byte is read. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve code value.
     *
     * @return ToggleState code value
     */
    public byte getCode() {
        return code;
    }
}
