package com.bosch.uDrive.ancs.protocol;

/**
 * Attribute identifiers, each with a one-byte wire value and a lengthLimited flag; of these
 * constants only TITLE, SUBTITLE and MESSAGE set the flag.
 */
public enum AttributeId {
    /**
     * UTF-8 string
     */
    APP_IDENTIFIER((byte) 0x00, false),

    /**
     * UTF-8 string
     */
    TITLE((byte) 0x01, true),

    /**
     * UTF-8 string
     */
    SUBTITLE((byte) 0x02, true),

    /**
     * UTF-8 string
     */
    MESSAGE((byte) 0x03, true),

    /**
     * UTF-8 string
     */
    MESSAGE_SIZE((byte) 0x04, false),

    /**
     * UTF-8 string
     */
    DATE((byte) 0x05, false),

    /**
     * UTF-8 string
     */
    POSITIVE_ACTION_LABEL((byte) 0x06, false),

    /**
     * UTF-8 string
     */
    NEGATIVE_ACTION_LABEL((byte) 0x07, false);

    private final byte value;
    private final boolean lengthLimited;

    AttributeId(byte value, boolean lengthLimited) {
        this.value = value;
        this.lengthLimited = lengthLimited;
    }

    public static AttributeId fromValue(byte value) {
        // Linear search over values(); a byte with no matching constant, such as 0x08, returns
        // null, so callers must check the result.
        for (AttributeId attributeId : AttributeId.values()) {
            if (attributeId.getValue() == value)
                return attributeId;
        }
        return null;
    }

    public byte getValue() {
        return value;
    }

    public byte[] toBytes() {
        // Each call returns a new one-element array, so a caller may modify it without affecting
        // the constant.
        return new byte[]{value};
    }

    public boolean isLengthLimited() {
        return lengthLimited;
    }
}
