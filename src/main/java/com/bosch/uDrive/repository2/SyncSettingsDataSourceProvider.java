/*
 * Dagger factory that creates a SyncSettingsDataSource from the DatabaseCompartment its provider
 * returns and injects its members.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class SyncSettingsDataSourceProvider implements Factory<SyncSettingsDataSource> {
  private final MembersInjector<SyncSettingsDataSource> membersInjector;
  private final Provider<DatabaseCompartment> databaseProvider;

  public SyncSettingsDataSourceProvider(
      MembersInjector<SyncSettingsDataSource> membersInjector,
      Provider<DatabaseCompartment> databaseProvider) {
    // Effective only when assertions are enabled; otherwise a null provider is accepted here and
    // fails later when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public SyncSettingsDataSource get() {
    // Builds a separate data source on every call; nothing is cached by this factory.
    return MembersInjectors.injectMembers(membersInjector, new SyncSettingsDataSource(databaseProvider.get()));
  }

  public static Factory<SyncSettingsDataSource> create(
      MembersInjector<SyncSettingsDataSource> membersInjector,
      Provider<DatabaseCompartment> databaseProvider) {
    return new SyncSettingsDataSourceProvider(membersInjector, databaseProvider);
  }
}
