/*
 * Builds a LocalStore around a BicDataRepository fetched from its provider each time get() is
 * called.
 */
package com.bosch.uDrive.storage;

import com.bosch.uDrive.repository2.BicDataRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<LocalStore> {
  private final Provider<BicDataRepository> databaseProvider;

  public LocalStoreFactory(Provider<BicDataRepository> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalStore get() {
    // LocalStore's constructor is package-private, so construction happens from within this
    // package.
    return new LocalStore(databaseProvider.get());
  }

  public static Factory<LocalStore> create(Provider<BicDataRepository> databaseProvider) {
    return new LocalStoreFactory(databaseProvider);
  }
}
