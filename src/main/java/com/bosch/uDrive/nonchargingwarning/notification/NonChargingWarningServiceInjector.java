/*
 * Fills the eight package-private dependency fields of a NonChargingWarningIntentService from
 * eight providers given at construction. NonChargingWarningComponent creates it through create()
 * and calls injectMembers from inject(). Each call to injectMembers calls get() on every provider
 * again and assigns the results; nothing is cached here.
 */
package com.bosch.uDrive.nonchargingwarning.notification;

import com.bosch.uDrive.charging.location.ChargingLocationProvider;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NonChargingWarningServiceInjector
    implements MembersInjector<NonChargingWarningIntentService> {
  private final Provider<BatteryDataRepository> batteryManagerProvider;

  private final Provider<VehicleManager> vehicleManagerProvider;

  private final Provider<AppSettingsDao> settingsManagerProvider;

  private final Provider<InAppMessageRepository> notificationManagerProvider;

  private final Provider<LocationDataSource> locationManagerProvider;

  private final Provider<ChargingLocationProvider> chargingLocationProvider;

  /**
   * Its value goes into the service's notifier field.
   */
  private final Provider<NotificationHelper> notifierProvider;

  private final Provider<ThemeController> themeControllerProvider;

  public NonChargingWarningServiceInjector(
      Provider<BatteryDataRepository> batteryManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AppSettingsDao> settingsManagerProvider,
      Provider<InAppMessageRepository> notificationManagerProvider,
      Provider<LocationDataSource> locationManagerProvider,
      Provider<ChargingLocationProvider> chargingLocationProvider,
      Provider<NotificationHelper> notifierProvider,
      Provider<ThemeController> themeControllerProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later, when
    // injectMembers(...) calls get() on it.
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
    assert themeControllerProvider != null;
    this.themeControllerProvider = themeControllerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<NonChargingWarningIntentService> create(
      Provider<BatteryDataRepository> batteryManagerProvider,
      Provider<VehicleManager> vehicleManagerProvider,
      Provider<AppSettingsDao> settingsManagerProvider,
      Provider<InAppMessageRepository> notificationManagerProvider,
      Provider<LocationDataSource> locationManagerProvider,
      Provider<ChargingLocationProvider> chargingLocationProvider,
      Provider<NotificationHelper> notifierProvider,
      Provider<ThemeController> themeControllerProvider) {
    return new NonChargingWarningServiceInjector(
        batteryManagerProvider,
        vehicleManagerProvider,
        settingsManagerProvider,
        notificationManagerProvider,
        locationManagerProvider,
        chargingLocationProvider,
        notifierProvider,
        themeControllerProvider);
  }

  @Override
  public void injectMembers(NonChargingWarningIntentService instance) {
    // A null service fails here with a message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this order. If one get() throws, the fields assigned before it stay
    // set and the later ones keep their previous values.
    instance.batteryManager = batteryManagerProvider.get();
    instance.vehicleManager = vehicleManagerProvider.get();
    instance.settingsManager = settingsManagerProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
    instance.locationManager = locationManagerProvider.get();
    // The field here holds a Provider; the service's field of the same name receives the
    // ChargingLocationProvider it returns.
    instance.chargingLocationProvider = chargingLocationProvider.get();
    instance.notifier = notifierProvider.get();
    instance.themeController = themeControllerProvider.get();
  }
}
