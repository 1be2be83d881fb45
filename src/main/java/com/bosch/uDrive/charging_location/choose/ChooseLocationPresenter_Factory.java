/*
 * Builds a ChooseLocationPresenter on every get call. It fetches both repositories from their
 * providers, constructs the presenter, and then runs the members injector over it. Nothing is
 * cached here, so each get produces a new presenter. Each new presenter also starts its own
 * vehicle load in its constructor.
 */
package com.bosch.uDrive.charging_location.choose;

import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.VehicleLocationRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseLocationPresenter_Factory implements Factory<ChooseLocationPresenter> {
  private final MembersInjector<ChooseLocationPresenter> membersInjector;
  private final Provider<LocationDataSource> locationRepositoryProvider;
  private final Provider<VehicleLocationRepository> vehicleRepositoryProvider;

  public ChooseLocationPresenter_Factory(
      MembersInjector<ChooseLocationPresenter> membersInjector,
      Provider<LocationDataSource> locationRepositoryProvider,
      Provider<VehicleLocationRepository> vehicleRepositoryProvider) {
    // These null checks apply only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public ChooseLocationPresenter get() {
    // The constructor runs before member injection, so fields filled by membersInjector are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChooseLocationPresenter(locationRepositoryProvider.get(), vehicleRepositoryProvider.get()));
  }

  public static Factory<ChooseLocationPresenter> create(
      MembersInjector<ChooseLocationPresenter> membersInjector,
      Provider<LocationDataSource> locationRepositoryProvider,
      Provider<VehicleLocationRepository> vehicleRepositoryProvider) {
    return new ChooseLocationPresenter_Factory(
        membersInjector, locationRepositoryProvider, vehicleRepositoryProvider);
  }
}
