/*
 * Builds HmiSettingsSync instances for Dagger. get() passes the current values of the
 * GattConnection, HMISettingsRepository and DemoVehicleSource providers to a new HmiSettingsSync,
 * then runs the members injector on it and returns it.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<HmiSettingsSync> {
  private final MembersInjector<HmiSettingsSync> membersInjector;
  private final Provider<GattConnection> gattClient;
  private final Provider<HMISettingsRepository> vehicleStatusProvider;
  /**
   * Supplies the third constructor argument of HmiSettingsSync.
   */
  private final Provider<DemoVehicleSource> analyticsTracker;

  public ScreenPresenterFactory(
      MembersInjector<HmiSettingsSync> membersInjector,
      Provider<GattConnection> gattClient,
      Provider<HMISettingsRepository> vehicleStatusProvider,
      Provider<DemoVehicleSource> analyticsTracker) {
    // These null checks take effect only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert gattClient != null;
    this.gattClient = gattClient;
    assert vehicleStatusProvider != null;
    this.vehicleStatusProvider = vehicleStatusProvider;
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public HmiSettingsSync get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new HmiSettingsSync(
            gattClient.get(), vehicleStatusProvider.get(), analyticsTracker.get()));
  }

  public static Factory<HmiSettingsSync> create(
      MembersInjector<HmiSettingsSync> membersInjector,
      Provider<GattConnection> gattClient,
      Provider<HMISettingsRepository> vehicleStatusProvider,
      Provider<DemoVehicleSource> analyticsTracker) {
    // Creates a new factory per call; no HmiSettingsSync is built until get() is called.
    return new ScreenPresenterFactory(
        membersInjector, gattClient, vehicleStatusProvider, analyticsTracker);
  }
}
