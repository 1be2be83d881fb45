/*
 * Dagger factory for MalfunctionGroupVehicleRepository. Each get pulls a VehicleManager and a
 * MalfunctionGroupDataSource from the providers, constructs a new repository from them and then
 * runs member injection on it. The static create is an alternative to calling the constructor.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MalfunctionGroupVehicleRepositoryProvider implements Factory<MalfunctionGroupVehicleRepository> {
  private final MembersInjector<MalfunctionGroupVehicleRepository> membersInjector;
  private final Provider<VehicleManager> vehicleStoreProvider;
  private final Provider<MalfunctionGroupDataSource> repositoryProvider;

  public MalfunctionGroupVehicleRepositoryProvider(
      MembersInjector<MalfunctionGroupVehicleRepository> membersInjector,
      Provider<VehicleManager> vehicleStoreProvider,
      Provider<MalfunctionGroupDataSource> repositoryProvider) {
    // With assertions disabled these checks vanish, and a null provider surfaces only as an
    // exception when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleStoreProvider != null;
    this.vehicleStoreProvider = vehicleStoreProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public MalfunctionGroupVehicleRepository get() {
    // Whether the two dependencies are shared between repositories depends on the providers passed
    // in; this factory caches nothing.
    return MembersInjectors.injectMembers(membersInjector, new MalfunctionGroupVehicleRepository(vehicleStoreProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MalfunctionGroupVehicleRepository> create(
      MembersInjector<MalfunctionGroupVehicleRepository> membersInjector,
      Provider<VehicleManager> vehicleStoreProvider,
      Provider<MalfunctionGroupDataSource> repositoryProvider) {
    return new MalfunctionGroupVehicleRepositoryProvider(membersInjector, vehicleStoreProvider, repositoryProvider);
  }
}
