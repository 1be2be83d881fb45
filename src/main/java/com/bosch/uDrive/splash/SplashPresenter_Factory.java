/*
 * Builds a new SplashPresenter on each get() from four providers, then runs the members injector
 * on it before returning it. The providers are only stored at construction; none is read until
 * get().
 */
package com.bosch.uDrive.splash;

import com.bosch.uDrive.preferences.Preferences;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {

    private final MembersInjector<SplashPresenter> membersInjector;
    /**
     * Supplies the AppSettingsDao stored as vehicleRepository and used for the first settings
     * load.
     */
    private final Provider<AppSettingsDao> settingsRepositoryProvider;
    /**
     * Supplies the VehicleManager stored as vehicleStore, used to fetch the active vehicle.
     */
    private final Provider<VehicleManager> vehicleRepositoryProvider;
    /**
     * Supplies the ThemeController that becomes the presenter's themeController field.
     */
    private final Provider<ThemeController> vehicleStoreProvider;
    /**
     * Supplies the Preferences stored as accountStatus for the onboarding and agreement checks.
     */
    private final Provider<Preferences> setupStatusProvider;

    public SplashPresenter_Factory(MembersInjector<SplashPresenter> membersInjector,
        Provider<AppSettingsDao> settingsRepositoryProvider,
        Provider<VehicleManager> vehicleRepositoryProvider,
        Provider<ThemeController> vehicleStoreProvider,
        Provider<Preferences> setupStatusProvider) {
        
        // These checks run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert settingsRepositoryProvider != null;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        assert vehicleRepositoryProvider != null;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        assert vehicleStoreProvider != null;
        this.vehicleStoreProvider = vehicleStoreProvider;
        assert setupStatusProvider != null;
        this.setupStatusProvider = setupStatusProvider;
    }

    public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> membersInjector,
        Provider<AppSettingsDao> settingsRepositoryProvider,
        Provider<VehicleManager> vehicleRepositoryProvider,
        Provider<ThemeController> vehicleStoreProvider,
        Provider<Preferences> setupStatusProvider) {
        
        return new SplashPresenter_Factory(membersInjector,
            settingsRepositoryProvider,
            vehicleRepositoryProvider,
            vehicleStoreProvider,
            setupStatusProvider);
    }

    @Override
    public SplashPresenter get() {
        // Arguments are passed by position (settings DAO, vehicle manager, theme controller,
        // preferences), matching SplashPresenter's constructor. Each get() reads every provider
        // once, so sharing of instances is decided by the providers.
        return MembersInjectors.injectMembers(membersInjector, new SplashPresenter(settingsRepositoryProvider.get(),
        vehicleRepositoryProvider.get(),
        vehicleStoreProvider.get(),
        setupStatusProvider.get()));
    }
}
