package com.bosch.uDrive.hmi.codes;

import android.support.annotation.Nullable;

/**
 * Enumeration representing sync state.
 *
 */
public enum SyncState {
    /**
     * 0x00 is a valid state (NO_SYNC), so a zero byte does not decode to null.
     */
    NO_SYNC((byte) 0x00),
    CHANGE_BY_HMI((byte) 0x01),
    FAILURE((byte) 0x02);

    private final byte code;

    SyncState(byte code) {
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code SyncState code value
     * @return SyncState instance or {@code null}
     */
    @Nullable
    public static SyncState fromCode(byte code) {
        for (SyncState s : values()) {
            if (s.getCode() == code) {
                return s;
            }
        }
        // Codes outside 0x00–0x02 give null.
        return null;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing SyncState code
     * @return SyncState instance or {@code null}
     */
    @Nullable
    public static SyncState fromCode(byte[] data) {
        // Only the first byte is read. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve data frame representation.
     *
     * @return Data frame containing SyncState code
     */
    public byte[] toBytes() {
        // A new one-byte array on every call, so callers cannot alter the stored code.
        return new byte[] {code};
    }

    /**
     * Retrieve code value.
     *
     * @return SyncState code value
     */
    public byte getCode() {
        return code;
    }
}
