package com.bosch.uDrive.repository2;

/**
 * Each get call creates a new TripInfoDataSource from the database handle. The resource accessor
 * field is filled separately by its members injector.
 */
public final class TripInfoDataSourceProvider implements a.a.d_2 {
  private final a.b_2<TripInfoDataSource> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;
  public TripInfoDataSourceProvider(a.b_2<TripInfoDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public TripInfoDataSource get()  {
    return a.a.f_2.a(membersInjector, new TripInfoDataSource(databaseProvider.b()));
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<TripInfoDataSource> create(a.b_2<TripInfoDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new TripInfoDataSourceProvider(membersInjector, databaseProvider);
  }
}
