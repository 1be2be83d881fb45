package com.bosch.uDrive.home;

import a.a.d_2;

import com.b.a.u;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.VehicleManager;

/**
 * Each call builds a new HomePresenter from the three providers and passes it, together with
 * presenterProvider, to a.a.f_2.a.
 */
public final class HomePresenter_Factory implements d_2 {
  private final a.b_2<HomePresenter> presenterProvider;

  private final javax.a.a_2<VehicleManager> bluetoothManagerProvider;

  private final javax.a.a_2<u> vehicleRepositoryProvider;

  private final javax.a.a_2<AnalyticsTracker> screenNavigatorProvider;

  public HomePresenter_Factory(
      a.b_2<HomePresenter> presenterProvider,
      javax.a.a_2<VehicleManager> bluetoothManagerProvider,
      javax.a.a_2<u> vehicleRepositoryProvider,
      javax.a.a_2<AnalyticsTracker> screenNavigatorProvider) {
    // These checks only run when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert bluetoothManagerProvider != null;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert screenNavigatorProvider != null;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static d_2<HomePresenter> create(
      a.b_2<HomePresenter> presenterProvider,
      javax.a.a_2<VehicleManager> bluetoothManagerProvider,
      javax.a.a_2<u> vehicleRepositoryProvider,
      javax.a.a_2<AnalyticsTracker> screenNavigatorProvider) {
    return new HomePresenter_Factory(
        presenterProvider, bluetoothManagerProvider, vehicleRepositoryProvider, screenNavigatorProvider);
  }

  /**
   * Reads the vehicle manager, repository and tracker providers anew on every call.
   */
  public HomePresenter createPresenter() {
    return a.a.f_2.a(
        presenterProvider,
        new HomePresenter(
            bluetoothManagerProvider.b(),
            vehicleRepositoryProvider.b(),
            screenNavigatorProvider.b()));
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
