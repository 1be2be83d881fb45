/*
 * Dagger factory that builds ReminderTimeMarkers from a provider of the Integer base value.
 */
package com.bosch.uDrive.predictionchart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderTimeMarkersFactory implements Factory<ReminderTimeMarkers> {
    private final Provider<Integer> baseValueProvider;

    public ReminderTimeMarkersFactory(Provider<Integer> baseValueProvider) {
        assert baseValueProvider != null;
        this.baseValueProvider = baseValueProvider;
    }

    public static Factory<ReminderTimeMarkers> create(Provider<Integer> baseValueProvider) {
        return new ReminderTimeMarkersFactory(baseValueProvider);
    }

    @Override
    public ReminderTimeMarkers get() {
        // The provider's Integer is unboxed for the int constructor argument, so a null from it
        // throws NullPointerException. Each call builds a new instance.
        return new ReminderTimeMarkers(this.baseValueProvider.get());
    }
}
