/*
 * Dagger factory for ChartCurveCalculator that keeps one shared factory instance, since it has no
 * dependencies. Each get() still returns a new calculator.
 */
package com.bosch.uDrive.predictionchart;

import dagger.internal.Factory;

public final class ChartCurveCalculatorFactory implements Factory<ChartCurveCalculator> {

    private static final ChartCurveCalculatorFactory INSTANCE = new ChartCurveCalculatorFactory();

    public static Factory<ChartCurveCalculator> create() {
        return INSTANCE;
    }

    @Override
    public ChartCurveCalculator get() {
        return new ChartCurveCalculator();
    }
}
