/*
 * Holds the default base value, 30, that DefaultMinutesFactory provides.
 */
package com.bosch.uDrive.predictionchart;

public abstract class ChartDefaults {

    static int getDefaultMinutes() {
        return 30;
    }
}
