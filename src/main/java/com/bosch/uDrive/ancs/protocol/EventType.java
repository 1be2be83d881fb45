package com.bosch.uDrive.ancs.protocol;

/**
 * Event types, each encoded as one byte; toBytes wraps that byte in a new single-element array, so
 * REMOVED gives {0x02}.
 */
public enum EventType {
    /**
     * Notification Added
     */
    ADDED((byte) 0x00),

    /**
     * Notification Modified
     */
    MODIFIED((byte) 0x01),

    /**
     * Notification Removed
     */
    REMOVED((byte) 0x02);

    private final byte value;

    EventType(byte value) {
        this.value = value;
    }

    public byte[] toBytes() {
        return new byte[]{value};
    }
}
