/*
 * Dagger factory that builds a NameLocationPresenterImpl around a LocationDataSource from
 * locationManagerProvider and then applies membersInjector to it. Each get() or createPresenter()
 * call creates a new presenter, so the location loaded by one presenter is never seen by another.
 */
package com.bosch.uDrive.charging_location.name;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import com.bosch.uDrive.repository2.LocationDataSource;

import javax.inject.Provider;

public final class NameLocationPresenterFactory implements Factory<NameLocationPresenterImpl> {
    private final MembersInjector<NameLocationPresenterImpl> membersInjector;
    private final Provider<LocationDataSource> locationManagerProvider;

    public NameLocationPresenterFactory(
            MembersInjector<NameLocationPresenterImpl> membersInjector,
            Provider<LocationDataSource> locationManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public NameLocationPresenterImpl get() {
        // The data source is fetched from the provider on every call, and the injected instance
        // itself is returned.
        return MembersInjectors.injectMembers(
                membersInjector, new NameLocationPresenterImpl(locationManagerProvider.get()));
    }

    /**
     * Only wraps the providers; no presenter or data source is created until get() is called.
     */
    public static Factory<NameLocationPresenterImpl> create(
            MembersInjector<NameLocationPresenterImpl> membersInjector,
            Provider<LocationDataSource> locationManagerProvider) {
        return new NameLocationPresenterFactory(membersInjector, locationManagerProvider);
    }

    /** Creates a presenter instance and injects its members. */
    public NameLocationPresenterImpl createPresenter() {
        return get();
    }
}
