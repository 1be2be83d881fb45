package com.bosch.uDrive.agreement;

import com.bosch.uDrive.base.BaseActivity_MembersInjector;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AgreementActivity's toolbar dependency through BaseActivity_MembersInjector, then its presenter.
 */
public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {

    private final Provider<ThemeController> settingsProvider;
    private final Provider<AgreementContract.Presenter> presenterProvider;

    public AgreementActivity_MembersInjector(Provider<ThemeController> settingsProvider,
            Provider<AgreementContract.Presenter> presenterProvider) {

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AgreementActivity> create(Provider<ThemeController> settingsProvider,
            Provider<AgreementContract.Presenter> presenterProvider) {

        return new AgreementActivity_MembersInjector(settingsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AgreementActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectThemeController(instance, settingsProvider);
        instance.presenter = presenterProvider.get();
    }
}
