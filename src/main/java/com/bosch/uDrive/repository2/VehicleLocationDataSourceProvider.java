/*
 * Dagger factory for VehicleLocationDataSource. get() constructs the source with a
 * DatabaseCompartment from the provider, hands it to the members injector, and returns the
 * injected instance.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class VehicleLocationDataSourceProvider implements Factory<VehicleLocationDataSource> {
  private final MembersInjector<VehicleLocationDataSource> membersInjector;
  private final Provider<DatabaseCompartment> databaseProvider;
  public VehicleLocationDataSourceProvider(MembersInjector<VehicleLocationDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider)  {
    // The null checks are assertions, so they are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public VehicleLocationDataSource get()  {
    // Every get() builds a new instance and asks the provider for a compartment again.
    return MembersInjectors.injectMembers(membersInjector, new VehicleLocationDataSource(databaseProvider.get()));
  }
  public static Factory<VehicleLocationDataSource> create(MembersInjector<VehicleLocationDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider) {
    return new VehicleLocationDataSourceProvider(membersInjector, databaseProvider);
  }
}
