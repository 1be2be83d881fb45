/*
 * Fills the injected fields of an ImprintActivity from three providers. The constructor, or
 * create, stores the providers. injectMembers then hands each provider to the injection helper of
 * the base class that declares the field, so no field declared in ImprintActivity itself is set
 * here.
 */
package com.bosch.uDrive.imprint;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class ImprintActivity_MembersInjector implements MembersInjector<ImprintActivity> {

    private static final boolean $assertionsOff = true;

    private final Provider<ThemeController> themeControllerProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider stateProviderProvider;

    public ImprintActivity_MembersInjector(Provider<ThemeController> themeControllerProvider,
                                           Provider<Analytics> analyticsProvider, Provider stateProviderProvider) {
        if (!$assertionsOff && themeControllerProvider == null) {
            throw new AssertionError();
        }
        this.themeControllerProvider = themeControllerProvider;
        if (!$assertionsOff && analyticsProvider == null) {
            throw new AssertionError();
        }
        this.analyticsProvider = analyticsProvider;
        if (!$assertionsOff && stateProviderProvider == null) {
            throw new AssertionError();
        }
        this.stateProviderProvider = stateProviderProvider;
    }

    /**
     * Same as calling the constructor, with the arguments in the order theme controller,
     * analytics, state provider.
     */
    public static MembersInjector<ImprintActivity> create(Provider<ThemeController> themeControllerProvider,
                                              Provider<Analytics> analyticsProvider, Provider stateProviderProvider) {
        return new ImprintActivity_MembersInjector(themeControllerProvider,
                analyticsProvider, stateProviderProvider);
    }

    @Override
    public void injectMembers(ImprintActivity instance) {
        // A null instance fails at once with a NullPointerException, before any provider is passed
        // on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are passed on, not values; this injector itself never calls get on any of
        // them.
        BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
        AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
        AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, stateProviderProvider);
    }
}
