/*
 * Dagger Factory that builds a ThemeController from the VehicleManager supplied by the injected
 * Provider.
 */
package com.bosch.uDrive.theme;

import dagger.internal.Factory;

import com.bosch.uDrive.repository2.VehicleManager;

import javax.inject.Provider;

public final  class ThemeControllerProvider implements Factory<ThemeController> {
    private static final boolean assertionsOff = true;
    private final Provider<VehicleManager> provider;

    public ThemeControllerProvider(Provider<VehicleManager> provider) {
        if (!assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static Factory<ThemeController> create(Provider<VehicleManager> provider) {
        return new ThemeControllerProvider(provider);
    }

    @Override
    public ThemeController get() {
        return createThemeController();
    }

    /**
     * Each call makes a new ThemeController, and each one starts its own background vehicle load.
     * Nothing is cached here.
     */
    public ThemeController createThemeController() {
        return new ThemeController(provider.get());
    }
}
