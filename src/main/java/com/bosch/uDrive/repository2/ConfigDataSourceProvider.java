/*
 * Dagger factory that builds an ANCSFilterSettingsRepository. Each get() asks the database
 * provider for a DatabaseCompartment and passes it to the constructor, then runs the members
 * injector over the new object before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class ConfigDataSourceProvider implements Factory<ANCSFilterSettingsRepository> {
  private final MembersInjector<ANCSFilterSettingsRepository> membersInjector;
  private final Provider<DatabaseCompartment> databaseProvider;
  public ConfigDataSourceProvider(MembersInjector<ANCSFilterSettingsRepository> membersInjector, Provider<DatabaseCompartment> databaseProvider)  {
    // Both checks only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public ANCSFilterSettingsRepository get()  {
    return MembersInjectors.injectMembers(membersInjector, new ANCSFilterSettingsRepository(databaseProvider.get()));
  }
  public static Factory<ANCSFilterSettingsRepository> create(MembersInjector<ANCSFilterSettingsRepository> membersInjector, Provider<DatabaseCompartment> databaseProvider) {
    return new ConfigDataSourceProvider(membersInjector, databaseProvider);
  }
}
