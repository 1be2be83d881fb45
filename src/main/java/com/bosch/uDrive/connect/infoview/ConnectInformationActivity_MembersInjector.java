/*
 * Dagger MembersInjector that fills the injected fields of ConnectInformationActivity. The
 * ThemeController, Analytics and state provider are set through the injectors of its base activity
 * classes, then its own presenter. The constructor and create only store the four Providers;
 * injectMembers reads them again on each call.
 */
package com.bosch.uDrive.connect.infoview;

import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.base.AbstractToolbarActivity_MembersInjector;
import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.connect.infoview.ConnectInformationContract.ConnectInformationPresenter;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectInformationActivity_MembersInjector implements MembersInjector<ConnectInformationActivity> {
    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider stateProviderProvider;
    private final Provider<ConnectInformationPresenter> presenterProvider;

    /**
     * The asserts run only when assertions are enabled, so null Providers may otherwise be stored
     * and fail later in injectMembers.
     */
    public ConnectInformationActivity_MembersInjector(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<ConnectInformationPresenter> presenterProvider) {
        assert(themeControllerProvider != null);
        this.themeControllerProvider = themeControllerProvider;
        assert(analyticsProvider != null);
        this.analyticsProvider = analyticsProvider;
        assert(stateProviderProvider != null);
        this.stateProviderProvider = stateProviderProvider;
        assert(presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ConnectInformationActivity instance) {
        // A null activity is rejected before any Provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // themeControllerProvider supplies the ThemeController to both the toolbar and activity
            // injectors. Its provider is handed over twice, so whether they share one instance
            // depends on its scoping. analyticsProvider supplies Analytics. stateProviderProvider
            // is a raw Provider, so its type is not checked at compile time.
            BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
            // Base-class members are filled before the activity's own presenter field.
            AbstractToolbarActivity_MembersInjector.injectAnalytics(instance, this.analyticsProvider);
            BaseActivity_MembersInjector.injectThemeController(instance, this.themeControllerProvider);
            AbstractToolbarActivity_MembersInjector.injectStateProvider(instance, this.stateProviderProvider);
            // Writes the package-visible field directly, so presenter in
            // ConnectInformationActivity must not become private. Whether each activity gets its
            // own presenter depends on how presenterProvider is scoped.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<ConnectInformationActivity> create(Provider<ThemeController> themeControllerProvider, Provider<Analytics> analyticsProvider, Provider stateProviderProvider, Provider<ConnectInformationPresenter> presenterProvider) {
        return new ConnectInformationActivity_MembersInjector(themeControllerProvider, analyticsProvider, stateProviderProvider, presenterProvider);
    }
}
