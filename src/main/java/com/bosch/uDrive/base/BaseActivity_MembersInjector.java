/*
 * One static setter that takes a ThemeController from the provider and stores it in BaseActivity's
 * package-private field.
 */
package com.bosch.uDrive.base;

import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

/**
 * Fills BaseActivity's field for the members injectors of every screen.
 */
public final class BaseActivity_MembersInjector {

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private BaseActivity_MembersInjector() {
    }

    public static void injectThemeController(BaseActivity instance, Provider<ThemeController> themeControllerProvider) {
        instance.themeController = themeControllerProvider.get();
    }
}
