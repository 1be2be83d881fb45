package com.bosch.uDrive.hmi.codes;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.bosch.uDrive.R;

/**
 * Enumeration representing driving item codes.
 *
 */
public enum DrivingDataItem {
    /**
     * Each item holds a label for km/h mode, a label for mph mode and a one-byte code from 0x01 to
     * 0x05.
     */
    ODO(R.string.hmi_display_driving_data_odo_kmh, R.string.hmi_display_driving_data_odo_mph,
            (byte) 0x01),
    DISTANCE(R.string.hmi_display_driving_data_trip_dis_kmh, R.string.hmi_display_driving_data_trip_dis_mi,
            (byte) 0x02),
    /**
     * Trip time has no unit, so both label slots point to the same string.
     */
    TIME(R.string.hmi_display_driving_data_trip_time, R.string.hmi_display_driving_data_trip_time,
            (byte) 0x03),
    AVG_SPEED(R.string.hmi_display_driving_data_avg_trip_speed_kmh, R.string.hmi_display_driving_data_avg_trip_speed_mph,
            (byte) 0x04),
    AVG_CONS(R.string.hmi_display_driving_data_avg_trip_cons_kmh, R.string.hmi_display_driving_data_avg_trip_cons_mi,
            (byte) 0x05);

    private final int kmhLabelRes;
    private final int mphLabelRes;
    private final byte code;

    DrivingDataItem(@StringRes int kmhLabelRes, @StringRes int mphLabelRes, byte code) {
        this.kmhLabelRes = kmhLabelRes;
        this.mphLabelRes = mphLabelRes;
        this.code = code;
    }

    /**
     * Retrieve enum instance by code value.
     *
     * @param code DrivingDataItem code value
     * @return DrivingDataItem instance or {@code null}
     */
    @Nullable
    public static DrivingDataItem fromCode(byte code) {
        for (DrivingDataItem s : values()) {
            if (s.getCode() == code) {
                return s;
            }
        }
        // Codes outside 0x01–0x05, including 0x00, give null.
        return null;
    }

    /**
     * Retrieve enum instance by data frame.
     *
     * @param data Data frame containing DrivingDataItem code
     * @return DrivingDataItem instance or {@code null}
     */
    @Nullable
    public static DrivingDataItem fromCode(byte[] data) {
        // Only the first byte is read. An empty frame gives null, and a null array throws.
        return data.length > 0 ? fromCode(data[0]) : null;
    }

    /**
     * Retrieve data frame representation.
     *
     * @return Data frame containing DrivingDataItem code
     */
    public byte[] toBytes() {
        // A new one-byte array on every call, so a caller writing into it cannot change the
        // constant.
        return new byte[] {code};
    }

    /**
     * Retrieve code value.
     *
     * @return DrivingDataItem code value
     */
    public byte getCode() {
        return code;
    }

    /**
     * Retrieve label for DrivingDataItem in km/h mode.
     *
     * @return DrivingDataItem label resource ID
     */
    public int getKmhLabelRes() {
        return kmhLabelRes;
    }

    /**
     * Retrieve label for DrivingDataItem in mph mode.
     *
     * @return DrivingDataItem label resource ID
     */
    public int getMphLabelRes() {
        return mphLabelRes;
    }
}
