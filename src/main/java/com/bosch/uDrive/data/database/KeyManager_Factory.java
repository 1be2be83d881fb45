/*
 * Dagger factory that builds a new KeyManager on each get from the Preferences its provider
 * supplies. The assert rejects a null provider only when assertions are enabled.
 */
package com.bosch.uDrive.data.database;

import com.bosch.uDrive.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyManager_Factory implements Factory<KeyManager> {
  private final Provider<Preferences> preferencesProvider;

  public KeyManager_Factory(Provider<Preferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public KeyManager get() {
    return new KeyManager(preferencesProvider.get());
  }

  public static Factory<KeyManager> create(Provider<Preferences> preferencesProvider) {
    return new KeyManager_Factory(preferencesProvider);
  }
}
