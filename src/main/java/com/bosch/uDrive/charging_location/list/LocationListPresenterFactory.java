/*
 * Dagger factory for LocationListPresenter. Each get() takes an AppSettingsDao, a
 * LocationDataSource and a LocationStatus from the three providers, builds a new presenter from
 * them and passes it through membersInjector before returning it. The static create method and
 * createPresenter both lead to the same construction path.
 */
package com.bosch.uDrive.charging_location.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.bosch.uDrive.platform.location.LocationStatus;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.LocationDataSource;

import javax.inject.Provider;

public final class LocationListPresenterFactory implements Factory<LocationListPresenter> {
    private final MembersInjector<LocationListPresenter> membersInjector;
    private final Provider<AppSettingsDao> settingsManagerProvider;
    private final Provider<LocationDataSource> locationManagerProvider;
    private final Provider<LocationStatus> notificationCheckerProvider;

    public LocationListPresenterFactory(
            MembersInjector<LocationListPresenter> membersInjector,
            Provider<AppSettingsDao> settingsManagerProvider,
            Provider<LocationDataSource> locationManagerProvider,
            Provider<LocationStatus> notificationCheckerProvider) {
        // These asserts are active only with assertions enabled; otherwise a null provider goes
        // unnoticed until get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert settingsManagerProvider != null;
        this.settingsManagerProvider = settingsManagerProvider;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
        assert notificationCheckerProvider != null;
        this.notificationCheckerProvider = notificationCheckerProvider;
    }

    @Override
    public LocationListPresenter get() {
        // Argument order matters: the constructor expects settings, then locations, then location
        // status, matching the provider order here.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LocationListPresenter(
                        settingsManagerProvider.get(),
                        locationManagerProvider.get(),
                        notificationCheckerProvider.get()));
    }

    /**
     * Static entry point that only wraps the four providers in a new factory; no presenter is
     * built until get() is called.
     */
    public static Factory<LocationListPresenter> create(
            MembersInjector<LocationListPresenter> membersInjector,
            Provider<AppSettingsDao> settingsManagerProvider,
            Provider<LocationDataSource> locationManagerProvider,
            Provider<LocationStatus> notificationCheckerProvider) {
        return new LocationListPresenterFactory(
                membersInjector,
                settingsManagerProvider,
                locationManagerProvider,
                notificationCheckerProvider);
    }

    /** Creates a presenter instance and injects its members. */
    public LocationListPresenter createPresenter() {
        // Delegates to get(), so every call returns a newly built and injected presenter rather
        // than a cached one.
        return get();
    }
}
