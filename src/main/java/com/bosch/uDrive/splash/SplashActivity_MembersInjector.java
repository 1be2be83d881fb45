/*
 * Holds the two providers a SplashActivity needs. create and the constructor only store them, and
 * each injectMembers call reads them in a fixed order.
 */
package com.bosch.uDrive.splash;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's toolbar dependency through BaseActivity_MembersInjector, then its
 * presenter.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<SplashContract.Presenter> presenterProvider;

    /**
     * The parameters map one to one onto the theme controller and presenter fields.
     */
    public SplashActivity_MembersInjector(Provider<ThemeController> themeControllerProvider,
            Provider<SplashContract.Presenter> presenterProvider) {
        
        // Null checks take effect only when assertions are enabled.
        assert themeControllerProvider != null;
        this.themeControllerProvider = themeControllerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<ThemeController> themeControllerProvider,
            Provider<SplashContract.Presenter> presenterProvider) {
        
        return new SplashActivity_MembersInjector(themeControllerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null activity fails before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }


        // themeControllerProvider is handed to BaseActivity_MembersInjector and is not stored on
        // the activity here.
        BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);

        // presenterProvider is asked once per call, so whether two injections share a presenter
        // depends on that provider.
        instance.presenter = presenterProvider.get();
    }
}
