/*
 * Creates a LastTripPresenter for Dagger by taking a repository from its provider and passing the
 * new presenter through a members injector. Each get() builds a new presenter and calls the
 * repository provider again.
 */
package com.bosch.uDrive.lasttrip;

import com.bosch.uDrive.repository2.TripInfoRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LastTripPresenter_Factory implements Factory<LastTripPresenter> {

  private final MembersInjector<LastTripPresenter> presenterMembersInjector;
  private final Provider<TripInfoRepository> tripStoreProvider;

  public LastTripPresenter_Factory(
      MembersInjector<LastTripPresenter> presenterMembersInjector,
      Provider<TripInfoRepository> tripStoreProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert tripStoreProvider != null;
    this.tripStoreProvider = tripStoreProvider;
  }

  @Override
  public LastTripPresenter get() {
    // The presenter is constructed first and the members injector runs on it afterwards; with the
    // no-op injector wired in LastTripComponent, that second step changes nothing.
    return MembersInjectors.injectMembers(presenterMembersInjector, new LastTripPresenter(tripStoreProvider.get()));
  }

  public static Factory<LastTripPresenter> create(
      MembersInjector<LastTripPresenter> presenterMembersInjector,
      Provider<TripInfoRepository> tripStoreProvider) {
    return new LastTripPresenter_Factory(presenterMembersInjector, tripStoreProvider);
  }

}
