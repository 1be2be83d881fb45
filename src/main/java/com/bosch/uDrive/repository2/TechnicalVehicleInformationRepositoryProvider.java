/*
 * Dagger factory for TechnicalVehicleInformationRepository. Each get reads a VehicleManager and a
 * TechnicalVehicleInformationDataSource from the providers, passes them to the repository
 * constructor and runs member injection on the result. create merely wraps the constructor.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TechnicalVehicleInformationRepositoryProvider implements Factory<TechnicalVehicleInformationRepository> {
  private final MembersInjector<TechnicalVehicleInformationRepository> membersInjector;
  /**
   * Supplies the VehicleManager that the repository asks for the active vehicle and on which it
   * registers listeners.
   */
  private final Provider<VehicleManager> vehicleStoreProvider;
  private final Provider<TechnicalVehicleInformationDataSource> repositoryProvider;

  public TechnicalVehicleInformationRepositoryProvider(
      MembersInjector<TechnicalVehicleInformationRepository> membersInjector,
      Provider<VehicleManager> vehicleStoreProvider,
      Provider<TechnicalVehicleInformationDataSource> repositoryProvider) {
    // These asserts run only with assertions enabled; otherwise nulls are accepted here and fail
    // in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleStoreProvider != null;
    this.vehicleStoreProvider = vehicleStoreProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public TechnicalVehicleInformationRepository get() {
    // No caching: every call yields a new repository.
    return MembersInjectors.injectMembers(membersInjector, new TechnicalVehicleInformationRepository(vehicleStoreProvider.get(), repositoryProvider.get()));
  }

  public static Factory<TechnicalVehicleInformationRepository> create(
      MembersInjector<TechnicalVehicleInformationRepository> membersInjector,
      Provider<VehicleManager> vehicleStoreProvider,
      Provider<TechnicalVehicleInformationDataSource> repositoryProvider) {
    return new TechnicalVehicleInformationRepositoryProvider(membersInjector, vehicleStoreProvider, repositoryProvider);
  }
}
