package com.bosch.uDrive.ancs.protocol;

/**
 * Two polarities with one-byte values; fromValue maps a byte back to its constant and returns null
 * for any byte other than 0x00 or 0x01.
 */
public enum Polarity {
    POSITIVE((byte) 0x00), NEGATIVE((byte) 0x01);

    private final byte value;

    Polarity(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    public static Polarity fromValue(byte value) {
        for (Polarity polarity : Polarity.values()) {
            if (polarity.getValue() == value)
                return polarity;
        }
        return null;
    }
}
