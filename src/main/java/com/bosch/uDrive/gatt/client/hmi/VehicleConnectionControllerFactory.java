/*
 * Builds a VehicleConnectionController from providers of the GATT connection, the vehicle manager,
 * the analytics tracker and the presenter set. Each get() creates a new controller and calls each
 * provider once. Because the controller's constructor registers listeners and starts loading the
 * active vehicle, every instance returned is already live and needs release to be undone.
 */
package com.bosch.uDrive.gatt.client.hmi;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.gatt.client.hmi.alerts.HmiPresenter;
import com.bosch.uDrive.repository2.VehicleManager;

import java.util.Set;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleConnectionControllerFactory implements Factory<VehicleConnectionController> {
  private final Provider<GattConnection> gattClientProvider;
  private final Provider<VehicleManager> repositoryProvider;
  private final Provider<AnalyticsTracker> preferencesProvider;
  private final Provider<Set<HmiPresenter>> listenersProvider;

  public VehicleConnectionControllerFactory(Provider<GattConnection> gattClientProvider,
      Provider<VehicleManager> repositoryProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<Set<HmiPresenter>> listenersProvider) {
    // These assert checks run only when the JVM has assertions enabled; without them, a null
    // provider is stored and fails later at get().
    assert gattClientProvider != null;
    this.gattClientProvider = gattClientProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert listenersProvider != null;
    this.listenersProvider = listenersProvider;
  }

  /**
   * Only wraps the four providers in a new factory, with the same argument order as the
   * constructor.
   */
  public static Factory<VehicleConnectionController> create(
      Provider<GattConnection> gattClientProvider,
      Provider<VehicleManager> repositoryProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<Set<HmiPresenter>> listenersProvider) {
    return new VehicleConnectionControllerFactory(
        gattClientProvider, repositoryProvider, preferencesProvider, listenersProvider);
  }

  @Override
  public VehicleConnectionController get() {
    // The providers are queried in constructor parameter order, and the presenter set is passed on
    // as it is, so the controller's callbacks reach whatever presenters the set holds.
    return new VehicleConnectionController(
        gattClientProvider.get(),
        repositoryProvider.get(),
        preferencesProvider.get(),
        listenersProvider.get());
  }
}
