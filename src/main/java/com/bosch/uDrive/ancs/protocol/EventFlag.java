package com.bosch.uDrive.ancs.protocol;

/**
 * Each constant carries one byte, from 0x00 to 0x04.
 */
public enum EventFlag {
    /**
     * EventFlagSilent = 0 (The event is not silent.)
     * EventFlagSilent = 1 (The event is silent.)
     */
    SILENT((byte) 0x00),

    /**
     * EventFlagImportant = 0 (The event is not important.)
     * EventFlagImportant = 1 (The event is important.)
     */
    IMPORTANT((byte) 0x01),

    /**
     * EventFlagPreExisting = 0 (The event is new.)
     * EventFlagPreExisting = 1 (The event is pre-existing.)
     */
    PRE_EXISTING((byte) 0x02),

    /**
     * EventFlagPositiveAction = 0 (The event is not positive.)
     * EventFlagPositiveAction = 1 (The event is positive.)
     */
    POSITIVE_ACTION((byte) 0x03),

    /**
     * EventFlagNegativeAction = 0 (The event is not negative.)
     * EventFlagNegativeAction = 1 (The event is negative.)
     */
    NEGATIVE_ACTION((byte) 0x04);

    private final byte value;

    EventFlag(byte value) {
        this.value = value;
    }

    /**
     * @return the bit of this flag in the event flags byte
     */
    public byte getValue() {
        return value;
    }

    /**
     * Always returns a new array holding the single byte 0x00, whatever constant is meant, so
     * callers may modify it freely.
     */
    public static byte[] silentBytes() {
        return new byte[] {0x00};
    }
}
