/*
 * Dagger factory that builds a VehicleManager from an AppSettingsDao and a VehicleDao taken from
 * their providers. Unlike the other factories here it has no members injector, so the constructor
 * does all the wiring.
 */
package com.bosch.uDrive.repository2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleManagerProvider implements Factory<VehicleManager> {
  private final Provider<AppSettingsDao> settingsStoreProvider;
  private final Provider<VehicleDao> vehicleStoreProvider;
  public VehicleManagerProvider(Provider<AppSettingsDao> settingsStoreProvider, Provider<VehicleDao> vehicleStoreProvider)  {
    // These null checks are assertions and only run when assertions are enabled.
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert vehicleStoreProvider != null;
    this.vehicleStoreProvider = vehicleStoreProvider;
  }
  public VehicleManager get()  {
    return new VehicleManager(settingsStoreProvider.get(), vehicleStoreProvider.get());
  }
  public static Factory<VehicleManager> create(Provider<AppSettingsDao> settingsStoreProvider, Provider<VehicleDao> vehicleStoreProvider) {
    return new VehicleManagerProvider(settingsStoreProvider, vehicleStoreProvider);
  }
}
