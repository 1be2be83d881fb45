package com.bosch.uDrive.charging;

/**
 * Specifies different nedded functionality of battery label.
 */
enum LabelStyle {
    /**
     * Represents default battery label with battery image and respecting other ui elements.
     */
    DEFAULT,
    /**
     * Represents minimal state of label position represented only through offsetted raw text position. If MINIMAL is
     * set, no battery image is drawn.
     */
    MINIMAL,
}
