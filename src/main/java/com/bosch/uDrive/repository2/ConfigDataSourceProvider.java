package com.bosch.uDrive.repository2;

/**
 * This provider builds an ANCSFilterSettingsRepository, creating a new one on each get call from
 * the database provider's handle.
 */
public final class ConfigDataSourceProvider implements a.a.d_2 {
  private final a.b_2<ANCSFilterSettingsRepository> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;
  public ConfigDataSourceProvider(a.b_2<ANCSFilterSettingsRepository> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider)  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public ANCSFilterSettingsRepository get()  {
    return a.a.f_2.a(membersInjector, new ANCSFilterSettingsRepository(databaseProvider.b()));
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<ANCSFilterSettingsRepository> create(a.b_2<ANCSFilterSettingsRepository> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new ConfigDataSourceProvider(membersInjector, databaseProvider);
  }
}
