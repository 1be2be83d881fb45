package com.bosch.uDrive.repository2;

/**
 * Builds a new VehicleManager on each get call with no members injection. The settings store is
 * passed first, matching the constructor's parameter order.
 */
public final class VehicleManagerProvider implements a.a.d_2 {
  private final javax.a.a_2<AppSettingsDao> settingsStoreProvider;
  private final javax.a.a_2<VehicleDao> vehicleStoreProvider;
  public VehicleManagerProvider(javax.a.a_2<AppSettingsDao> settingsStoreProvider, javax.a.a_2<VehicleDao> vehicleStoreProvider)  {
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert vehicleStoreProvider != null;
    this.vehicleStoreProvider = vehicleStoreProvider;
  }
  public VehicleManager get()  {
    return new VehicleManager(settingsStoreProvider.b(), vehicleStoreProvider.b());
  }
  @Override
  public Object b()  {
    return get();
  }
  public static a.a.d_2<VehicleManager> create(javax.a.a_2<AppSettingsDao> settingsStoreProvider, javax.a.a_2<VehicleDao> vehicleStoreProvider) {
    return new VehicleManagerProvider(settingsStoreProvider, vehicleStoreProvider);
  }
}
