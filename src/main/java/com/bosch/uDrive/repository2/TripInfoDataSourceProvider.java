/*
 * Dagger factory whose get() builds a TripInfoDataSource on a DatabaseCompartment from the
 * provider and passes it through the members injector before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class TripInfoDataSourceProvider implements Factory<TripInfoDataSource> {
  private final MembersInjector<TripInfoDataSource> membersInjector;
  private final Provider<DatabaseCompartment> databaseProvider;
  public TripInfoDataSourceProvider(MembersInjector<TripInfoDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider)  {
    // These null checks only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public TripInfoDataSource get()  {
    // The injector runs after the constructor because the resource accessor field is not a
    // constructor parameter.
    return MembersInjectors.injectMembers(membersInjector, new TripInfoDataSource(databaseProvider.get()));
  }
  public static Factory<TripInfoDataSource> create(MembersInjector<TripInfoDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider) {
    return new TripInfoDataSourceProvider(membersInjector, databaseProvider);
  }
}
