package com.bosch.uDrive.hmi.codes;

import android.support.annotation.RawRes;
import android.support.annotation.StringRes;

import com.bosch.uDrive.R;

/**
 * Enumeration representing OEM ID.
 *
 */
public enum OemId {
    /**
     * The constructor order is name, code, content. A content id of 0 marks an OEM without extra
     * content; only GOVECS has some.
     */
    DEFAULT(R.string.oem_default, (byte) 0x00, 0),
    BOSCH(R.string.oem_bosch, (byte) 0x01, 0),
    GOVECS(R.string.oem_govecs, (byte) 0x02, R.raw.oem_content_govecs),
    EGO(R.string.oem_ego, (byte) 0x03, 0),
    TESTSYSTEM(R.string.oem_testsystem, (byte) 0x3F, 0);

    private final int nameResId;
    private final int contentResId;
    private final byte code;

    OemId(@StringRes int nameResId, byte code, @RawRes int contentResId) {
        this.nameResId = nameResId;
        this.code = code;
        this.contentResId = contentResId;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code OemId code value
     * @return OemId instance or DEFAULT
     */
    public static OemId fromCode(byte code) {
        for (OemId v : values()) {
            if (v.getCode() == code) {
                return v;
            }
        }
        // Unknown codes fall back to DEFAULT, so this lookup never returns null.
        return DEFAULT;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing OemId code
     * @return OemId instance or DEFAULT
     */
    public static OemId fromCode(byte[] data) {
        // An empty frame also gives DEFAULT. Only the first byte is read, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : DEFAULT;
    }

    /**
     * Retrieve name of OEM.
     *
     * @return OEM name resource ID
     */
    public int getNameResId() {
        return nameResId;
    }

    /**
     * Retrieve resource ID of optional OEM content.
     *
     * @return OEM content resource ID
     */
    public int getContentResId() {
        return contentResId;
    }

    /**
     * Check if optional OEM content is available.
     *
     * @return {@code true} if OEM content is available
     */
    public boolean hasContent() {
        // App resource ids are positive, so the placeholder 0 reads as no content.
        return contentResId > 0;
    }

    /**
     * Retrieve code value.
     *
     * @return OemId code value
     */
    public byte getCode() {
        return code;
    }
}
