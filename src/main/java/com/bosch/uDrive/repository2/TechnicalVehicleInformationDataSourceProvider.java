package com.bosch.uDrive.repository2;

/**
 * Builds a new TechnicalVehicleInformationDataSource on every get call from the database handle.
 * That constructor does not set the resource accessor field.
 */
public final class TechnicalVehicleInformationDataSourceProvider implements a.a.d_2 {
  private final a.b_2<TechnicalVehicleInformationDataSource> membersInjector;
  private final javax.a.a_2<b.b.a.d_2> databaseProvider;
  public TechnicalVehicleInformationDataSourceProvider(a.b_2<TechnicalVehicleInformationDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider)  {
    // Java checks assertions only when they are enabled, so a null argument can pass here
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public TechnicalVehicleInformationDataSource get()  {
    return a.a.f_2.a(membersInjector, new TechnicalVehicleInformationDataSource(databaseProvider.b()));
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<TechnicalVehicleInformationDataSource> create(a.b_2<TechnicalVehicleInformationDataSource> membersInjector, javax.a.a_2<b.b.a.d_2> databaseProvider) {
    return new TechnicalVehicleInformationDataSourceProvider(membersInjector, databaseProvider);
  }
}
