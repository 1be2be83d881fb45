/*
 * Provides the default minutes from ChartDefaults, currently 30, as a boxed Integer for injection.
 */
package com.bosch.uDrive.predictionchart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMinutesFactory implements Factory<Integer> {

    private static final DefaultMinutesFactory INSTANCE = new DefaultMinutesFactory();

    public static Factory<Integer> create() {
        return INSTANCE;
    }

    @Override
    public Integer get() {
        // Integer.valueOf never returns null, so this check cannot fail here.
        return Preconditions.checkNotNull(Integer.valueOf(ChartDefaults.getDefaultMinutes()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
