/*
 * Creates NotificationSubscriptionHandler instances from providers of the GATT connection,
 * VehicleDataSync, ServiceStarter, SyncSettingsDataSource, DemoVehicleSource and AnalyticsTracker.
 * Each get() builds a fresh handler, so each one separately observes sync settings and keeps its
 * own subscriptions and throttle timestamp. The factory holds no handler itself; a caller that
 * drops a handler without calling stop leaves it registered with the sync-settings source.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.intents.ServiceStarter;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationSubscriptionHandlerFactory implements Factory<NotificationSubscriptionHandler> {
  /**
   * Injector applied to each new handler after construction; the handler's constructor has already
   * run, so anything it sets is available before injection.
   */
  private final MembersInjector<NotificationSubscriptionHandler>
      notificationSubscriptionHandlerMembersInjector;
  private final Provider<GattConnection> gattClientProvider;
  private final Provider<VehicleDataSync> vehicleDataSyncProvider;
  private final Provider<ServiceStarter> serviceStarterProvider;
  private final Provider<SyncSettingsDataSource> syncSettingsProvider;
  private final Provider<DemoVehicleSource> demoSourceProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public NotificationSubscriptionHandlerFactory(
      MembersInjector<NotificationSubscriptionHandler>
          notificationSubscriptionHandlerMembersInjector,
      Provider<GattConnection> gattClientProvider,
      Provider<VehicleDataSync> vehicleDataSyncProvider,
      Provider<ServiceStarter> serviceStarterProvider,
      Provider<SyncSettingsDataSource> syncSettingsProvider,
      Provider<DemoVehicleSource> demoSourceProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Each assert runs only when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces as an exception on the first get().
    assert notificationSubscriptionHandlerMembersInjector != null;
    this.notificationSubscriptionHandlerMembersInjector =
        notificationSubscriptionHandlerMembersInjector;
    assert gattClientProvider != null;
    this.gattClientProvider = gattClientProvider;
    assert vehicleDataSyncProvider != null;
    this.vehicleDataSyncProvider = vehicleDataSyncProvider;
    assert serviceStarterProvider != null;
    this.serviceStarterProvider = serviceStarterProvider;
    assert syncSettingsProvider != null;
    this.syncSettingsProvider = syncSettingsProvider;
    assert demoSourceProvider != null;
    this.demoSourceProvider = demoSourceProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards all seven arguments, in the same order, to the constructor.
   */
  public static Factory<NotificationSubscriptionHandler> create(
      MembersInjector<NotificationSubscriptionHandler>
          notificationSubscriptionHandlerMembersInjector,
      Provider<GattConnection> gattClientProvider,
      Provider<VehicleDataSync> vehicleDataSyncProvider,
      Provider<ServiceStarter> serviceStarterProvider,
      Provider<SyncSettingsDataSource> syncSettingsProvider,
      Provider<DemoVehicleSource> demoSourceProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new NotificationSubscriptionHandlerFactory(notificationSubscriptionHandlerMembersInjector, gattClientProvider, vehicleDataSyncProvider, serviceStarterProvider, syncSettingsProvider, demoSourceProvider, analyticsProvider);
  }

  /**
   * Each of the six providers is asked once per handler, in constructor parameter order, so shared
   * or new dependencies depend entirely on how those providers are scoped.
   */
  @Override
  public NotificationSubscriptionHandler get() {
    // Every call builds a new handler whose constructor already registers it as a sync settings
    // observer. The handler is then passed with the members injector to
    // MembersInjectors.injectMembers, and that result is returned.
    return MembersInjectors.injectMembers(
        notificationSubscriptionHandlerMembersInjector,
        new NotificationSubscriptionHandler(
            gattClientProvider.get(),
            vehicleDataSyncProvider.get(),
            serviceStarterProvider.get(),
            syncSettingsProvider.get(),
            demoSourceProvider.get(),
            analyticsProvider.get()));
  }
}
