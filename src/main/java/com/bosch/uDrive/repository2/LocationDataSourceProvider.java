/*
 * Dagger factory that constructs a LocationDataSource from the DatabaseCompartment its provider
 * supplies and then applies member injection to it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class LocationDataSourceProvider implements Factory<LocationDataSource> {
  private final MembersInjector<LocationDataSource> membersInjector;
  private final Provider<DatabaseCompartment> databaseProvider;

  public LocationDataSourceProvider(
      MembersInjector<LocationDataSource> membersInjector,
      Provider<DatabaseCompartment> databaseProvider) {
    // Checked only when assertions are enabled; otherwise a null slips through and fails later in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public LocationDataSource get() {
    // Builds a new data source on each call; no instance is kept.
    return MembersInjectors.injectMembers(membersInjector, new LocationDataSource(databaseProvider.get()));
  }

  public static Factory<LocationDataSource> create(
      MembersInjector<LocationDataSource> membersInjector,
      Provider<DatabaseCompartment> databaseProvider) {
    return new LocationDataSourceProvider(membersInjector, databaseProvider);
  }
}
