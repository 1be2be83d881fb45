/*
 * Dagger factory that builds a MalfunctionGroupDataSource from a supplied DatabaseCompartment and
 * runs member injection on it.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class MalfunctionGroupDataSourceProvider implements Factory<MalfunctionGroupDataSource> {
  private final MembersInjector<MalfunctionGroupDataSource> membersInjector;
  /**
   * Despite its name, this provider yields the DatabaseCompartment that is passed to the data
   * source constructor.
   */
  private final Provider<DatabaseCompartment> contextProvider;

  public MalfunctionGroupDataSourceProvider(
      MembersInjector<MalfunctionGroupDataSource> membersInjector,
      Provider<DatabaseCompartment> contextProvider) {
    // The asserts take effect only with assertions enabled; otherwise nulls are stored silently
    // and fail in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public MalfunctionGroupDataSource get() {
    // A fresh data source is built on every call.
    return MembersInjectors.injectMembers(membersInjector, new MalfunctionGroupDataSource(contextProvider.get()));
  }

  public static Factory<MalfunctionGroupDataSource> create(
      MembersInjector<MalfunctionGroupDataSource> membersInjector,
      Provider<DatabaseCompartment> contextProvider) {
    return new MalfunctionGroupDataSourceProvider(membersInjector, contextProvider);
  }
}
