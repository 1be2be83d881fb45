/*
 * Converts battery energy into three per-mode ranges by dividing by each mode's average
 * consumption. For a charge prediction it first maps the starting soc to minutes on the curve,
 * adds the charging time, maps the result back to a soc, and scales the energy by the ratio of the
 * two socs. predict and predictPoints differ only in which energy enters toRanges.
 */
package com.bosch.uDrive.charging.prediction;

import android.support.v4.util.Pair;

import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.view.predictionchart.InterpolationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Predicts the ranges of the three drive modes and the state of charge after charging. Ranges come
 * as three pairs in Go, Cruise, Boost order, each holding the range in km and whether that mode is
 * the vehicle's current drive mode. Energy content is in Wh, the average consumptions in kWh per
 * 100 km, so 2000 Wh at 5.0 kWh/100 km give 40 km. Curves are charge tables of {percent, minutes}
 * rows in descending percent order, as ChargeTimeEstimator.selectTable returns them.
 */
public class ChargePredictor {

    /**
     * Ranges for the battery's current energy content.
     */
    public List<Pair<Integer, Boolean>> predict(BatteryData batteryData) {
        return toRanges(batteryData.getCurrentEnergyContent(), batteryData);
    }

    /**
     * The chart's current ranges; the same values as predict.
     */
    public List<Pair<Integer, Boolean>> getCurrentPoints(BatteryData batteryData) {
        return predict(batteryData);
    }

    /**
     * Ranges after charging for the given minutes from soc, starting from the battery's current
     * energy content.
     */
    public List<Pair<Integer, Boolean>> predictPoints(int[][] curve, int soc, int minutes,
                                                      BatteryData batteryData) {
        return predictPointsFromEnergy(curve, soc, batteryData.getCurrentEnergyContent(), minutes,
                batteryData);
    }

    /**
     * Ranges after charging for the given minutes from soc, when the battery held energy Wh at
     * soc. The energy is scaled by the predicted state of charge over soc: 1000 Wh at 50 % that
     * reach 80 % become 1600 Wh. A soc of 0 or less gives no energy per percent, so the ranges
     * stay at energy.
     */
    public List<Pair<Integer, Boolean>> predictPointsFromEnergy(int[][] curve, int soc, int energy,
                                                                int minutes, BatteryData batteryData) {
        int predictedSoc = predictSoc(curve, soc, minutes);
        // The cast to double comes before multiplying, so 999 Wh from 50 % to 61 % gives 1218.78
        // Wh rather than a value truncated by integer division; rounding happens only in toRange.
        double predictedEnergy = soc > 0 ? (double) energy * predictedSoc / soc : energy;
        return toRanges(predictedEnergy, batteryData);
    }

    /**
     * State of charge after charging for the given minutes from soc, read off the curve. Example,
     * standard table from 50 % (145 min) for 30 minutes: 175 min lies between the 60 % row (174)
     * and the 65 % row (188), which gives 60.
     */
    public int predictSoc(int[][] curve, int soc, int minutes) {
        // The curve's minutes for the starting soc; the charging time is added to this, and the
        // sum is looked up inversely to get the new soc.
        int startMinutes = InterpolationUtils.interpolate(curve, soc);
        return InterpolationUtils.interpolateInverse(curve, startMinutes + minutes);
    }

    private List<Pair<Integer, Boolean>> toRanges(double energy, BatteryData batteryData) {
        // Each flag compares against this one mode, so at most one pair is true; a mode other than
        // GO, CRUISE or BOOST leaves all three false.
        DriveMode mode = batteryData.getDrivingMode();
        List<Pair<Integer, Boolean>> ranges = new ArrayList<>(3);
        // The list order Go, Cruise, Boost is fixed, so callers index the pairs by position.
        ranges.add(Pair.create(toRange(energy, batteryData.getAverageEnergyConsumptionGo()), mode == DriveMode.GO));
        ranges.add(Pair.create(toRange(energy, batteryData.getAverageEnergyConsumptionCruise()), mode == DriveMode.CRUISE));
        ranges.add(Pair.create(toRange(energy, batteryData.getAverageEnergyConsumptionBoost()), mode == DriveMode.BOOST));
        return ranges;
    }

    /**
     * A consumption of 0 or less has no range and gives 0 km.
     */
    private int toRange(double energyWh, double consumptionKWhPer100Km) {
        if (consumptionKWhPer100Km <= 0) {
            return 0;
        }
        // Multiplying kWh per 100 km by 10 gives Wh per km. For example, 1000 Wh at 12.5 kWh/100
        // km gives 1000 / 125 = 8 km. Math.round rounds halves up.
        return (int) Math.round(energyWh / (consumptionKWhPer100Km * 10));
    }
}
