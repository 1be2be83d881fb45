/*
 * Builds the AnalyticsTracker for injection from the provided listener set.
 */
package com.bosch.uDrive.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final Provider<Set<AnalyticsListener>> listenersProvider;

    public AnalyticsTrackerFactory(Provider<Set<AnalyticsListener>> listenersProvider) {
        assert listenersProvider != null;
        this.listenersProvider = listenersProvider;
    }

    public static Factory<AnalyticsTracker> create(Provider<Set<AnalyticsListener>> listenersProvider) {
        return new AnalyticsTrackerFactory(listenersProvider);
    }

    @Override
    public AnalyticsTracker get() {
        // Each call creates a new tracker with its own enabled flag, so enabling one instance does
        // not enable trackers from other get() calls.
        return new AnalyticsTracker(listenersProvider.get());
    }
}
