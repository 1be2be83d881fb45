package com.bosch.uDrive.predictionchart;

import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.view.predictionchart.InterpolationUtils;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class ChartCurveCalculatorTest {

    /** The chart's curve runs from full charge down, and a charge between rows lands between their minutes. */
    @Test
    public void curveMapsChargeToMinutesOfTheChargingTable() {
        int[][] curve = new ChartCurveCalculator().computeCurve(ChargingState.NORMAL_CHARGING, 95.0);
        assertArrayEquals(new int[]{100, 308}, curve[0]);
        assertArrayEquals(new int[]{0, 1}, curve[curve.length - 1]);
        assertEquals(116, InterpolationUtils.interpolate(curve, 40));
        assertEquals(122, InterpolationUtils.interpolate(curve, 42));
    }
}
