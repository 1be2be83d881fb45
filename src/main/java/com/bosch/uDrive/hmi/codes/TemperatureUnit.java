package com.bosch.uDrive.hmi.codes;

import android.support.annotation.Nullable;

import com.bosch.uDrive.R;

/**
 * Enumeration representing temperature unit.
 *
 */
public enum TemperatureUnit {
    /**
     * Codes are 0x01 and 0x02; 0x00 is not a unit. Each unit also carries a label resource for
     * display.
     */
    CELSIUS(R.string.hmi_display_temperature_mode_celsius, (byte) 0x01),
    FAHRENHEIT(R.string.hmi_display_temperature_mode_fahrenheit, (byte) 0x02);

    private final int labelRes;
    private final byte code;

    TemperatureUnit(int labelRes, byte code) {
        this.labelRes = labelRes;
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code TemperatureUnit code value
     * @return TemperatureUnit instance or {@code null}
     */
    @Nullable
    public static TemperatureUnit fromCode(byte code) {
        for (TemperatureUnit s : values()) {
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
     * @param data Data frame containing TemperatureUnit code
     * @return TemperatureUnit instance or {@code null}
     */
    @Nullable
    public static TemperatureUnit fromCode(byte[] data) {
        // Only the first byte is read. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve data frame representation.
     *
     * @return Data frame containing TemperatureUnit code
     */
    public byte[] toBytes() {
        // A new one-byte array on every call, so callers cannot alter the stored code.
        return new byte[]{code};
    }

    /**
     * Retrieve code value.
     *
     * @return TemperatureUnit code value
     */
    public byte getCode() {
        return code;
    }
    /**
     * @return label resource ID of TemperatureUnit enum
     */
    public int getLabelRes() {
        return labelRes;
    }
}
