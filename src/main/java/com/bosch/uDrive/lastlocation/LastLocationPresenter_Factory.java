/*
 * Creates a new LastLocationPresenter on every get() from a repository provider and a location
 * status provider, then passes it through the given members injector. The component supplies a
 * no-op injector, so the instance comes back as constructed.
 */
package com.bosch.uDrive.lastlocation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bosch.uDrive.platform.location.LocationStatus;
import com.bosch.uDrive.repository2.VehicleLocationRepository;

import javax.inject.Provider;

public final class LastLocationPresenter_Factory implements Factory<LastLocationPresenter> {
  private final MembersInjector<LastLocationPresenter> membersInjector;

  private final Provider<VehicleLocationRepository> locationRepositoryProvider;

  private final Provider<LocationStatus> locationStatusProvider;

  public LastLocationPresenter_Factory(
      MembersInjector<LastLocationPresenter> membersInjector,
      Provider<VehicleLocationRepository> locationRepositoryProvider,
      Provider<LocationStatus> locationStatusProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null provider surfaces later
    // as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert locationStatusProvider != null;
    this.locationStatusProvider = locationStatusProvider;
  }

  @Override
  public LastLocationPresenter get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance, so
    // construction and field injection happen in one expression.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LastLocationPresenter(locationRepositoryProvider.get(), locationStatusProvider.get()));
  }

  public static Factory<LastLocationPresenter> create(
      MembersInjector<LastLocationPresenter> membersInjector,
      Provider<VehicleLocationRepository> locationRepositoryProvider,
      Provider<LocationStatus> locationStatusProvider) {
    return new LastLocationPresenter_Factory(membersInjector, locationRepositoryProvider, locationStatusProvider);
  }
}
