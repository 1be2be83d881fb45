/*
 * Dagger factory for HMISettingsStore. Each get call takes a DatabaseCompartment from the
 * provider, constructs a new store with it, and then applies the members injector, which fills in
 * the store's ResourceAccessor field.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import nl.qbusict.cupboard.DatabaseCompartment;

public final class HMISettingsStoreFactory implements Factory<HMISettingsStore> {
  private final MembersInjector<HMISettingsStore> membersInjector;

  private final Provider<DatabaseCompartment> sourceProvider;

  public HMISettingsStoreFactory(
      MembersInjector<HMISettingsStore> membersInjector,
      Provider<DatabaseCompartment> sourceProvider) {
    // These checks run only with JVM assertions enabled, so a null can otherwise reach get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public HMISettingsStore get() {
    // Injection runs after construction, so the store's database field is still null inside its
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new HMISettingsStore(sourceProvider.get()));
  }

  public static Factory<HMISettingsStore> create(
      MembersInjector<HMISettingsStore> membersInjector,
      Provider<DatabaseCompartment> sourceProvider) {
    return new HMISettingsStoreFactory(membersInjector, sourceProvider);
  }
}
