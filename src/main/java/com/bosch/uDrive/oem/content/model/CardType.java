package com.bosch.uDrive.oem.content.model;

/**
 * Provides supported card types.
 */
public enum CardType {
    /**
     * Gson matches these by exact constant name, so renaming one changes the JSON value that is
     * accepted.
     */
    IMAGE, LINKLIST, TEASER
}
