/*
 * Turns a numeric range reading, or an OEM id with a vehicle category, into a short display string
 * by picking a fixed factor from lookup tables and formatting it with at most one decimal place.
 * Both public methods go through formatValue, which maps a zero factor to an empty string. So any
 * input that matches no table entry shows as "" rather than "0".
 */
package com.bosch.uDrive.myvehicle;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;

import java.text.DecimalFormat;

public class RangeFormatter {

    /**
     * Example: 100 falls in the 51 to 102 bucket, which gives 4.8 and the text "4.8"; 400 matches
     * no bucket and gives "".
     */
    public static String formatCapacity(double rangeBean) {
        return formatValue(getStepFactor(rangeBean));
    }

    public static String formatMaximumPower(OemId tag, VehicleCategory category) {
        return formatValue(getCategoryFactor(tag, category));
    }

    /**
     * Buckets are checked from the lowest upward, so the first bound that matches wins. Anything
     * below 51, negatives included, gives 2.4, while values above 306 or NaN fail every test and
     * give 0.0.
     */
    private static double getStepFactor(double rangeBean) {
        if (rangeBean < 51) return 2.4;
        if (rangeBean <= 102) return 4.8;
        if (rangeBean <= 153) return 7.2;
        if (rangeBean <= 204) return 9.6;
        if (rangeBean <= 255) return 12;
        if (rangeBean <= 306) return 14.4;
        return 0.0;
    }

    /**
     * A null category, L2e and DEFAULT all give 0.0, which formats as "".
     */
    private static double getCategoryFactor(OemId oemId, VehicleCategory vehicleCategory) {
        if (vehicleCategory == null) {
            return 0.0;
        }

        switch (vehicleCategory) {
            case L1e: return getBaseFactor(oemId);
            case L2e: return 0.0;
            case L3e: return getPowerFactor(oemId);
            case DEFAULT: return 0.0;
            default: return getTypeFactor(oemId);
        }
    }

    // Selected by the declaration position of the OEM id.
    private static double getBaseFactor(OemId oemId) {
        switch (oemId.ordinal()) {
            case 0: return 1.0;
            case 1:
            case 2:
            case 4:
                return 4.0;
        }
        return 0.0;
    }

    // Selected by the declaration position of the OEM id.
    private static double getPowerFactor(OemId oemId) {
        switch (oemId.ordinal()) {
            case 0: return 3.0;
            case 1:
            case 2:
            case 4:
                return 7.5;
        }

        return 0.0;
    }

    private static double getTypeFactor(OemId oemId) {
        switch (oemId) {
            case BOSCH: return 20.0;
            case DEFAULT: return 7.0;
            case TESTSYSTEM: return 20.0;
        }
        return 0.0;
    }

    /**
     * At most one fraction digit is printed: 12.0 prints "12" and 7.5 prints "7.5".
     */
    private static String formatValue(double value) {
        if (Double.compare(value, 0.0) == 0) {
            return "";
        }
        return new DecimalFormat("#.#").format(value);
    }
}
