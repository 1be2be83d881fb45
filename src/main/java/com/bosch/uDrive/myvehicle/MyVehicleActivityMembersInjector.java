/*
 * Fills MyVehicleActivity's injected fields from Dagger providers. The constructor, or the static
 * create that forwards to it, stores five providers; injectMembers hands the theme controller,
 * analytics and state provider to the base-class injectors, then calls get() on the presenter and
 * intent-launcher providers and writes the results straight into the activity's package-private
 * fields. This has to happen before onCreate calls presenter.bind, which needs the presenter to be
 * set.
 */
package com.bosch.uDrive.myvehicle;

import dagger.MembersInjector;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.intents.IntentLauncher;
import javax.inject.Provider;

public final class MyVehicleActivityMembersInjector implements MembersInjector<MyVehicleActivity> {
    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<Analytics> analyticsProvider;
    /**
     * Raw Provider with no type argument, so its value reaches
     * AbstractToolbarActivity_MembersInjector without a compile-time type check.
     */
    private final Provider stateProviderProvider;
    private final Provider<MyVehicleContract.Presenter> presenterProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;
    /**
     * Constant true, so every !assertionsOff condition in the constructor is false and no null
     * check throws; each provider is stored as passed, and a null presenter or intent-launcher
     * provider only shows up as a NullPointerException in injectMembers.
     */
    private static final boolean assertionsOff = true;

    public MyVehicleActivityMembersInjector(Provider<ThemeController> themeControllerProvider,
                                            Provider<Analytics> analyticsProvider, Provider stateProviderProvider,
                                            Provider<MyVehicleContract.Presenter> presenterProvider,
                                            Provider<IntentLauncher> intentLauncherProvider) {
        if (!assertionsOff && themeControllerProvider == null) {
            throw new AssertionError();
        } else {
            this.themeControllerProvider = themeControllerProvider;
            if (!assertionsOff && analyticsProvider == null) {
                throw new AssertionError();
            } else {
                this.analyticsProvider = analyticsProvider;
                if (!assertionsOff && stateProviderProvider == null) {
                    throw new AssertionError();
                } else {
                    this.stateProviderProvider = stateProviderProvider;
                    if (!assertionsOff && presenterProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.presenterProvider = presenterProvider;
                        if (!assertionsOff && intentLauncherProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.intentLauncherProvider = intentLauncherProvider;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void injectMembers(MyVehicleActivity aInstance) {
        // A null activity is rejected with a NullPointerException before any provider is touched.
        if (aInstance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectThemeController(aInstance, this.themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(aInstance, this.analyticsProvider);
            BaseActivity_MembersInjector.injectThemeController(aInstance, this.themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(aInstance, this.stateProviderProvider);
            // get() runs on every injection, so whether two activity instances share a presenter
            // depends on what the provider returns, not on this class.
            aInstance.presenter = presenterProvider.get();
            aInstance.intentLauncher = intentLauncherProvider.get();
        }
    }

    /**
     * Static entry point that only forwards to the constructor, with the same parameters in the
     * same order.
     */
    public static MembersInjector<MyVehicleActivity> create(Provider<ThemeController> themeControllerProvider,
                                                            Provider<Analytics> analyticsProvider, Provider stateProviderProvider,
                                                            Provider<MyVehicleContract.Presenter> presenterProvider, Provider<IntentLauncher> intentLauncherProvider) {
        return new MyVehicleActivityMembersInjector(themeControllerProvider,
                analyticsProvider, stateProviderProvider,
                presenterProvider, intentLauncherProvider);
    }
}
