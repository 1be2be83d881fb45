package com.bosch.uDrive.hmi.codes;

import java.util.Arrays;

/**
 * Enumeration representing language.
 *
 */
public enum Language {
    ENGLISH("eng"),
    GERMAN("ger"),
    SPANISH("spa"),
    FRENCH("fre"),
    ITALIAN("ita");

    private final byte[] code;

    Language(String code) {
        // Uses the platform default charset. These ASCII codes give three bytes each.
        this.code = code.getBytes();
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing Language code
     * @return Language instance or {@code null}
     */
    public static Language fromCode(byte[] data) {
        for (Language l : values()) {
            // Compares whole arrays, so the frame must be exactly the three code bytes. Longer,
            // shorter or null frames give null.
            if (Arrays.equals(l.getCode(), data)) {
                return l;
            }
        }
        return null;
    }

    /**
     * Retrieve data frame representation.
     *
     * @return Data frame containing Language code
     */
    public byte[] getCode() {
        return code;
    }
}
