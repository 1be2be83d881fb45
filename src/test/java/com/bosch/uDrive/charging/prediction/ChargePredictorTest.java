/*
 * ChargePredictor turns BatteryData into one range per drive mode, each paired with whether that
 * mode is the current one. From a charge-time table it also predicts the state of charge after a
 * number of charging minutes, and the ranges at that state. The table used is the one
 * ChargeTimeEstimator selects for normal charging with argument 20. The minute values quoted in
 * the comments below are read from that table.
 */
package com.bosch.uDrive.charging.prediction;

import android.support.v4.util.Pair;

import com.bosch.uDrive.hmi.charging.ChargeTimeEstimator;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.model.BatteryData;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ChargePredictorTest {

    private final ChargePredictor predictor = new ChargePredictor();
    private final int[][] standard = ChargeTimeEstimator.selectTable(ChargingState.NORMAL_CHARGING, 20);

    /**
     * Energy is given in Wh and consumption per mode, with the current drive mode set last.
     */
    private static BatteryData battery(int energyWh, double go, double cruise, double boost, DriveMode mode) {
        BatteryData data = new BatteryData();
        data.setCurrentEnergyContent(energyWh);
        data.setAverageEnergyConsumptionGo(go);
        data.setAverageEnergyConsumptionCruise(cruise);
        data.setAverageEnergyConsumptionBoost(boost);
        data.setDrivingMode(mode);
        return data;
    }

    /**
     * Builds the expected list in go, cruise, boost order, with only the given mode flagged.
     */
    private static List<Pair<Integer, Boolean>> ranges(int go, int cruise, int boost, DriveMode mode) {
        return Arrays.asList(Pair.create(go, mode == DriveMode.GO), Pair.create(cruise, mode == DriveMode.CRUISE),
                Pair.create(boost, mode == DriveMode.BOOST));
    }

    @Test
    public void rangesPerModeFlagOnlyTheCurrentMode() {
        // Wh over kWh/100 km, as the battery parser decodes them
        assertEquals(ranges(40, 50, 25, DriveMode.CRUISE), predictor.predict(battery(2000, 5.0, 4.0, 8.0, DriveMode.CRUISE)));
        // no consumption known yet: no range rather than a division by zero
        assertEquals(ranges(0, 0, 40, DriveMode.BOOST), predictor.predict(battery(2000, 0, -1, 5.0, DriveMode.BOOST)));
    }

    @Test
    public void chargingMovesAlongTheCurve() {
        // 50 % sits at 145 min; 30 more minutes reach 175 min, between the 60 % (174) and 65 % (188) rows
        assertEquals(60, predictor.predictSoc(standard, 50, 30));
        // The prediction stops at 100 %, however many minutes are given.
        assertEquals(100, predictor.predictSoc(standard, 90, 600));
        // 1000 Wh at 50 % grow with the state of charge: 60 % gives 1200 Wh
        BatteryData data = battery(1000, 5.0, 4.0, 8.0, DriveMode.GO);
        // The energy grows to 1200 Wh, so go gives 1.2 / 5.0 × 100 = 24, cruise 30, and boost 15.
        assertEquals(ranges(24, 30, 15, DriveMode.GO), predictor.predictPointsFromEnergy(standard, 50, 1000, 30, data));
        // predictPoints takes the energy from the battery's own 1000 Wh and gives the same points
        // as passing it explicitly.
        assertEquals(predictor.predictPointsFromEnergy(standard, 50, 1000, 30, data), predictor.predictPoints(standard, 50, 30, data));
        // an empty start charge gives no energy per percent, so the energy stays as it is
        assertEquals(ranges(20, 25, 13, DriveMode.GO), predictor.predictPointsFromEnergy(standard, 0, 1000, 120, data));
    }
}
