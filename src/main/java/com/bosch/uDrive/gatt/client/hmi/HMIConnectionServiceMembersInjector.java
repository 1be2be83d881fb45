/*
 * Sets the connectionManager field of an HMIConnectionService from a Provider of
 * VehicleConnectionController. Each injectMembers call asks the provider again, so whether
 * services share one controller depends on the provider. The static setCallback method only wraps
 * a provider in a new injector.
 */
package com.bosch.uDrive.gatt.client.hmi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HMIConnectionServiceMembersInjector implements MembersInjector<HMIConnectionService> {
  private final Provider<VehicleConnectionController> provider;

  public HMIConnectionServiceMembersInjector(Provider<VehicleConnectionController> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<HMIConnectionService> setCallback(Provider<VehicleConnectionController> provider) {
    return new HMIConnectionServiceMembersInjector(provider);
  }

  @Override
  public void injectMembers(HMIConnectionService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field set here, and a null instance is rejected first.
    instance.connectionManager = provider.get();
  }
}
