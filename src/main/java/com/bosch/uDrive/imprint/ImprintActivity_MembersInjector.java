package com.bosch.uDrive.imprint;

import dagger.MembersInjector;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

/**
 * Injects theme, analytics and one untyped dependency into an ImprintActivity.
 */
public final class ImprintActivity_MembersInjector implements MembersInjector<ImprintActivity> {

    /**
     * Always true, so null providers are stored without an error.
     */
    private static final boolean $assertionsOff = true;

    private final Provider<ThemeController> resourceProvider;

    /**
     * Despite its name this holds the Analytics provider, and "analytics" holds the untyped one.
     */
    private final Provider<Analytics> themeResolver;

    private final Provider analytics;

    public ImprintActivity_MembersInjector(Provider<ThemeController> resourceProvider,
                                           Provider<Analytics> themeResolver, Provider analytics) {
        if (!$assertionsOff && resourceProvider == null) {
            throw new AssertionError();
        }
        this.resourceProvider = resourceProvider;
        if (!$assertionsOff && themeResolver == null) {
            throw new AssertionError();
        }
        this.themeResolver = themeResolver;
        if (!$assertionsOff && analytics == null) {
            throw new AssertionError();
        }
        this.analytics = analytics;
    }

    public static MembersInjector<ImprintActivity> create(Provider<ThemeController> resourceProvider,
                                              Provider<Analytics> themeResolver, Provider analytics) {
        return new ImprintActivity_MembersInjector(resourceProvider,
                themeResolver, analytics);
    }

    @Override
    public void injectMembers(ImprintActivity instance) {
        // The one check here that always runs: a null activity throws instead of being injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The theme provider is injected twice, through the toolbar injector and the base
        // injector.
        BaseActivity_MembersInjector.injectThemeController(instance, resourceProvider);
        AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, themeResolver);
        BaseActivity_MembersInjector.injectThemeController(instance, resourceProvider);
        AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, analytics);
    }
}
