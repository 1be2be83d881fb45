package com.bosch.uDrive.hmi.drivingstartmode;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields. Note that the field named navigator holds the
 * ThemeController provider.
 */
public final class DrivingStartModeChooserMembersInjector implements MembersInjector<DrivingStartModeChooserActivity> {
    private final Provider<ThemeController> navigator;

    private final Provider<Analytics> tracker;

    private final Provider analyticsLogger;

    private final Provider<DrivingStartModeContract.DrivingStartModePresenter> presenterProvider;

    /**
     * Always true, so none of the null checks in the constructor ever throw. Null providers are
     * stored as given.
     */
    private static final boolean assertionsDisabled;
    static {
        assertionsDisabled = true;
    }

    public DrivingStartModeChooserMembersInjector(
            Provider<ThemeController> navigatorProvider, Provider<Analytics> trackerProvider, Provider analyticsLoggerProvider,
            Provider<DrivingStartModeContract.DrivingStartModePresenter> presenterProvider) {
        if (!assertionsDisabled && navigatorProvider == null) throw new AssertionError();
        this.navigator = navigatorProvider;
        if (!assertionsDisabled && trackerProvider == null) throw new AssertionError();
        this.tracker = trackerProvider;
        if (!assertionsDisabled && analyticsLoggerProvider == null) throw new AssertionError();
        this.analyticsLogger = analyticsLoggerProvider;
        if (!assertionsDisabled && presenterProvider == null) throw new AssertionError();
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DrivingStartModeChooserActivity> create(
            Provider<ThemeController> navigatorProvider, Provider<Analytics> trackerProvider, Provider analyticsLoggerProvider,
            Provider<DrivingStartModeContract.DrivingStartModePresenter> presenterProvider) {
        return new DrivingStartModeChooserMembersInjector(
                navigatorProvider, trackerProvider, analyticsLoggerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DrivingStartModeChooserActivity instance) {
        // A null instance fails here, before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The ThemeController provider is applied twice, both times via
            // BaseActivity_MembersInjector.
            BaseActivity_MembersInjector.injectThemeController(instance, navigator);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, tracker);
            BaseActivity_MembersInjector.injectThemeController(instance, navigator);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, analyticsLogger);
            // presenterProvider.get() is called once per injection, so a fresh presenter is
            // created unless the provider itself caches one.
            instance.presenter = presenterProvider.get();
        }
    }
}
