package com.bosch.uDrive.repository2;

/**
 * Each get() builds a new data source from the current database value; nothing is cached here.
 */
public final class LocationDataSourceProvider implements a.a.d_2<LocationDataSource> {
  private final a.b_2<LocationDataSource> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;

  public LocationDataSourceProvider(
      a.b_2<LocationDataSource> membersInjector,
      javax.a.a_2<b.b.a.d_2> databaseProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public LocationDataSource get() {
    return a.a.f_2.a(membersInjector, new LocationDataSource(databaseProvider.b()));
  }

  @Override
  public LocationDataSource b() {
    return get();
  }

  public static a.a.d_2<LocationDataSource> create(
      a.b_2<LocationDataSource> membersInjector,
      javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new LocationDataSourceProvider(membersInjector, databaseProvider);
  }
}
