package com.bosch.uDrive.imprint;

import a.b_2;

import com.bosch.uDrive.analytics.Analytics;
import com.bosch.uDrive.base.ActivityInjector;
import com.bosch.uDrive.base.ToolbarActivityInjector;
import com.bosch.uDrive.theme.ThemeController;

import javax.a.a_2;

/**
 * Injects theme, analytics and one untyped dependency into an ImprintActivity.
 */
public final class ImprintActivity_MembersInjector implements b_2<ImprintActivity> {

    /**
     * Always true, so null providers are stored without an error.
     */
    private static final boolean $assertionsOff = true;

    private final a_2<ThemeController> resourceProvider;

    /**
     * Despite its name this holds the Analytics provider, and "analytics" holds the untyped one.
     */
    private final a_2<Analytics> themeResolver;

    private final a_2 analytics;

    public ImprintActivity_MembersInjector(a_2<ThemeController> resourceProvider,
                                           a_2<Analytics> themeResolver, a_2 analytics) {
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

    public static b_2<ImprintActivity> create(a_2<ThemeController> resourceProvider,
                                              a_2<Analytics> themeResolver, a_2 analytics) {
        return new ImprintActivity_MembersInjector(resourceProvider,
                themeResolver, analytics);
    }

    @Override
    public void a(ImprintActivity instance) {
        // The one check here that always runs: a null activity throws instead of being injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The theme provider is injected twice, through the toolbar injector and the base
        // injector.
        ToolbarActivityInjector.injectThemeController(instance, resourceProvider);
        ActivityInjector.injectAnalytics(instance, themeResolver);
        ActivityInjector.injectThemeController(instance, resourceProvider);
        ActivityInjector.injectDependency(instance, analytics);
    }
}
