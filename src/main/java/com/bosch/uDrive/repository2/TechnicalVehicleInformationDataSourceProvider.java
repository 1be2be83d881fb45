/*
 * Dagger factory for TechnicalVehicleInformationDataSource. get() constructs the source with a
 * DatabaseCompartment from its provider, then runs the members injector, which sets the database
 * field, before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class TechnicalVehicleInformationDataSourceProvider implements Factory<TechnicalVehicleInformationDataSource> {
  private final MembersInjector<TechnicalVehicleInformationDataSource> membersInjector;
  private final Provider<DatabaseCompartment> databaseProvider;
  public TechnicalVehicleInformationDataSourceProvider(MembersInjector<TechnicalVehicleInformationDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider)  {
    // These null checks only take effect when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public TechnicalVehicleInformationDataSource get()  {
    // Injection must follow construction because the injected field is not a constructor argument;
    // skipping it would leave that field null.
    return MembersInjectors.injectMembers(membersInjector, new TechnicalVehicleInformationDataSource(databaseProvider.get()));
  }
  public static Factory<TechnicalVehicleInformationDataSource> create(MembersInjector<TechnicalVehicleInformationDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider) {
    return new TechnicalVehicleInformationDataSourceProvider(membersInjector, databaseProvider);
  }
}
