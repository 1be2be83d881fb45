/*
 * Dagger factory for TripInfoRepository. get() obtains a VehicleManager and a TripInfoDataSource
 * from their providers, constructs the repository with them, and runs the members injector over it
 * before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TripInfoRepositoryProvider implements Factory<TripInfoRepository> {
  private final MembersInjector<TripInfoRepository> membersInjector;
  private final Provider<VehicleManager> vehicleManagerProvider;
  private final Provider<TripInfoDataSource> tripInfoDataSourceProvider;
  public TripInfoRepositoryProvider(MembersInjector<TripInfoRepository> membersInjector, Provider<VehicleManager> vehicleManagerProvider, Provider<TripInfoDataSource> tripInfoDataSourceProvider)  {
    // The three null checks are assertions, so they only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert tripInfoDataSourceProvider != null;
    this.tripInfoDataSourceProvider = tripInfoDataSourceProvider;
  }
  public TripInfoRepository get()  {
    // Each call fetches fresh values from both providers, so whether repositories share the
    // manager or the data source depends on how those providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new TripInfoRepository(vehicleManagerProvider.get(), tripInfoDataSourceProvider.get()));
  }
  public static Factory<TripInfoRepository> create(MembersInjector<TripInfoRepository> membersInjector, Provider<VehicleManager> vehicleManagerProvider, Provider<TripInfoDataSource> tripInfoDataSourceProvider) {
    return new TripInfoRepositoryProvider(membersInjector, vehicleManagerProvider, tripInfoDataSourceProvider);
  }
}
