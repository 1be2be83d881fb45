/*
 * Fills the four dependency fields of ANCSNotificationListenerService from providers. The
 * constructor stores one provider per field and asserts each is non-null, a check that runs only
 * when assertions are enabled. injectMembers then takes a value from each provider and writes it
 * straight into the service's package-visible fields, which is why those fields cannot be private.
 * The service asks for this at the start of onCreate, before it binds to the callbacks. create is
 * a static shortcut for the constructor.
 */
package com.bosch.uDrive.ancs_notification_listener;

import com.bosch.uDrive.ancs.mapping.NotificationFilter;
import com.bosch.uDrive.ancs.mapping.NotificationMapper;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ANCSNotificationListenerService_MembersInjector implements MembersInjector<ANCSNotificationListenerService> {
  private final Provider<NotificationListenerContract.NotificationCallbacks> callbacksProvider;
  private final Provider<NotificationMapper> converterProvider;
  private final Provider<NotificationFilter> filterProvider;
  private final Provider<TechnicalVehicleInformationRepository> vehicleInformationProvider;
  public ANCSNotificationListenerService_MembersInjector(Provider<NotificationListenerContract.NotificationCallbacks> callbacksProvider, Provider<NotificationMapper> converterProvider, Provider<NotificationFilter> filterProvider, Provider<TechnicalVehicleInformationRepository> vehicleInformationProvider) {
    assert callbacksProvider != null;
    this.callbacksProvider = callbacksProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert filterProvider != null;
    this.filterProvider = filterProvider;
    assert vehicleInformationProvider != null;
    this.vehicleInformationProvider = vehicleInformationProvider;
  }
  @Override
  public void injectMembers(ANCSNotificationListenerService instance) {
    // A null target fails fast with a NullPointerException instead of silently skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call asks its provider at injection time, so the provider decides whether the
    // service receives a shared or a fresh instance.
    instance.notificationCallbacks = callbacksProvider.get();
    instance.notificationConverter = converterProvider.get();
    instance.notificationFilter = filterProvider.get();
    instance.vehicleInformation = vehicleInformationProvider.get();
  }
public static MembersInjector<ANCSNotificationListenerService> create(Provider<NotificationListenerContract.NotificationCallbacks> callbacksProvider, Provider<NotificationMapper> converterProvider, Provider<NotificationFilter> filterProvider, Provider<TechnicalVehicleInformationRepository> vehicleInformationProvider) {
    return new ANCSNotificationListenerService_MembersInjector(callbacksProvider, converterProvider, filterProvider, vehicleInformationProvider);
  }
}
