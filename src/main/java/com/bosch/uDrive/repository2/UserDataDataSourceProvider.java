/*
 * Dagger factory whose get() creates a UserDataDataSource on a DatabaseCompartment from its
 * provider and runs the members injector over it before returning it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class UserDataDataSourceProvider implements Factory<UserDataDataSource> {
  private final MembersInjector<UserDataDataSource> membersInjector;
  private final Provider<DatabaseCompartment> databaseProvider;
  public UserDataDataSourceProvider(MembersInjector<UserDataDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider)  {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }
  public UserDataDataSource get()  {
    // A new data source is created on every get(); this factory does no caching.
    return MembersInjectors.injectMembers(membersInjector, new UserDataDataSource(databaseProvider.get()));
  }
  public static Factory<UserDataDataSource> create(MembersInjector<UserDataDataSource> membersInjector, Provider<DatabaseCompartment> databaseProvider) {
    return new UserDataDataSourceProvider(membersInjector, databaseProvider);
  }
}
