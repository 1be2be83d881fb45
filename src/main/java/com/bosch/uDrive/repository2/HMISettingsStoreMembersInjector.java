/*
 * Fills the one injected field of HMISettingsStore, its ResourceAccessor, from a provider. A null
 * target throws NullPointerException before the provider is consulted.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.resources.ResourceAccessor;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HMISettingsStoreMembersInjector
    implements MembersInjector<HMISettingsStore> {
  private final Provider<ResourceAccessor> databaseProvider;

  public HMISettingsStoreMembersInjector(Provider<ResourceAccessor> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(HMISettingsStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so each store gets whatever instance the
    // provider's scoping yields.
    instance.database = databaseProvider.get();
  }

  public static MembersInjector<HMISettingsStore> create(
      Provider<ResourceAccessor> databaseProvider) {
    return new HMISettingsStoreMembersInjector(databaseProvider);
  }
}
