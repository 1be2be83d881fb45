package com.bosch.uDrive.hmi.codes;

public enum VehicleCategory {
    DEFAULT((byte) 0x00),
    L1e((byte) 0x01),
    L2e((byte) 0x02),
    L3e((byte) 0x03),
    L4e((byte) 0x04),
    L5e((byte) 0x05),
    L6e((byte) 0x06),
    L7e((byte) 0x07),
    /**
     * The codes jump from 0x07 to 0x0B, so 0x08–0x0A decode to DEFAULT.
     */
    M1((byte) 0x0B),
    M2((byte) 0x0C),
    M3((byte) 0x0D),
    TESTSYSTEM((byte) 0x3F);

    private final byte code;

    VehicleCategory(byte code) {
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code VehicleCategory code value
     * @return VehicleCategory instance or DEFAULT
     */
    public static VehicleCategory fromCode(byte code) {
        for (VehicleCategory v : values()) {
            if (v.getCode() == code) {
                return v;
            }
        }
        // Unknown codes fall back to DEFAULT, so this lookup never returns null.
        return DEFAULT;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing VehicleCategory code
     * @return VehicleCategory instance or DEFAULT
     */
    public static VehicleCategory fromCode(byte[] data) {
        // An empty frame also gives DEFAULT. Only the first byte is read, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : DEFAULT;
    }

    /**
     * Retrieve code value.
     *
     * @return VehicleCategory code value
     */
    public byte getCode() {
        return code;
    }
}
