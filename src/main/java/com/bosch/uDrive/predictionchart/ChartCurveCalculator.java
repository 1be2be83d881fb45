/*
 * Picks the time and charge table for the chart by passing the charging state and full capacity
 * unchanged to ChargeTimeEstimator.selectTable.
 */
package com.bosch.uDrive.predictionchart;

import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.charging.ChargeTimeEstimator;

class ChartCurveCalculator {
    int[][] computeCurve(ChargingState secondPowerSocket, double fullCapacity) {
        return ChargeTimeEstimator.selectTable(secondPowerSocket, fullCapacity);
    }
}
