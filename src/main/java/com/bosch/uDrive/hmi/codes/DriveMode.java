package com.bosch.uDrive.hmi.codes;

import android.support.annotation.Nullable;

/**
 * Enumeration representing drive modes.
 *
 */
public enum DriveMode {
    BOOST((byte) 0x01),
    CRUISE((byte) 0x02),
    GO((byte) 0x03),
    NEUTRAL((byte) 0x04),
    CRAWL((byte) 0x05);

    private final byte code;

    DriveMode(byte code) {
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code DriveMode code value
     * @return DriveMode instance or {@code null}
     */
    @Nullable
    public static DriveMode fromCode(byte code) {
        // Linear scan over the five modes. A code with no match, such as 0x00, gives null.
        for (DriveMode m : values()) {
            if (m.getCode() == code) {
                return m;
            }
        }
        return null;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing DriveMode code
     * @return DriveMode instance or {@code null}
     */
    @Nullable
    public static DriveMode fromCode(byte[] data) {
        // Only the first byte is read and the rest of the frame is ignored. An empty frame gives
        // null, and a null array throws NullPointerException.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve code value.
     *
     * @return DriveMode code value
     */
    public byte getCode() {
        return code;
    }
}
