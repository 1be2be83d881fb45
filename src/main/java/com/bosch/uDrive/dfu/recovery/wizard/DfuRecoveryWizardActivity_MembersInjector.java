package com.bosch.uDrive.dfu.recovery.wizard;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the wizard's injected members from providers: base-class members first, the presenter
 * last.
 */
public final class DfuRecoveryWizardActivity_MembersInjector implements MembersInjector<DfuRecoveryWizardActivity> {
    /**
     * True when assertions are off for this class. The null checks below only run when assertions
     * are on.
     */
    private static final boolean assertionsDisabled = !DfuRecoveryWizardActivity_MembersInjector.class.desiredAssertionStatus();
    /**
     * Despite the names, settingsProvider supplies the ThemeController and vehicleInfoProvider
     * supplies the Analytics. busProvider is a raw Provider.
     */
    private final Provider<ThemeController> settingsProvider;
    private final Provider<Analytics> vehicleInfoProvider;
    private final Provider busProvider;
    private final Provider<DfuRecoveryWizardContract.Presenter> presenterProvider;

    public DfuRecoveryWizardActivity_MembersInjector(Provider<ThemeController> settingsProvider,
                                                     Provider<Analytics> vehicleInfoProvider,
                                                     Provider busProvider,
                                                     Provider<DfuRecoveryWizardContract.Presenter> presenterProvider) {
        if (!assertionsDisabled && settingsProvider == null) throw new AssertionError();
        this.settingsProvider = settingsProvider;
        if (!assertionsDisabled && vehicleInfoProvider == null) throw new AssertionError();
        this.vehicleInfoProvider = vehicleInfoProvider;
        if (!assertionsDisabled && busProvider == null) throw new AssertionError();
        this.busProvider = busProvider;
        if (!assertionsDisabled && presenterProvider == null) throw new AssertionError();
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static MembersInjector<DfuRecoveryWizardActivity> create(Provider<ThemeController> settingsProvider,
                                                                    Provider<Analytics> vehicleInfoProvider,
                                                                    Provider busProvider,
                                                                    Provider<DfuRecoveryWizardContract.Presenter> presenterProvider) {
        return new DfuRecoveryWizardActivity_MembersInjector(settingsProvider, vehicleInfoProvider, busProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DfuRecoveryWizardActivity instance) {
        // A null activity fails with a NullPointerException whatever the assertion setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // settingsProvider feeds both theme-controller injections.
            BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, vehicleInfoProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, busProvider);
            // Must be set before onCreate calls attachView.
            instance.presenter = presenterProvider.get();
        }
    }
}
