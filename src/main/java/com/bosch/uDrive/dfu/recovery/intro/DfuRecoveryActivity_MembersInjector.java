package com.bosch.uDrive.dfu.recovery.intro;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected members from providers: base-class members first, the presenter
 * last.
 */
public final class DfuRecoveryActivity_MembersInjector implements MembersInjector<DfuRecoveryActivity> {
    /**
     * True when assertions are off for this class. The null checks below only run when assertions
     * are on.
     */
    private static final boolean assertionsDisabled = !DfuRecoveryActivity_MembersInjector.class.desiredAssertionStatus();
    /**
     * Despite the names, settingsProvider supplies the ThemeController and vehicleInfoProvider
     * supplies the Analytics. busProvider is a raw Provider.
     */
    private final Provider<ThemeController> settingsProvider;
    private final Provider<Analytics> vehicleInfoProvider;
    private final Provider busProvider;
    private final Provider<DfuRecoveryContract.Presenter> presenterProvider;

    public DfuRecoveryActivity_MembersInjector(Provider<ThemeController> settingsProvider,
                                               Provider<Analytics> vehicleInfoProvider,
                                               Provider busProvider,
                                               Provider<DfuRecoveryContract.Presenter> presenterProvider) {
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
    public static MembersInjector<DfuRecoveryActivity> create(Provider<ThemeController> settingsProvider,
                                                              Provider<Analytics> vehicleInfoProvider,
                                                              Provider busProvider,
                                                              Provider<DfuRecoveryContract.Presenter> presenterProvider) {
        return new DfuRecoveryActivity_MembersInjector(settingsProvider, vehicleInfoProvider, busProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DfuRecoveryActivity instance) {
        // A null activity fails with a NullPointerException whatever the assertion setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // settingsProvider feeds both theme-controller injections.
            BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, vehicleInfoProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, busProvider);
            // onCreate uses this field in attachView right after injection, so it must be set
            // here.
            instance.presenter = presenterProvider.get();
        }
    }
}
