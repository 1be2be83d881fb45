/*
 * Dagger factory for VehicleLocationRepository. get() takes a VehicleManager and a
 * VehicleLocationDataSource from their providers, constructs the repository with them, and runs
 * the members injector over the result before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleLocationRepositoryProvider implements Factory<VehicleLocationRepository> {
  private final MembersInjector<VehicleLocationRepository> membersInjector;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<VehicleLocationDataSource> vehicleLocationDataSourceProvider;
  public VehicleLocationRepositoryProvider(MembersInjector<VehicleLocationRepository> membersInjector, Provider<VehicleManager> vehicleManagerProvider, Provider<VehicleLocationDataSource> vehicleLocationDataSourceProvider)  {
    // These three checks are assertions, so with assertions disabled a null provider is accepted
    // and only fails when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert vehicleLocationDataSourceProvider != null;
    this.vehicleLocationDataSourceProvider = vehicleLocationDataSourceProvider;
  }
  public VehicleLocationRepository get()  {
    // Both providers are asked again on each get(), so whether repositories share a manager or a
    // data source depends on those providers.
    return MembersInjectors.injectMembers(membersInjector, new VehicleLocationRepository(vehicleManagerProvider.get(), vehicleLocationDataSourceProvider.get()));
  }
  public static Factory<VehicleLocationRepository> create(MembersInjector<VehicleLocationRepository> membersInjector, Provider<VehicleManager> vehicleManagerProvider, Provider<VehicleLocationDataSource> vehicleLocationDataSourceProvider) {
    return new VehicleLocationRepositoryProvider(membersInjector, vehicleManagerProvider, vehicleLocationDataSourceProvider);
  }
}
