/*
 * Fills a DfuRecoveryWizardActivity's fields from four providers that are stored at construction.
 * It hands the theme controller, analytics and state provider to the base classes' static
 * injection helpers. It then gets a presenter from its provider and sets it directly on the
 * activity's public field. Each injectMembers call therefore asks the presenter provider again.
 * Provider null checks happen only with assertions enabled, and a null activity always causes a
 * NullPointerException.
 */
package com.bosch.uDrive.dfu.recovery.wizard;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DfuRecoveryWizardActivity_MembersInjector implements MembersInjector<DfuRecoveryWizardActivity> {
    /**
     * Holds the inverse of the class's assertion status, so every constructor null check is
     * skipped when assertions are off.
     */
    private static final boolean assertionsDisabled = !DfuRecoveryWizardActivity_MembersInjector.class.desiredAssertionStatus();
    /**
     * stateProviderProvider is a raw Provider.
     */
    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<Analytics> analyticsProvider;
    /**
     * Forwarded as it is to injectStateProvider, which fixes the element type it expects.
     */
    private final Provider stateProviderProvider;
    private final Provider<DfuRecoveryWizardContract.Presenter> presenterProvider;

    public DfuRecoveryWizardActivity_MembersInjector(Provider<ThemeController> themeControllerProvider,
                                                     Provider<Analytics> analyticsProvider,
                                                     Provider stateProviderProvider,
                                                     Provider<DfuRecoveryWizardContract.Presenter> presenterProvider) {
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
    public static MembersInjector<DfuRecoveryWizardActivity> create(Provider<ThemeController> themeControllerProvider,
                                                                    Provider<Analytics> analyticsProvider,
                                                                    Provider stateProviderProvider,
                                                                    Provider<DfuRecoveryWizardContract.Presenter> presenterProvider) {
        return new DfuRecoveryWizardActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DfuRecoveryWizardActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // themeControllerProvider feeds both theme-controller injections.
            BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
            // Set after the inherited fields, so the activity is fully injected apart from the
            // presenter until this line runs.
            instance.presenter = presenterProvider.get();
        }
    }
}
