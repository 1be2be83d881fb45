/*
 * Static setters that each take one value from a provider and put it into an
 * AbstractToolbarActivity field; they can reach the package-private fields because they share the
 * package.
 */
package com.bosch.uDrive.base;

import com.bosch.uDrive.resources.Analytics;

import javax.inject.Provider;

/**
 * Fills AbstractToolbarActivity's fields for the members injectors of the toolbar screens.
 */
public final class AbstractToolbarActivity_MembersInjector {

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private AbstractToolbarActivity_MembersInjector() {
    }

    public static void injectAnalytics(AbstractToolbarActivity instance, Provider<Analytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }

    public static void injectStateProvider(AbstractToolbarActivity instance, Provider<StateProvider> stateProviderProvider) {
        instance.stateProvider = stateProviderProvider.get();
    }
}
