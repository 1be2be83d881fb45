/*
 * Receives system notification posts and removals, converts each one to NotificationData, runs it
 * through the filter, and forwards the accepted ones to the injected callbacks presenter. This
 * happens only while the current vehicle's BLE software version reports ANCS support. The
 * dependencies are filled in onCreate through the application's activity injector, so they are
 * null before that. The service binds itself as the view right after injection and unbinds in
 * onDestroy before the platform teardown. The version check runs again on every event, so support
 * is never cached.
 */
package com.bosch.uDrive.ancs_notification_listener;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.ancs.NotificationData;
import com.bosch.uDrive.ancs.mapping.NotificationFilter;
import com.bosch.uDrive.ancs.mapping.NotificationMapper;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import timber.log.Timber;

public class ANCSNotificationListenerService extends NotificationListenerService implements NotificationListenerContract.NotificationListenerView {
    NotificationListenerContract.NotificationCallbacks notificationCallbacks;
    NotificationMapper notificationConverter;
    NotificationFilter notificationFilter;
    TechnicalVehicleInformationRepository vehicleInformation;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        ((HasActivityInjector) getApplication()).getActivityInjector().inject(this);
        notificationCallbacks.bind(this);
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // Unbinding before super.onDestroy lets the presenter detach while the service is still
        // alive.
        notificationCallbacks.unbind();
        super.onDestroy();
    }

    @Override public void onNotificationPosted(StatusBarNotification sbn) {
        Timber.d("onNotificationPosted %s", sbn);
        // When ANCS is unsupported the event is dropped outright, not queued for later.
        if (isAncsUnsupported()) return;

        NotificationData notification = notificationConverter.map(sbn);
        if (notificationFilter.accepts(notification)) {
            notificationCallbacks.onNotificationAdded(notification);
        }
    }

    @Override public void onNotificationRemoved(StatusBarNotification sbn) {
        Timber.d("onNotificationRemoved %s", sbn);
        if (isAncsUnsupported()) return;

        // Removal converts the notification again and applies the same filter as posting, so a
        // notification the filter rejects is never forwarded for removal either.
        NotificationData notification = notificationConverter.map(sbn);
        if (notificationFilter.accepts(notification)) {
            notificationCallbacks.onNotificationRemoved(notification);
        }

    }

    /**
     * Returns true when there is no version or the version denies ANCS; for example, a null
     * BleSoftwareVersion yields true and every posted or removed event is ignored.
     */
    private boolean isAncsUnsupported() {
        TechnicalVehicleInformation vehicle = vehicleInformation.getCurrent();
        BleSoftwareVersion softwareVersion = vehicle.getBleSoftwareVersion();
        return softwareVersion == null || !softwareVersion.supportsANCS();
    }
}
