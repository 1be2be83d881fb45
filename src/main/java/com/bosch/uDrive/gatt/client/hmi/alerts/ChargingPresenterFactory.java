/*
 * Builds ChargingPresenter instances for Dagger. The constructor stores one Provider per
 * dependency, and each get() call takes a value from every provider, constructs a new presenter
 * and runs the members injector on it before returning it. The static create method is a plain
 * wrapper around the constructor, with the same argument order.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.theme.ThemeController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargingPresenterFactory implements Factory<ChargingPresenter> {
  /**
   * Applied to each new presenter after it is constructed; MembersInjectors.injectMembers returns
   * the same instance it was given.
   */
  private final MembersInjector<ChargingPresenter> membersInjector;
  private final Provider<BatteryDataRepository> batteryDataRepository;
  private final Provider<AppSettingsDao> appSettingsDao;
  private final Provider<InAppMessageRepository> inAppMessageRepository;
  private final Provider<NotificationHelper> notificationHelper;
  private final Provider<ThemeController> themeController;
  private final Provider<AnalyticsTracker> analyticsTracker;

  public ChargingPresenterFactory(
      MembersInjector<ChargingPresenter> membersInjector,
      Provider<BatteryDataRepository> batteryDataRepository,
      Provider<AppSettingsDao> appSettingsDao,
      Provider<InAppMessageRepository> inAppMessageRepository,
      Provider<NotificationHelper> notificationHelper,
      Provider<ThemeController> themeController,
      Provider<AnalyticsTracker> analyticsTracker) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // here and fails later, at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert batteryDataRepository != null;
    this.batteryDataRepository = batteryDataRepository;
    assert appSettingsDao != null;
    this.appSettingsDao = appSettingsDao;
    assert inAppMessageRepository != null;
    this.inAppMessageRepository = inAppMessageRepository;
    assert notificationHelper != null;
    this.notificationHelper = notificationHelper;
    assert themeController != null;
    this.themeController = themeController;
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public ChargingPresenter get() {
    // Each call creates a fresh presenter. Its constructor registers repository observers and
    // starts an asynchronous settings load, so every instance obtained here stays registered until
    // its own stop() is called.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChargingPresenter(
            batteryDataRepository.get(),
            appSettingsDao.get(),
            inAppMessageRepository.get(),
            notificationHelper.get(),
            themeController.get(),
            analyticsTracker.get()));
  }

  public static Factory<ChargingPresenter> create(
      MembersInjector<ChargingPresenter> membersInjector,
      Provider<BatteryDataRepository> batteryDataRepository,
      Provider<AppSettingsDao> appSettingsDao,
      Provider<InAppMessageRepository> inAppMessageRepository,
      Provider<NotificationHelper> notificationHelper,
      Provider<ThemeController> themeController,
      Provider<AnalyticsTracker> analyticsTracker) {
    // Returns a new factory on every call; no presenter is built or cached until get() is called.
    return new ChargingPresenterFactory(
        membersInjector,
        batteryDataRepository,
        appSettingsDao,
        inAppMessageRepository,
        notificationHelper,
        themeController,
        analyticsTracker);
  }
}
