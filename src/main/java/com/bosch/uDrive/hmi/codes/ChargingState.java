package com.bosch.uDrive.hmi.codes;

/**
 * Enumeration representing the charging state.
 *
 */
public enum ChargingState {
    /**
     * 0x00 is a valid state here (NOT_ACTIVE), so a zero byte does not decode to null.
     */
    NOT_ACTIVE((byte) 0x00),
    NORMAL_CHARGING((byte) 0x01),
    QUICK_CHARGING((byte) 0x02);

    private final byte code;

    ChargingState(byte code) {
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code ChargingState code value
     * @return ChargingState instance or {@code null}
     */
    public static ChargingState fromCode(byte code) {
        for (ChargingState m : values()) {
            if (m.getCode() == code) {
                return m;
            }
        }
        // Codes outside 0x00–0x02 give null.
        return null;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing ChargingState code
     * @return ChargingState instance or {@code null}
     */
    public static ChargingState fromCode(byte[] data) {
        // Only the first byte counts. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve code value.
     * @return ChargingState code value
     */
    public byte getCode() {
        return code;
    }
}
