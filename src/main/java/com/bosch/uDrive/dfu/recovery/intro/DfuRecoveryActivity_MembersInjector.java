/*
 * Fills a DfuRecoveryActivity's injectable fields from four providers that are fixed when the
 * injector is built. The theme controller, analytics and state provider go in through the base
 * classes' static helpers. The presenter is read from its provider and written straight to the
 * activity's public field, so every injectMembers call asks that provider again. The constructor's
 * null checks on the providers run only with assertions enabled, while injecting into a null
 * activity always throws NullPointerException.
 */
package com.bosch.uDrive.dfu.recovery.intro;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DfuRecoveryActivity_MembersInjector implements MembersInjector<DfuRecoveryActivity> {
    /**
     * Holds the inverse of the class's assertion status, so when assertions are off every null
     * check in the constructor is skipped.
     */
    private static final boolean assertionsDisabled = !DfuRecoveryActivity_MembersInjector.class.desiredAssertionStatus();
    /**
     * stateProviderProvider is a raw Provider.
     */
    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<Analytics> analyticsProvider;
    /**
     * Passed unchanged to injectStateProvider, which decides what type its values must have.
     */
    private final Provider stateProviderProvider;
    private final Provider<DfuRecoveryContract.Presenter> presenterProvider;

    public DfuRecoveryActivity_MembersInjector(Provider<ThemeController> themeControllerProvider,
                                               Provider<Analytics> analyticsProvider,
                                               Provider stateProviderProvider,
                                               Provider<DfuRecoveryContract.Presenter> presenterProvider) {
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
     * Static route to the constructor that returns the injector under the MembersInjector
     * interface.
     */
    public static MembersInjector<DfuRecoveryActivity> create(Provider<ThemeController> themeControllerProvider,
                                                              Provider<Analytics> analyticsProvider,
                                                              Provider stateProviderProvider,
                                                              Provider<DfuRecoveryContract.Presenter> presenterProvider) {
        return new DfuRecoveryActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DfuRecoveryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // themeControllerProvider feeds both theme-controller injections.
            BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
            // Runs after the base-class fields are set, so the activity has all of its inherited
            // dependencies before it receives a presenter.
            instance.presenter = presenterProvider.get();
        }
    }
}
