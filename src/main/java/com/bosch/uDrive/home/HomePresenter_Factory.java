/*
 * Builds HomePresenter instances for dependency injection. create only wraps the member injector
 * and three providers. Each get call pulls fresh values from the providers, constructs a presenter
 * and hands it to the member injector before returning it.
 */
package com.bosch.uDrive.home;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.repository2.VehicleManager;
import com.polidea.rxandroidble.RxBleClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each call builds a new HomePresenter from the three providers and passes it, together with
 * presenterProvider, to MembersInjectors.injectMembers.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> presenterProvider;

  private final Provider<VehicleManager> bluetoothManagerProvider;

  private final Provider<RxBleClient> vehicleRepositoryProvider;

  /**
   * Supplies the AnalyticsTracker that becomes the presenter's third constructor argument, which
   * navigateHome uses to track the home screen.
   */
  private final Provider<AnalyticsTracker> screenNavigatorProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> presenterProvider,
      Provider<VehicleManager> bluetoothManagerProvider,
      Provider<RxBleClient> vehicleRepositoryProvider,
      Provider<AnalyticsTracker> screenNavigatorProvider) {
    // These checks only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and only fails once it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert bluetoothManagerProvider != null;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert screenNavigatorProvider != null;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> presenterProvider,
      Provider<VehicleManager> bluetoothManagerProvider,
      Provider<RxBleClient> vehicleRepositoryProvider,
      Provider<AnalyticsTracker> screenNavigatorProvider) {
    return new HomePresenter_Factory(
        presenterProvider, bluetoothManagerProvider, vehicleRepositoryProvider, screenNavigatorProvider);
  }

  public HomePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider,
        new HomePresenter(
            bluetoothManagerProvider.get(),
            vehicleRepositoryProvider.get(),
            screenNavigatorProvider.get()));
  }

  @Override
  public HomePresenter get() {
    return createPresenter();
  }
}
