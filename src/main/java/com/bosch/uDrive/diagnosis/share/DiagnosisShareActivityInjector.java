/*
 * Fills the injected fields of DiagnosisShareActivity from Dagger providers. injectMembers first
 * hands the theme, analytics and state providers to the base-class injectors. It then sets the
 * activity's own presenter, themeResolver and emailSender fields, calling get() on each provider
 * at that moment. Injection has to happen before the activity binds its presenter in onCreate,
 * because those calls read the presenter field.
 */
package com.bosch.uDrive.diagnosis.share;

import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.resources.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisShareActivityInjector implements MembersInjector<DiagnosisShareActivity> {

    private static final boolean $assertionsOff = true;

    /**
     * Supplies the ThemeController that the base activity receives.
     */
    private final Provider<ThemeController> eventTrackerProvider;

    /**
     * Shared by two targets: the toolbar base class's analytics injection and the activity's own
     * themeResolver field.
     */
    private final Provider<Analytics> themeResolverProvider;
    /**
     * Untyped provider, passed unchanged to the toolbar base class's state-provider injection.
     */
    private final Provider navigatorProvider;

    private final Provider<DiagnosisShareContract.SharePresenter> presenterProvider;

    private final Provider<IntentLauncher> emailSenderProvider;

    public DiagnosisShareActivityInjector(
            Provider<ThemeController> eventTrackerProvider,
            Provider<Analytics> themeResolverProvider,
            Provider navigatorProvider,
            Provider<DiagnosisShareContract.SharePresenter> presenterProvider,
            Provider<IntentLauncher> emailSenderProvider) {
        if (!$assertionsOff && eventTrackerProvider == null) {
            throw new AssertionError();
        }
        this.eventTrackerProvider = eventTrackerProvider;
        if (!$assertionsOff && themeResolverProvider == null) {
            throw new AssertionError();
        }
        this.themeResolverProvider = themeResolverProvider;
        if (!$assertionsOff && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!$assertionsOff && emailSenderProvider == null) {
            throw new AssertionError();
        }
        this.emailSenderProvider = emailSenderProvider;
    }

    public static MembersInjector<DiagnosisShareActivity> create(
            Provider<ThemeController> eventTrackerProvider,
            Provider<Analytics> themeResolverProvider,
            Provider navigatorProvider,
            Provider<DiagnosisShareContract.SharePresenter> presenterProvider,
            Provider<IntentLauncher> emailSenderProvider) {
        return new DiagnosisShareActivityInjector(
                eventTrackerProvider,
                themeResolverProvider,
                navigatorProvider,
                presenterProvider,
                emailSenderProvider);
    }

    @Override
    public void injectMembers(DiagnosisShareActivity instance) {
        // A null target is rejected with a NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members are filled before the activity's own fields.
            BaseActivity_MembersInjector.injectThemeController(instance, this.eventTrackerProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, this.themeResolverProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, this.eventTrackerProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, this.navigatorProvider);
            // Each get() runs at injection time, so the providers' own scoping decides whether the
            // activity shares these instances with other users.
            instance.presenter = this.presenterProvider.get();
            // A separate get() on the same provider already handed to the toolbar base class
            // above.
            instance.themeResolver = this.themeResolverProvider.get();
            instance.emailSender = this.emailSenderProvider.get();
        }
    }
}
