package com.bosch.uDrive.gatt.client.hmi;

public final class HMIConnectionServiceMembersInjector implements a.b_2<HMIConnectionService> {
  private final javax.a.a_2<VehicleConnectionController> provider;

  public HMIConnectionServiceMembersInjector(javax.a.a_2<VehicleConnectionController> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static a.b_2<HMIConnectionService> setCallback(javax.a.a_2<VehicleConnectionController> provider) {
    return new HMIConnectionServiceMembersInjector(provider);
  }

  @Override
  public void a(HMIConnectionService instance) {
    // A null instance fails with a NullPointerException. The provider assert only runs when
    // assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.connectionManager = provider.b();
  }
}
