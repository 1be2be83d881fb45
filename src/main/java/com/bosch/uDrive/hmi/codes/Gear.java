/*
 * Lists four gear positions, each tied to a one-byte code from 0x01 to 0x04 kept in a private
 * field.
 */
package com.bosch.uDrive.hmi.codes;

/**
 * Enumeration representing gear positions.
 *
 */
public enum Gear {
    NEUTRAL((byte) 0x01),
    FORWARD((byte) 0x02),
    BACKWARD((byte) 0x03),
    PARK((byte) 0x04);

    private final byte code;

    Gear(byte code) {
        this.code = code;
    }
}
