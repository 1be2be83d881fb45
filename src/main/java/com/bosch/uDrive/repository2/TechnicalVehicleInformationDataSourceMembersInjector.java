package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;

/**
 * Fills the database field that the TechnicalVehicleInformationDataSource constructor leaves
 * unset; getCurrentId depends on it.
 */
public final class TechnicalVehicleInformationDataSourceMembersInjector implements a.b_2<TechnicalVehicleInformationDataSource> {
  private final javax.a.a_2<ResourceAccessor> databaseProvider;
  public TechnicalVehicleInformationDataSourceMembersInjector(javax.a.a_2<ResourceAccessor> databaseProvider)  {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  @Override
  public void a(TechnicalVehicleInformationDataSource instance)  {
    // Rejects a null instance with an explicit message before the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.database = databaseProvider.b();
  }
  public static a.b_2<TechnicalVehicleInformationDataSource> create(javax.a.a_2<ResourceAccessor> databaseProvider) {
    return new TechnicalVehicleInformationDataSourceMembersInjector(databaseProvider);
  }
}
