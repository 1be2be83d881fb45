package com.bosch.uDrive.hmi.codes;

/**
 * Enumeration representing command drive modes.
 *
 */
public enum DriveModeCommand {
    /**
     * These codes differ from DriveMode (GO is 0x00 here, 0x03 there), so the two enums cannot be
     * converted by code value.
     */
    GO((byte) 0x00),
    CRUISE ((byte) 0x01),
    BOOST((byte) 0x02),
    /**
     * 0x03 still decodes to RESERVED1 rather than null.
     */
    RESERVED1((byte) 0x03);

    private final byte code;

    DriveModeCommand(byte code) {
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code DriveModeCommand code value
     * @return DriveModeCommand instance or {@code null}
     */
    public static DriveModeCommand fromCode(byte code) {
        for (DriveModeCommand t : values()) {
            if (t.getCode() == code) {
                return t;
            }
        }
        return null;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing DriveModeCommand code
     * @return DriveModeCommand instance or {@code null}
     */
    public static DriveModeCommand fromCode(byte[] data) {
        // Only the first byte is read. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve data frame representation.
     *
     * @return Data frame containing code
     */
    public byte[] toBytes() {
        return new byte[] {code};
    }

    /**
     * Retrieve code value.
     *
     * @return DriveModeCommand code value
     */
    public byte getCode() {
        return code;
    }
}
