package com.bosch.uDrive.repository2;

/**
 * Every get call creates a new UserDataDataSource. That class declares no field of its own for
 * injection.
 */
public final class UserDataDataSourceProvider implements a.a.d_2 {
  private final a.b_2<UserDataDataSource> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;
  public UserDataDataSourceProvider(a.b_2<UserDataDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public UserDataDataSource get()  {
    return a.a.f_2.a(membersInjector, new UserDataDataSource(databaseProvider.b()));
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<UserDataDataSource> create(a.b_2<UserDataDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new UserDataDataSourceProvider(membersInjector, databaseProvider);
  }
}
