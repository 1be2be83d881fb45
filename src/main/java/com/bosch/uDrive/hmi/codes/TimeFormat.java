package com.bosch.uDrive.hmi.codes;

import android.support.annotation.Nullable;

import com.bosch.uDrive.R;

/**
 * Enumeration representing time mode.
 *
 */
public enum TimeFormat {
    /**
     * Codes are 0x01 and 0x02; 0x00 is not a mode.
     */
    MODE_12(R.string.hmi_display_time_mode_12, (byte) 0x01),
    MODE_24(R.string.hmi_display_time_mode_24, (byte) 0x02);

    private final int labelRes;
    private final byte code;

    TimeFormat(int labelRes, byte code) {
        this.labelRes = labelRes;
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code TimeFormat code value
     * @return TimeFormat instance or {@code null}
     */
    @Nullable
    public static TimeFormat fromCode(byte code) {
        for (TimeFormat s : values()) {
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
     * @param data Data frame containing TimeFormat code
     * @return TimeFormat instance or {@code null}
     */
    @Nullable
    public static TimeFormat fromCode(byte[] data) {
        // Only the first byte is read. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve data frame representation.
     *
     * @return Data frame containing TimeFormat code
     */
    public byte[] toBytes() {
        // A new one-byte array on every call, so callers cannot alter the stored code.
        return new byte[] {code};
    }

    /**
     * Retrieve code value.
     *
     * @return TimeFormat code value
     */
    public byte getCode() {
        return code;
    }

    /**
     * @return label resource ID of TimeFormat enum
     */
    public int getLabelRes() {
        return labelRes;
    }
}
