/*
 * Supplies the chooser activity's presenter and its inherited dependencies from four providers.
 * create and the constructor only store the providers; injectMembers does the work. It hands the
 * theme controller, analytics and state provider to helpers that fill the parent-class fields,
 * then sets the presenter from its provider. Each call to injectMembers asks the presenter
 * provider for a value, so whether the activity gets a shared or a new presenter depends on that
 * provider.
 */
package com.bosch.uDrive.hmi.drivingstartmode;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields.
 */
public final class DrivingStartModeChooserMembersInjector implements MembersInjector<DrivingStartModeChooserActivity> {
    private final Provider<ThemeController> themeControllerProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider stateProviderProvider;

    private final Provider<DrivingStartModeContract.DrivingStartModePresenter> presenterProvider;

    private static final boolean assertionsDisabled;
    static {
        assertionsDisabled = true;
    }

    public DrivingStartModeChooserMembersInjector(
            Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider,
            Provider<DrivingStartModeContract.DrivingStartModePresenter> presenterProvider) {
        if (!assertionsDisabled && themeControllerProvider == null) throw new AssertionError();
        this.themeControllerProvider = themeControllerProvider;
        if (!assertionsDisabled && analyticsProvider == null) throw new AssertionError();
        this.analyticsProvider = analyticsProvider;
        if (!assertionsDisabled && stateProviderProvider == null) throw new AssertionError();
        this.stateProviderProvider = stateProviderProvider;
        if (!assertionsDisabled && presenterProvider == null) throw new AssertionError();
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until injectMembers
     * runs.
     */
    public static MembersInjector<DrivingStartModeChooserActivity> create(
            Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider,
            Provider<DrivingStartModeContract.DrivingStartModePresenter> presenterProvider) {
        return new DrivingStartModeChooserMembersInjector(
                themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DrivingStartModeChooserActivity instance) {
        // A null activity is rejected with an explicit message before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The ThemeController provider is applied twice, both times via
            // BaseActivity_MembersInjector.
            BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
            // The presenter is assigned last, after the inherited fields, and is fetched from its
            // provider at injection time rather than at construction.
            instance.presenter = presenterProvider.get();
        }
    }
}
