package com.bosch.uDrive.connect.infoview;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.connect.infoview.ConnectInformationContract.ConnectInformationPresenter;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills base-activity fields first, then this activity's presenter.
 */
public final class ConnectInformationActivity_MembersInjector implements MembersInjector<ConnectInformationActivity> {
    private final Provider<ThemeController> sessionProvider;
    private final Provider<Analytics> preferencesProvider;
    private final Provider eventBusProvider;
    private final Provider<ConnectInformationPresenter> presenterProvider;

    public ConnectInformationActivity_MembersInjector(Provider<ThemeController> sessionProvider, Provider<Analytics> preferencesProvider, Provider eventBusProvider, Provider<ConnectInformationPresenter> presenterProvider) {
        assert(sessionProvider != null);
        this.sessionProvider = sessionProvider;
        assert(preferencesProvider != null);
        this.preferencesProvider = preferencesProvider;
        assert(eventBusProvider != null);
        this.eventBusProvider = eventBusProvider;
        assert(presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    /**
     * A null instance fails fast with a message. Providers are untouched in that case.
     */
    @Override
    public void injectMembers(ConnectInformationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // sessionProvider supplies the ThemeController to both the toolbar and activity
            // injectors. Its provider is handed over twice, so whether they share one instance
            // depends on its scoping. preferencesProvider supplies Analytics. eventBusProvider is
            // a raw Provider, so its type is not checked at compile time.
            BaseActivity_MembersInjector.injectThemeController(instance, this.sessionProvider);
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, this.preferencesProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, this.sessionProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, this.eventBusProvider);
            // The presenter is set last. A fresh provider value is taken on each injection.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<ConnectInformationActivity> create(Provider<ThemeController> sessionProvider, Provider<Analytics> preferencesProvider, Provider eventBusProvider, Provider<ConnectInformationPresenter> presenterProvider) {
        return new ConnectInformationActivity_MembersInjector(sessionProvider, preferencesProvider, eventBusProvider, presenterProvider);
    }
}
