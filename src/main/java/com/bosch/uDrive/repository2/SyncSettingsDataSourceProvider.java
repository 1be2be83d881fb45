package com.bosch.uDrive.repository2;

/**
 * Each get() builds a new data source from the current database value; nothing is cached here.
 */
public final class SyncSettingsDataSourceProvider implements a.a.d_2<SyncSettingsDataSource> {
  private final a.b_2<SyncSettingsDataSource> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;

  public SyncSettingsDataSourceProvider(
      a.b_2<SyncSettingsDataSource> membersInjector,
      javax.a.a_2<b.b.a.d_2> databaseProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public SyncSettingsDataSource get() {
    return a.a.f_2.a(membersInjector, new SyncSettingsDataSource(databaseProvider.b()));
  }

  @Override
  public SyncSettingsDataSource b() {
    return get();
  }

  public static a.a.d_2<SyncSettingsDataSource> create(
      a.b_2<SyncSettingsDataSource> membersInjector,
      javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new SyncSettingsDataSourceProvider(membersInjector, databaseProvider);
  }
}
