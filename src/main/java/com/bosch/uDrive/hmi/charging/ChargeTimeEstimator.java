/*
 * Converts between battery percent and charging minutes using three fixed curves: one for standard
 * charging and two for quick charging, picked by temperature. A duration is the target's minute
 * entry minus the start's. An estimated level adds elapsed minutes to the start's entry and reads
 * the curve backwards. Every lookup scans a table from its top row and stops at the first match,
 * so rows must stay in descending order.
 */
package com.bosch.uDrive.hmi.charging;

import com.bosch.uDrive.hmi.codes.ChargingState;

/**
 * Estimates charging durations and battery charge levels from charging tables
 */
public class ChargeTimeEstimator {

    /**
     * Rows are {percent, minutes}, with both columns descending. A percent between rows rounds
     * down to the lower row, e.g. 87 reads the 86 row, 244.
     */
    private static final int[][] STANDARD_TABLE = new int[][]{
            {100, 308},
            {99, 300},
            {98, 293},
            {97, 286},
            {96, 278},
            {95, 271},
            {94, 266},
            {93, 261},
            {92, 258},
            {91, 255},
            {90, 253},
            {89, 250},
            {88, 248},
            {86, 244},
            {84, 240},
            {82, 235},
            {80, 232},
            {75, 217},
            {70, 203},
            {65, 188},
            {60, 174},
            {55, 160},
            {50, 145},
            {45, 131},
            {40, 116},
            {35, 102},
            {30, 88},
            {25, 73},
            {20, 59},
            {15, 44},
            {10, 30},
            {5, 15},
            {0, 1} //otherwise, 1min
    };

    /**
     * Quick-charge curve for a temperature of 55 or below; same row layout and ordering as
     * STANDARD_TABLE.
     */
    private static final int[][] QUICK_CHARGE_COLD_TABLE = new int[][]{
            {100, 231},
            {99, 224},
            {98, 216},
            {97, 209},
            {96, 202},
            {95, 195},
            {94, 189},
            {93, 185},
            {92, 181},
            {91, 178},
            {90, 176},
            {89, 173},
            {88, 172},
            {86, 167},
            {84, 162},
            {82, 159},
            {80, 153},
            {75, 139},
            {70, 125},
            {65, 111},
            {60, 95},
            {55, 81},
            {50, 74},
            {45, 67},
            {40, 60},
            {35, 52},
            {30, 45},
            {25, 38},
            {20, 30},
            {15, 23},
            {10, 16},
            {5, 8},
            {0, 1} //otherwise, 1min
    };
    /**
     * Quick-charge curve for a temperature strictly above 55.
     */
    private static final int[][] QUICK_CHARGE_WARM_TABLE = new int[][]{
        {100, 288},
        {99, 280},
        {98, 273},
        {97, 266},
        {96, 258},
        {95, 251},
        {94, 246},
        {93, 241},
        {92, 238},
        {91, 235},
        {90, 233},
        {89, 230},
        {88, 228},
        {86, 224},
        {84, 220},
        {82, 215},
        {80, 211},
        {75, 196},
        {70, 182},
        {65, 168},
        {60, 153},
        {55, 139},
        {50, 124},
        {45, 112},
        {40, 100},
        {35, 87},
        {30, 75},
        {25, 63},
        {20, 50},
        {15, 38},
        {10, 26},
        {5, 13},
        {0, 1} //otherwise, 1min
    };

    /**
     * estimating charge duration
     *
     * @param i_current_percent current battery capacity
     * @param i_target_percent  expected battery capacity target
     * @param i_charging_state  charging state
     * @param temperature temperature used to select the charging table
     * @return charging duration itme, in minutes
     */
    public static int getChargeDuration(int i_current_percent, int i_target_percent, ChargingState i_charging_state, double temperature) {
        // The two lookups differ at 0: a current percent of 0 or less gives 0 minutes, while a
        // target of 0 reads the last row and gives 1. E.g. with the standard table, 50 to 80
        // percent is 232 - 145 = 87 minutes.
        int start = getMinutesForPercent(selectTable(i_charging_state,temperature), i_current_percent);
        int target = lookupMinutesByPercent(selectTable(i_charging_state,temperature), i_target_percent);
        // A target at or below the current level yields 0, e.g. 90 to 80 is 232 - 253, clamped to
        // 0.
        return Math.max(0, target - start);
    }

    /**
     * estimating the expected battery capacity after a period of time
     *
     * @param i_percent_time_stamp time point in milliseconds  (e.g., System.currentTimeMillis())
     * @param i_start_percent      start battery capacity in percent (0-100)
     * @param i_charging_state     charging state
     * @param temperature     temperature used to select the charging table
     * @return percent of battery capacity (0-100)
     */
    public static int estimatePercent(long i_percent_time_stamp, int i_start_percent, ChargingState
            i_charging_state, double temperature) {
        int minutes = getMinutesForPercent(selectTable(i_charging_state,temperature), i_start_percent);
        // Elapsed milliseconds are truncated to whole minutes, so under a minute adds nothing.
        // E.g. with the standard table, a start of 50 percent (145) plus 30 minutes gives 175.
        long totalMinutes = minutes + ((System.currentTimeMillis() - i_percent_time_stamp) / 1000 / 60);
        // Continuing the example, 175 reads back as 60 percent, the highest row whose minutes do
        // not exceed it; a total of 308 or more gives 100.
        return lookupPercentByMinutes(selectTable(i_charging_state,temperature), totalMinutes);
    }

    /**
     * Returns the minutes of the first row whose percent is at or below the argument. A value
     * above 100 gives the top row; a negative percent matches no row and gives 0.
     */
    private static int lookupMinutesByPercent(int[][] table, int percent) {
        for (int[] point : table) {
            if (point[0] <= percent) {
                return point[1];
            }
        }
        return 0;
    }

    /**
     * Returns the percent of the first row whose minutes fit within the total. A total below the
     * last row's 1 minute, such as 0, falls through to that row's 0 percent.
     */
    private static int lookupPercentByMinutes(int[][] table, long minutes) {
        for (int[] point : table) {
            if (point[1] <= minutes) {
                return point[0];
            }
        }
        return table[table.length - 1][0];
    }

    /**
     * Returns the shared static arrays themselves, so callers must not change their contents. Warm
     * means strictly above 55, so exactly 55 is cold. Any charging state other than
     * QUICK_CHARGING, null included, gets the standard table.
     */
    public static int[][] selectTable(ChargingState chargingState, double temperature) {
        boolean warm = (temperature > 55) ? true : false;
        if (chargingState == ChargingState.QUICK_CHARGING) {
           return (warm) ? QUICK_CHARGE_WARM_TABLE : QUICK_CHARGE_COLD_TABLE;
        }
        return STANDARD_TABLE;
    }

    /**
     * Works like lookupMinutesByPercent, except that 0 percent or less counts as no charging time
     * instead of reading the last row's 1 minute.
     */
    private static int getMinutesForPercent(int[][] i_table, int i_percent) {
        int largest = i_table[i_table.length - 1][1];
        if (i_percent <= 0) {
            return 0;
        }
        for (int[] e : i_table) {
            if (e[0] <= i_percent) {
                return e[1];
            }
        }
        return largest;
    }

}
