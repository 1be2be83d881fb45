package com.bosch.uDrive.gatt.client.hmi;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.gatt.client.hmi.alerts.HmiPresenter;
import com.bosch.uDrive.repository2.VehicleManager;

import java.util.Set;

public final class VehicleConnectionControllerFactory implements a.a.d_2<VehicleConnectionController> {
  private final javax.a.a_2<GattConnection> gattClientProvider;
  private final javax.a.a_2<VehicleManager> repositoryProvider;
  private final javax.a.a_2<AnalyticsTracker> preferencesProvider;
  private final javax.a.a_2<Set<HmiPresenter>> listenersProvider;

  public VehicleConnectionControllerFactory(javax.a.a_2<GattConnection> gattClientProvider,
      javax.a.a_2<VehicleManager> repositoryProvider,
      javax.a.a_2<AnalyticsTracker> preferencesProvider,
      javax.a.a_2<Set<HmiPresenter>> listenersProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // when a controller is built.
    assert gattClientProvider != null;
    this.gattClientProvider = gattClientProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert listenersProvider != null;
    this.listenersProvider = listenersProvider;
  }

  public static a.a.d_2<VehicleConnectionController> create(
      javax.a.a_2<GattConnection> gattClientProvider,
      javax.a.a_2<VehicleManager> repositoryProvider,
      javax.a.a_2<AnalyticsTracker> preferencesProvider,
      javax.a.a_2<Set<HmiPresenter>> listenersProvider) {
    // Only forwards to the constructor.
    return new VehicleConnectionControllerFactory(
        gattClientProvider, repositoryProvider, preferencesProvider, listenersProvider);
  }

  @Override
  public VehicleConnectionController b() {
    // Every call builds a new controller. Its constructor registers listeners and starts loading
    // the active vehicle, so each instance needs release(). Arguments follow the controller
    // constructor's order; all types differ, so a swap fails to compile.
    return new VehicleConnectionController(
        gattClientProvider.b(),
        repositoryProvider.b(),
        preferencesProvider.b(),
        listenersProvider.b());
  }
}
