package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;

/**
 * Assigns the resource accessor that TripInfoDataSource.getCurrentId needs; the data source
 * constructor never sets it.
 */
public final class TripInfoDataSourceMembersInjector implements a.b_2<TripInfoDataSource> {
  private final javax.a.a_2<ResourceAccessor> databaseProvider;
  public TripInfoDataSourceMembersInjector(javax.a.a_2<ResourceAccessor> databaseProvider)  {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  @Override
  public void a(TripInfoDataSource instance)  {
    // A null instance is refused with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.database = databaseProvider.b();
  }
  public static a.b_2<TripInfoDataSource> create(javax.a.a_2<ResourceAccessor> databaseProvider) {
    return new TripInfoDataSourceMembersInjector(databaseProvider);
  }
}
