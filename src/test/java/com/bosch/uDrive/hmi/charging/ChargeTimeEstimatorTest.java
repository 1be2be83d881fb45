/*
 * Unit tests for ChargeTimeEstimator's static helpers. They cover the charge duration as the
 * difference between two table values, the choice of table by charging state and temperature, and
 * the percent reached after a given charging time.
 */
package com.bosch.uDrive.hmi.charging;

import com.bosch.uDrive.hmi.codes.ChargingState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ChargeTimeEstimatorTest {

    @Test
    public void durationIsTheDifferenceOfTheTableRows() {
        // The expected values are written as differences of table values, so a change in the table
        // shows up as a changed term here.
        assertEquals(232 - 59, ChargeTimeEstimator.getChargeDuration(20, 80, ChargingState.NORMAL_CHARGING, 20));
        // a percent between rows rounds down to the lower row
        assertEquals(244 - 59, ChargeTimeEstimator.getChargeDuration(20, 87, ChargingState.NORMAL_CHARGING, 20));
        // A target below the start percent gives 0, never a negative duration.
        assertEquals(0, ChargeTimeEstimator.getChargeDuration(80, 50, ChargingState.NORMAL_CHARGING, 20));
    }

    @Test
    public void quickChargingPicksItsTableByTemperature() {
        int[][] cold = ChargeTimeEstimator.selectTable(ChargingState.QUICK_CHARGING, 55);
        int[][] warm = ChargeTimeEstimator.selectTable(ChargingState.QUICK_CHARGING, 55.5);
        assertEquals(231, cold[0][1]);
        // 55 and 55.5 degrees must select different quick-charging tables; == compares the
        // identity of the arrays.
        assertEquals(false, cold == warm);
        // Normal charging and the not-active state must return the same table, whatever the
        // temperature.
        assertEquals(ChargeTimeEstimator.selectTable(ChargingState.NORMAL_CHARGING, 80),
                ChargeTimeEstimator.selectTable(ChargingState.NOT_ACTIVE, 0));
    }

    @Test
    public void percentFollowsTheElapsedMinutes() {
        // Thirty minutes plus one extra second back, so a full 30 minutes have passed when
        // estimatePercent reads the clock; from 50 percent that must give 60.
        long thirtyMinutesAgo = System.currentTimeMillis() - 30 * 60 * 1000L - 1000;
        assertEquals(60, ChargeTimeEstimator.estimatePercent(thirtyMinutesAgo, 50, ChargingState.NORMAL_CHARGING, 20));
    }
}
