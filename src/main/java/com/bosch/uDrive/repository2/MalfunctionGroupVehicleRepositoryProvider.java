package com.bosch.uDrive.repository2;

/**
 * Each get() builds a new repository from the current VehicleManager and data source values;
 * nothing is cached here.
 */
public final class MalfunctionGroupVehicleRepositoryProvider implements a.a.d_2<MalfunctionGroupVehicleRepository> {
  private final a.b_2<MalfunctionGroupVehicleRepository> membersInjector;
  private final javax.a.a_2<VehicleManager> vehicleStoreProvider;
  private final javax.a.a_2<MalfunctionGroupDataSource> repositoryProvider;

  public MalfunctionGroupVehicleRepositoryProvider(
      a.b_2<MalfunctionGroupVehicleRepository> membersInjector,
      javax.a.a_2<VehicleManager> vehicleStoreProvider,
      javax.a.a_2<MalfunctionGroupDataSource> repositoryProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleStoreProvider != null;
    this.vehicleStoreProvider = vehicleStoreProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public MalfunctionGroupVehicleRepository get() {
    return a.a.f_2.a(membersInjector, new MalfunctionGroupVehicleRepository(vehicleStoreProvider.b(), repositoryProvider.b()));
  }

  /**
   * Delegates to get(), so both entry points return fresh instances.
   */
  @Override
  public MalfunctionGroupVehicleRepository b() {
    return get();
  }

  public static a.a.d_2<MalfunctionGroupVehicleRepository> create(
      a.b_2<MalfunctionGroupVehicleRepository> membersInjector,
      javax.a.a_2<VehicleManager> vehicleStoreProvider,
      javax.a.a_2<MalfunctionGroupDataSource> repositoryProvider) {
    return new MalfunctionGroupVehicleRepositoryProvider(membersInjector, vehicleStoreProvider, repositoryProvider);
  }
}
