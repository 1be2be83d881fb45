package com.bosch.uDrive.repository2;

/**
 * Creates a new VehicleLocationRepository on each get call. The vehicle manager is passed first
 * and the data source second, matching the constructor.
 */
public final class VehicleLocationRepositoryProvider implements a.a.d_2 {
  private final a.b_2<VehicleLocationRepository> membersInjector;
  private final javax.a.a_2<VehicleManager> vehicleManagerProvider;
  private final javax.a.a_2<VehicleLocationDataSource> vehicleLocationDataSourceProvider;
  public VehicleLocationRepositoryProvider(a.b_2<VehicleLocationRepository> membersInjector, javax.a.a_2<VehicleManager> vehicleManagerProvider, javax.a.a_2<VehicleLocationDataSource> vehicleLocationDataSourceProvider)  {
    // These checks run only when assertions are enabled, so null providers can slip through
    // otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert vehicleLocationDataSourceProvider != null;
    this.vehicleLocationDataSourceProvider = vehicleLocationDataSourceProvider;
  }
  public VehicleLocationRepository get()  {
    return a.a.f_2.a(membersInjector, new VehicleLocationRepository(vehicleManagerProvider.b(), vehicleLocationDataSourceProvider.b()));
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<VehicleLocationRepository> create(a.b_2<VehicleLocationRepository> membersInjector, javax.a.a_2<VehicleManager> vehicleManagerProvider, javax.a.a_2<VehicleLocationDataSource> vehicleLocationDataSourceProvider) {
    return new VehicleLocationRepositoryProvider(membersInjector, vehicleManagerProvider, vehicleLocationDataSourceProvider);
  }
}
