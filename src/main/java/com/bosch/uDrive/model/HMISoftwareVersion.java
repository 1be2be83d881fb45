package com.bosch.uDrive.model;

import com.bosch.uDrive.telemetry.ByteUtils;

/**
 * The versions of HMI software.
 */
public enum HMISoftwareVersion {

    /**
     * DEFAULT and UNNAMED both carry byte 0x00. fromByte scans in declaration order, so 0x00
     * always resolves to DEFAULT, never to UNNAMED.
     */
    DEFAULT((byte)0x00),

    /**
     * Built with a null string representation, like DEFAULT, so getStringRepresentation returns
     * null for both.
     */
    UNNAMED(0x00),

    HMI_SW_C4_1_0(0x18, "HMI-SW C4.1.0"),
    HMI_SW_C4_9_0(0x1F, "HMI-SW C4.9.0"),

    //@formatter:off
    HMI_SW_D5_0_0(0x25, "HMI-SW D5.0.0"),
    HMI_SW_D5_1_0(0x26, "HMI-SW D5.1.0"),
    HMI_SW_D5_2_0(0x27, "HMI-SW D5.2.0"),
    HMI_SW_D5_3_0(0x28, "HMI-SW D5.3.0"),
    HMI_SW_D5_4_0(0x29, "HMI-SW D5.4.0"),
    HMI_SW_D5_5_0(0x2a, "HMI-SW D5.5.0"),
    HMI_SW_D5_6_0(0x2b, "HMI-SW D5.6.0"),
    HMI_SW_D5_7_0(0x2c, "HMI-SW D5.7.0"),
    HMI_SW_D5_8_0(0x2d, "HMI-SW D5.8.0"),
    HMI_SW_D5_9_0(0x2e, "HMI-SW D5.9.0"),
    HMI_SW_D5_10_0(0x30, "HMI-SW D5.10.0"),
    HMI_SW_D5_6_2(0x31, "HMI-SW D5.6.2"),
    HMI_SW_D5_6_11(0x32, "HMI-SW D5.6.11"),
    /**
     * latest() returns whichever constant is declared last, not the highest version number. New
     * versions must be appended here, after this one.
     */
    HMI_SW_D5_6_12(0x33, "HMI-SW D5.6.12");
    //@formatter:on

    private static final HMISoftwareVersion[] HMI_SOFTWARE_VERSIONS = values();

    /**
     * Not final because fromByte overwrites it on UNNAMED for unknown bytes.
     */
    private byte mByteValue;
    private final String mStringRepresentation;

    HMISoftwareVersion(int byteValue) {
        this(byteValue, null);
    }

    HMISoftwareVersion(int byteValue, String stringRepresentation) {
        // The int is cut to its low 8 bits, so values from 0x80 up are stored as negative bytes.
        // fromByte compares signed bytes, so this still matches.
        mByteValue = (byte)byteValue;
        mStringRepresentation = stringRepresentation;
    }

    /**
     * @param byteValue
     *            The byte value notifying a new software version.
     * @return the software version, {@link #UNNAMED} carrying the given byte
     *         value if no known software version matches.
     */
    public static HMISoftwareVersion fromByte(byte byteValue) {
        for (HMISoftwareVersion version : HMI_SOFTWARE_VERSIONS) {
            if (version.getByteValue() == byteValue) {
                return version;
            }
        }

        UNNAMED.mByteValue = byteValue;
        return UNNAMED;
    }

    /**
     * @param characteristicValue
     *            The byte array value notifying a new software version.
     * @return the software version, read from the second byte; {@link #DEFAULT} if the array has
     *         no second byte.
     */
    public static HMISoftwareVersion fromByteArray(byte[] characteristicValue) {
        if (characteristicValue.length > 1)
            return fromByte(characteristicValue[1]);

        return DEFAULT;
    }

    /**
     * @return The latest HMI software version supported in the app
     *         implementation.
     */
    public static HMISoftwareVersion latest() {
        return HMI_SOFTWARE_VERSIONS[HMI_SOFTWARE_VERSIONS.length - 1];
    }

    /**
     * @return the software version byte value.
     */
    public byte getByteValue() {
        return mByteValue;
    }

    /**
     * @return the byte value wrapped in a new one-element array.
     */
    public byte[] getByteValueArray() {
        return new byte[] { mByteValue };
    }

    /**
     * @return The string representation of the byte value as hex string with
     *         leading "0x".
     */
    public String getStringRepresentation() {
        // This condition can never hold, so the exception is never thrown.
        if ((this == DEFAULT) && (this == UNNAMED)) {
            throw new UnsupportedOperationException(
                    "String representation not available.");
        }

        return mStringRepresentation;
    }

    /**
     * @return The string representation of the byte value as hex string with
     *         leading "0x".
     */
    public String getHexByteString() {
        // The prefix is added here because ByteUtils formats only the single stored byte.
        return "0x" + ByteUtils.toHexString(getByteValueArray());
    }
}
