package com.bosch.uDrive.ancs.protocol;

/**
 * Each category is sent as a single byte, from 0x00 through 0x0B in declaration order.
 */
public enum CategoryId {
    /**
     * The iOS notification belongs to the "Other" category.
     */
    OTHER((byte) 0x00),

    /**
     * The iOS notification belongs to the "Incoming Call" category.
     */
    INCOMING_CALL((byte) 0x01),

    /**
     * The iOS notification belongs to the "Missed Call" category.
     */
    MISSED_CALL((byte) 0x02),

    /**
     * The iOS notification belongs to the "Voice Mail" category.
     */
    VOICE_MAIL((byte) 0x03),

    /**
     * The iOS notification belongs to the "Social" category.
     */
    SOCIAL((byte) 0x04),

    /**
     * The iOS notification belongs to the "Schedule" category.
     */
    SCHEDULE((byte) 0x05),

    /**
     * The iOS notification belongs to the "Email" category.
     */
    EMAIL((byte) 0x06),

    /**
     * The iOS notification belongs to the "News" category.
     */
    NEWS((byte) 0x07),

    /**
     * The iOS notification belongs to the "Health And Fitness" category.
     */
    HEALTH_AND_FITNESS((byte) 0x08),

    /**
     * The iOS notification belongs to the "Business And Finance" category.
     */
    BUSINESS_AND_FINANCE((byte) 0x09),

    /**
     * The iOS notification belongs to the "Location" category.
     */
    LOCATION((byte) 0x0A),

    /**
     * The iOS notification belongs to the "Entertainment" category.
     */
    ENTERTAINMENT((byte) 0x0B);

    private final byte value;

    CategoryId(byte value) {
        this.value = value;
    }

    /**
     * Returns a new one-byte array on each call, holding only the category byte, so a caller may
     * change it without affecting the constant.
     */
    public byte[] toBytes() {
        return new byte[]{value};
    }
}
