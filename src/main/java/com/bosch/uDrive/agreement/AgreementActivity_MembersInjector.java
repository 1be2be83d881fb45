/*
 * Dagger members injector for AgreementActivity: each injectMembers call asks both providers at
 * call time and writes their values into the activity's fields.
 */
package com.bosch.uDrive.agreement;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AgreementActivity's toolbar dependency through BaseActivity_MembersInjector, then its presenter.
 */
public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {

    private final Provider<ThemeController> themeControllerProvider;
    private final Provider<AgreementContract.Presenter> presenterProvider;

    public AgreementActivity_MembersInjector(Provider<ThemeController> themeControllerProvider,
            Provider<AgreementContract.Presenter> presenterProvider) {

        assert themeControllerProvider != null;
        this.themeControllerProvider = themeControllerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AgreementActivity> create(Provider<ThemeController> themeControllerProvider,
            Provider<AgreementContract.Presenter> presenterProvider) {

        return new AgreementActivity_MembersInjector(themeControllerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AgreementActivity instance) {
        // Fails at once with a clear message, rather than with a later NullPointerException inside
        // the field writes.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields declared in BaseActivity are filled through BaseActivity's own injector, so every
        // subclass gets them the same way.
        BaseActivity_MembersInjector.injectThemeController(instance, themeControllerProvider);
        // A direct field write, which works only because presenter is package-private in the same
        // package.
        instance.presenter = presenterProvider.get();
    }
}
