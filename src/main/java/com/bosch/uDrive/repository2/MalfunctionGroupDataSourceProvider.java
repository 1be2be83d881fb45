package com.bosch.uDrive.repository2;

/**
 * Each get() builds a new data source. The field named contextProvider supplies the database
 * argument.
 */
public final class MalfunctionGroupDataSourceProvider implements a.a.d_2<MalfunctionGroupDataSource> {
  private final a.b_2<MalfunctionGroupDataSource> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> contextProvider;

  public MalfunctionGroupDataSourceProvider(
      a.b_2<MalfunctionGroupDataSource> membersInjector,
      javax.a.a_2<b.b.a.d_2> contextProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public MalfunctionGroupDataSource get() {
    return a.a.f_2.a(membersInjector, new MalfunctionGroupDataSource(contextProvider.b()));
  }

  @Override
  public MalfunctionGroupDataSource b() {
    return get();
  }

  public static a.a.d_2<MalfunctionGroupDataSource> create(
      a.b_2<MalfunctionGroupDataSource> membersInjector,
      javax.a.a_2<b.b.a.d_2> contextProvider) {
    return new MalfunctionGroupDataSourceProvider(membersInjector, contextProvider);
  }
}
