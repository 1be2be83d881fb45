/*
 * Dagger members injector that fills the package-visible database field of a
 * TechnicalVehicleInformationDataSource with a ResourceAccessor from the provider, once per
 * injection.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TechnicalVehicleInformationDataSourceMembersInjector implements MembersInjector<TechnicalVehicleInformationDataSource> {
  private final Provider<ResourceAccessor> databaseProvider;
  public TechnicalVehicleInformationDataSourceMembersInjector(Provider<ResourceAccessor> databaseProvider)  {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  @Override
  public void injectMembers(TechnicalVehicleInformationDataSource instance)  {
    // A null instance is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Each call asks the provider again, so whether instances share one accessor depends on how
    // that provider is scoped.
    instance.database = databaseProvider.get();
  }
  public static MembersInjector<TechnicalVehicleInformationDataSource> create(Provider<ResourceAccessor> databaseProvider) {
    return new TechnicalVehicleInformationDataSourceMembersInjector(databaseProvider);
  }
}
