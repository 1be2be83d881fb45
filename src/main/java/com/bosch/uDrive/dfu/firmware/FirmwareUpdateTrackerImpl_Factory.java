/*
 * Creates FirmwareUpdateTrackerImpl instances for injection from five providers, one per
 * constructor argument. A new tracker is constructed on each get, and each provider is asked for
 * its value at that moment.
 */
package com.bosch.uDrive.dfu.firmware;

import dagger.internal.Factory;

import android.content.Context;

import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Provider;

public final class FirmwareUpdateTrackerImpl_Factory implements Factory<FirmwareUpdateTrackerImpl> {
  private final Provider<NotificationHelper> notifierProvider;
  /**
   * Supplies the ThemeController argument, which the tracker uses for the theme of its
   * notifications.
   */
  private final Provider<ThemeController> notificationChannelProvider;
  /**
   * The Context given here also selects which default shared preferences the tracker reads and
   * writes.
   */
  private final Provider<Context> contextProvider;
  private final Provider<InAppMessageRepository> messageBusProvider;
  private final Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider;

  public FirmwareUpdateTrackerImpl_Factory(
      Provider<NotificationHelper> notifierProvider,
      Provider<ThemeController> notificationChannelProvider,
      Provider<Context> contextProvider,
      Provider<InAppMessageRepository> messageBusProvider,
      Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider) {
    // These null checks run only when Java assertions are enabled.
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert notificationChannelProvider != null;
    this.notificationChannelProvider = notificationChannelProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert messageBusProvider != null;
    this.messageBusProvider = messageBusProvider;
    assert vehicleInfoProvider != null;
    this.vehicleInfoProvider = vehicleInfoProvider;
  }

  /**
   * Static entry point equivalent to the constructor; its argument order must match the
   * constructor's.
   */
  public static Factory<FirmwareUpdateTrackerImpl> create(
      Provider<NotificationHelper> notifierProvider,
      Provider<ThemeController> notificationChannelProvider,
      Provider<Context> contextProvider,
      Provider<InAppMessageRepository> messageBusProvider,
      Provider<TechnicalVehicleInformationRepository> vehicleInfoProvider) {
    return new FirmwareUpdateTrackerImpl_Factory(
        notifierProvider,
        notificationChannelProvider,
        contextProvider,
        messageBusProvider,
        vehicleInfoProvider);
  }

  @Override
  public FirmwareUpdateTrackerImpl get() {
    // Arguments follow the constructor's parameter order: notifier, theme controller, context,
    // message repository, technical information repository.
    return new FirmwareUpdateTrackerImpl(
        notifierProvider.get(),
        notificationChannelProvider.get(),
        contextProvider.get(),
        messageBusProvider.get(),
        vehicleInfoProvider.get());
  }
}
