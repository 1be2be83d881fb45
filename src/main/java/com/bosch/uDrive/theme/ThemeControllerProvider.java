package com.bosch.uDrive.theme;

import a.a.d_2;

import com.bosch.uDrive.repository2.VehicleManager;

import javax.a.a_2;

/**
 * Builds a new ThemeController on every request, so each instance reads the active vehicle on its
 * own and holds its own theme.
 */
public final  class ThemeControllerProvider implements d_2<ThemeController> {
    private static final boolean assertionsOff = true;
    private final a_2<VehicleManager> provider;

    public ThemeControllerProvider(a_2<VehicleManager> provider) {
        if (!assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public static d_2<ThemeController> create(a_2<VehicleManager> provider) {
        return new ThemeControllerProvider(provider);
    }

    @Override
    public ThemeController b() {
        return createThemeController();
    }

    public ThemeController createThemeController() {
        return new ThemeController(provider.b());
    }
}
