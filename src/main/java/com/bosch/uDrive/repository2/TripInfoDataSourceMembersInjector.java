/*
 * Dagger members injector that sets the database field of a TripInfoDataSource to a
 * ResourceAccessor from its provider.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TripInfoDataSourceMembersInjector implements MembersInjector<TripInfoDataSource> {
  private final Provider<ResourceAccessor> databaseProvider;
  public TripInfoDataSourceMembersInjector(Provider<ResourceAccessor> databaseProvider)  {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  @Override
  public void injectMembers(TripInfoDataSource instance)  {
    // A null target fails with NullPointerException before anything is fetched from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // The provider is queried on every injection rather than once.
    instance.database = databaseProvider.get();
  }
  public static MembersInjector<TripInfoDataSource> create(Provider<ResourceAccessor> databaseProvider) {
    return new TripInfoDataSourceMembersInjector(databaseProvider);
  }
}
