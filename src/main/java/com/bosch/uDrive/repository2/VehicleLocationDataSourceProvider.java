package com.bosch.uDrive.repository2;

/**
 * Creates a new VehicleLocationDataSource on each get call from the handle returned by the
 * database provider.
 */
public final class VehicleLocationDataSourceProvider implements a.a.d_2 {
  private final a.b_2<VehicleLocationDataSource> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;
  public VehicleLocationDataSourceProvider(a.b_2<VehicleLocationDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public VehicleLocationDataSource get()  {
    return a.a.f_2.a(membersInjector, new VehicleLocationDataSource(databaseProvider.b()));
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<VehicleLocationDataSource> create(a.b_2<VehicleLocationDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new VehicleLocationDataSourceProvider(membersInjector, databaseProvider);
  }
}
