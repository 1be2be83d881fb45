/*
 * Dagger factory for HMISettingsRepository. Each get call asks the two providers for a
 * VehicleManager and an HMISettingsStore, constructs a new repository from them, and runs the
 * members injector on it before returning it. Whether the context and store are shared between
 * repositories depends on how those providers are scoped.
 */
package com.bosch.uDrive.repository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HMISettingsRepositoryFactory implements Factory<HMISettingsRepository> {
  private final MembersInjector<HMISettingsRepository> membersInjector;

  private final Provider<VehicleManager> contextProvider;

  private final Provider<HMISettingsStore> dataSourceProvider;

  public HMISettingsRepositoryFactory(
      MembersInjector<HMISettingsRepository> membersInjector,
      Provider<VehicleManager> contextProvider,
      Provider<HMISettingsStore> dataSourceProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null is stored here
    // and fails only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HMISettingsRepository get() {
    // Field injection happens after the constructor returns, so injected members are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new HMISettingsRepository(contextProvider.get(), dataSourceProvider.get()));
  }

  public static Factory<HMISettingsRepository> create(
      MembersInjector<HMISettingsRepository> membersInjector,
      Provider<VehicleManager> contextProvider,
      Provider<HMISettingsStore> dataSourceProvider) {
    return new HMISettingsRepositoryFactory(membersInjector, contextProvider, dataSourceProvider);
  }
}
