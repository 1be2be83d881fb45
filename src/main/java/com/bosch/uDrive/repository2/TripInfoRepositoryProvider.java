package com.bosch.uDrive.repository2;

/**
 * Creates a new TripInfoRepository on each get call. The vehicle manager and the data source are
 * fetched from their providers every time, in constructor argument order.
 */
public final class TripInfoRepositoryProvider implements a.a.d_2 {
  private final a.b_2<TripInfoRepository> membersInjector;
  private final javax.a.a_2<VehicleManager> vehicleManagerProvider;
  private final javax.a.a_2<TripInfoDataSource> tripInfoDataSourceProvider;
  public TripInfoRepositoryProvider(a.b_2<TripInfoRepository> membersInjector, javax.a.a_2<VehicleManager> vehicleManagerProvider, javax.a.a_2<TripInfoDataSource> tripInfoDataSourceProvider)  {
    // These checks run only when assertions are enabled, so they do not guarantee non-null
    // arguments.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert tripInfoDataSourceProvider != null;
    this.tripInfoDataSourceProvider = tripInfoDataSourceProvider;
  }
  public TripInfoRepository get()  {
    return a.a.f_2.a(membersInjector, new TripInfoRepository(vehicleManagerProvider.b(), tripInfoDataSourceProvider.b()));
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<TripInfoRepository> create(a.b_2<TripInfoRepository> membersInjector, javax.a.a_2<VehicleManager> vehicleManagerProvider, javax.a.a_2<TripInfoDataSource> tripInfoDataSourceProvider) {
    return new TripInfoRepositoryProvider(membersInjector, vehicleManagerProvider, tripInfoDataSourceProvider);
  }
}
