package com.bosch.uDrive.repository2;

/**
 * Each get() builds a new repository from the current VehicleManager and data source values;
 * nothing is cached here.
 */
public final class TechnicalVehicleInformationRepositoryProvider implements a.a.d_2<TechnicalVehicleInformationRepository> {
  private final a.b_2<TechnicalVehicleInformationRepository> membersInjector;
  private final javax.a.a_2<VehicleManager> vehicleStoreProvider;
  private final javax.a.a_2<TechnicalVehicleInformationDataSource> repositoryProvider;

  public TechnicalVehicleInformationRepositoryProvider(
      a.b_2<TechnicalVehicleInformationRepository> membersInjector,
      javax.a.a_2<VehicleManager> vehicleStoreProvider,
      javax.a.a_2<TechnicalVehicleInformationDataSource> repositoryProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleStoreProvider != null;
    this.vehicleStoreProvider = vehicleStoreProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public TechnicalVehicleInformationRepository get() {
    return a.a.f_2.a(membersInjector, new TechnicalVehicleInformationRepository(vehicleStoreProvider.b(), repositoryProvider.b()));
  }

  /**
   * Delegates to get(), so both entry points return fresh instances.
   */
  @Override
  public TechnicalVehicleInformationRepository b() {
    return get();
  }

  public static a.a.d_2<TechnicalVehicleInformationRepository> create(
      a.b_2<TechnicalVehicleInformationRepository> membersInjector,
      javax.a.a_2<VehicleManager> vehicleStoreProvider,
      javax.a.a_2<TechnicalVehicleInformationDataSource> repositoryProvider) {
    return new TechnicalVehicleInformationRepositoryProvider(membersInjector, vehicleStoreProvider, repositoryProvider);
  }
}
