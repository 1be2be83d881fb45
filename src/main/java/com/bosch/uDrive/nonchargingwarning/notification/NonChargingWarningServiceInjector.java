package com.bosch.uDrive.nonchargingwarning.notification;

import com.bosch.uDrive.charging.location.ChargingLocationProvider;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;

import javax.a.a_2;

/**
 * Assigns the service's package-private dependency fields, so it must stay in the service's
 * package.
 */
@SuppressWarnings("all")
public final class NonChargingWarningServiceInjector
    implements a.b_2<NonChargingWarningIntentService> {
  private final a_2<BatteryDataRepository> batteryManagerProvider;

  private final a_2<VehicleManager> vehicleManagerProvider;

  private final a_2<AppSettingsDao> settingsManagerProvider;

  private final a_2<InAppMessageRepository> notificationManagerProvider;

  private final a_2<LocationDataSource> locationManagerProvider;

  private final a_2<ChargingLocationProvider> chargingLocationProvider;

  private final a_2<NotificationHelper> notifierProvider;

  private final a_2<ThemeController> analyticsProvider;

  public NonChargingWarningServiceInjector(
      a_2<BatteryDataRepository> batteryManagerProvider,
      a_2<VehicleManager> vehicleManagerProvider,
      a_2<AppSettingsDao> settingsManagerProvider,
      a_2<InAppMessageRepository> notificationManagerProvider,
      a_2<LocationDataSource> locationManagerProvider,
      a_2<ChargingLocationProvider> chargingLocationProvider,
      a_2<NotificationHelper> notifierProvider,
      a_2<ThemeController> analyticsProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later, when
    // a(...) calls b() on it.
    assert batteryManagerProvider != null;
    this.batteryManagerProvider = batteryManagerProvider;
    assert vehicleManagerProvider != null;
    this.vehicleManagerProvider = vehicleManagerProvider;
    assert settingsManagerProvider != null;
    this.settingsManagerProvider = settingsManagerProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert chargingLocationProvider != null;
    this.chargingLocationProvider = chargingLocationProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory used by NonChargingWarningComponent. It takes the same argument order as the
   * constructor.
   */
  public static a.b_2<NonChargingWarningIntentService> create(
      a_2<BatteryDataRepository> batteryManagerProvider,
      a_2<VehicleManager> vehicleManagerProvider,
      a_2<AppSettingsDao> settingsManagerProvider,
      a_2<InAppMessageRepository> notificationManagerProvider,
      a_2<LocationDataSource> locationManagerProvider,
      a_2<ChargingLocationProvider> chargingLocationProvider,
      a_2<NotificationHelper> notifierProvider,
      a_2<ThemeController> analyticsProvider) {
    return new NonChargingWarningServiceInjector(
        batteryManagerProvider,
        vehicleManagerProvider,
        settingsManagerProvider,
        notificationManagerProvider,
        locationManagerProvider,
        chargingLocationProvider,
        notifierProvider,
        analyticsProvider);
  }

  @Override
  public void a(NonChargingWarningIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.batteryManager = batteryManagerProvider.b();
    instance.vehicleManager = vehicleManagerProvider.b();
    instance.settingsManager = settingsManagerProvider.b();
    instance.notificationManager = notificationManagerProvider.b();
    instance.locationManager = locationManagerProvider.b();
    instance.chargingLocationProvider = chargingLocationProvider.b();
    instance.notifier = notifierProvider.b();
    // The ThemeController provider fills the field named analytics.
    instance.analytics = analyticsProvider.b();
  }
}
