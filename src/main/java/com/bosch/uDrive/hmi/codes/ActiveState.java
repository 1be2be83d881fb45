/*
 * Maps each of two states to a one-byte code held in a private field.
 */
package com.bosch.uDrive.hmi.codes;

public enum ActiveState {
    NONACTIVE((byte) 0x00),
    ACTIVE((byte) 0x01);

    private final byte code;

    ActiveState(byte code) {
        this.code = code;
    }
}
