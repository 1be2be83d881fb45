/*
 * Supplies the listener set for dependency injection. Each get() delegates to
 * AnalyticsListenersModule.provideListeners, which builds a new set on every call.
 */
package com.bosch.uDrive.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class AnalyticsListenersFactory implements Factory<Set<AnalyticsListener>> {
    private final AnalyticsListenersModule module;

    public AnalyticsListenersFactory(AnalyticsListenersModule module) {
        // Runs only when JVM assertions are enabled; otherwise a null module fails later, at the
        // first get().
        assert module != null;
        this.module = module;
    }

    public static Factory<Set<AnalyticsListener>> create(AnalyticsListenersModule module) {
        return new AnalyticsListenersFactory(module);
    }

    @Override
    public Set<AnalyticsListener> get() {
        // Throws a NullPointerException with this message if the module ever returns null.
        return Preconditions.checkNotNull(module.provideListeners(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
