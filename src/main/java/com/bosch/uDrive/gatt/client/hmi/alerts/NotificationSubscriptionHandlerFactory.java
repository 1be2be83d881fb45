package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.intents.ServiceStarter;
import com.bosch.uDrive.base.source.DemoVehicleSource;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;

public final class NotificationSubscriptionHandlerFactory implements a.a.d_2<NotificationSubscriptionHandler> {
  private final a.b_2<NotificationSubscriptionHandler>
      notificationSubscriptionHandlerMembersInjector;
  private final javax.a.a_2<GattConnection> gattClientProvider;
  private final javax.a.a_2<VehicleDataSync> vehicleDataSyncProvider;
  private final javax.a.a_2<ServiceStarter> serviceStarterProvider;
  private final javax.a.a_2<SyncSettingsDataSource> syncSettingsProvider;
  private final javax.a.a_2<DemoVehicleSource> demoSourceProvider;
  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  /**
   * Providers follow the handler constructor's order. Every type differs, so a swapped argument
   * fails to compile rather than misrouting a dependency.
   */
  public NotificationSubscriptionHandlerFactory(
      a.b_2<NotificationSubscriptionHandler>
          notificationSubscriptionHandlerMembersInjector,
      javax.a.a_2<GattConnection> gattClientProvider,
      javax.a.a_2<VehicleDataSync> vehicleDataSyncProvider,
      javax.a.a_2<ServiceStarter> serviceStarterProvider,
      javax.a.a_2<SyncSettingsDataSource> syncSettingsProvider,
      javax.a.a_2<DemoVehicleSource> demoSourceProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces
    // later, when a handler is built.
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

  public static a.a.d_2<NotificationSubscriptionHandler> create(
      a.b_2<NotificationSubscriptionHandler>
          notificationSubscriptionHandlerMembersInjector,
      javax.a.a_2<GattConnection> gattClientProvider,
      javax.a.a_2<VehicleDataSync> vehicleDataSyncProvider,
      javax.a.a_2<ServiceStarter> serviceStarterProvider,
      javax.a.a_2<SyncSettingsDataSource> syncSettingsProvider,
      javax.a.a_2<DemoVehicleSource> demoSourceProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    // Only forwards to the constructor; it adds no caching or checks of its own.
    return new NotificationSubscriptionHandlerFactory(notificationSubscriptionHandlerMembersInjector, gattClientProvider, vehicleDataSyncProvider, serviceStarterProvider, syncSettingsProvider, demoSourceProvider, analyticsProvider);
  }

  @Override
  public NotificationSubscriptionHandler b() {
    // Every call builds a new handler whose constructor already registers it as a sync settings
    // observer. The handler is then passed with the members injector to a.a.f_2.a, and that result
    // is returned.
    return a.a.f_2.a(
        notificationSubscriptionHandlerMembersInjector,
        new NotificationSubscriptionHandler(
            gattClientProvider.b(),
            vehicleDataSyncProvider.b(),
            serviceStarterProvider.b(),
            syncSettingsProvider.b(),
            demoSourceProvider.b(),
            analyticsProvider.b()));
  }
}
