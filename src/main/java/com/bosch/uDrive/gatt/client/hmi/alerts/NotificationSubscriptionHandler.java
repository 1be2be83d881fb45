/*
 * Reacts to the vehicle connection and to sync-settings changes by asking VehicleDataSync for data
 * refreshes. On connect it requests a medium-priority battery refresh at once, then waits for a
 * 20-second timer from DemoVehicleSource before subscribing to five GATT characteristic
 * notifications and refreshing everything. Each notification triggers a high-priority refresh,
 * plus analytics or a warning service for some characteristics. All timer and notification
 * subscriptions share one CompositeSubscription that onDisconnected clears. The handler observes
 * sync settings from construction until stop.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.intents.ServiceStarter;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.ac.HmiCharacteristicIds;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.gatt.client.GattConnection;
import com.bosch.uDrive.gatt.client.RequestPriority;
import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.model.SyncSettings;
import com.bosch.uDrive.nonchargingwarning.notification.NonChargingWarningIntentService;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Handler for app HMI functions.
 */
public class NotificationSubscriptionHandler extends BaseHmiConnectionHandler implements Repository.ChangeListener {

    private final SyncSettingsDataSource syncSettingsRepository;

    private final DemoVehicleSource vehicleStateRepository;

    private final GattConnection gattClient;

    private final VehicleDataSync connectionControllerFactory;

    private final ServiceStarter intentStarter;

    /**
     * clear() unsubscribes everything held but keeps the composite usable, so the next onConnected
     * can add to it again.
     */
    private final CompositeSubscription subscriptions;

    private final AnalyticsTracker analyticsTracker;

    /**
     * Time in milliseconds of the last accepted refresh; starting at 0 lets the first sync request
     * with a timestamp above 30000 through.
     */
    private long lastSyncRequest;

    NotificationSubscriptionHandler(GattConnection gattClient,
                                    VehicleDataSync connectionControllerFactory,
                                    ServiceStarter intentStarter,
                                    SyncSettingsDataSource syncRepository,
                                    DemoVehicleSource vehicleStateRepository,
                                    AnalyticsTracker analyticsTracker) {
        this.gattClient = gattClient;
        this.connectionControllerFactory = connectionControllerFactory;
        this.intentStarter = intentStarter;
        syncSettingsRepository = syncRepository;
        this.vehicleStateRepository = vehicleStateRepository;
        this.analyticsTracker = analyticsTracker;

        subscriptions = new CompositeSubscription();
        // Registration happens in the constructor, so each new handler observes sync settings
        // until stop is called.
        syncRepository.addObserver(this);
    }

    /**
     * The returned action ignores the payload; it logs the name and asks for a high-priority
     * battery refresh.
     */
    private Action1<byte[]> subscribeToNotification(final String notificationName) {
        return new Action1<byte[]>() {
            @Override
            public void call(byte[] data) {
                logNotification(notificationName);
                requestHighPriority();
            }
        };
    }

    private void requestPriority(final RequestPriority priority) {
        // Every priority request made by this handler goes to the battery-data refresh.
        connectionControllerFactory.refreshBatteryData(priority);
    }

    private void subscribeCharacteristic(UUID characteristicId, Action1<byte[]> onNext) {
        // Errors and completion are only logged, so a characteristic stream that fails stays ended
        // until the next connection subscribes again.
        subscriptions.add(gattClient.observeNotifications(characteristicId).subscribe(
                        onNext,
                errorListener(),
                completedListener()
        ));
    }

    private void logNotification(String notificationName) {
        Timber.d("Notification %s, start read", notificationName);
    }

    /**
     * Called only from the delayed callback in onConnected(), so notifications are subscribed after
     * the timer fires.
     */
    private void subscribeNotifications() {
        // State-of-charge and charging notifications only trigger a battery refresh.
        subscribeCharacteristic(HmiCharacteristicIds.SOC_BATTERY, subscribeToNotification("BD_SOC_BATTERY"));
        subscribeCharacteristic(HmiCharacteristicIds.CHARGING_ACTIVE, subscribeToNotification("BD_CHARGING_ACTIVE"));

        subscribeCharacteristic(HmiCharacteristicIds.DRIVE_MODE, driveModeListener());
        subscribeCharacteristic(HmiCharacteristicIds.T15_STATUS, t15Listener());
        subscribeCharacteristic(HmiCharacteristicIds.MALFUNCTION_INDICATOR_9, malfunctionListener());
    }

    private void requestHighPriority() {
        requestPriority(RequestPriority.HIGH);
    }

    private Action1<byte[]> driveModeListener() {
        return new Action1<byte[]>() {
            @Override
            public void call(byte[] data) {
                logNotification("DD_DRIVE_MODE");
                requestHighPriority();
                // If the code does not map to a drive mode, the analytics event is skipped, but
                // the refresh has already been requested.
                DriveMode drivingMode = DriveMode.fromCode(data);
                if (drivingMode != null) {
                    analyticsTracker.trackVehicleValue(
                            AnalyticsEvents.VehicleEvent.DRIVING_MODE,
                            String.valueOf(drivingMode)
                    );
                }
            }
        };
    }

    private Action1<byte[]> malfunctionListener() {
        return new Action1<byte[]>() {
            @Override
            public void call(byte[] data) {
                logNotification("ED_MALFUNCTION_INDICATOR_9");
                // Malfunction notifications refresh malfunction data instead of battery data.
                connectionControllerFactory.refreshMalfunctions(RequestPriority.HIGH);
            }
        };
    }

    private Action1<byte[]> t15Listener() {
        return new Action1<byte[]>() {
            @Override
            public void call(byte[] data) {
                logNotification("DD_T15_STATUS");
                requestHighPriority();
                // The warning service starts on every T15 notification, and the status is tracked
                // only for a one-byte payload equal to 1.
                intentStarter.startService(NonChargingWarningIntentService.class);
                if (data.length == 1 && data[0] == 1) {
                    analyticsTracker.trackStatus(AnalyticsEvents.StatusEvent.TK15_ON);
                }
            }
        };
    }

    private Action0 completedListener() {
        return new Action0() {
            @Override
            public void call() {
                Timber.d("onCompleted");
            }
        };
    }

    private Action1<Throwable> errorListener() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                Timber.e(e, "onError");
            }
        };
    }

    private void syncSettings() {
        syncSettingsRepository.loadSettings(new Repository.ResultCallback<SyncSettings>() {
            @Override
            public void onSuccess(SyncSettings newData) {
                // This throttles requests to one per 30 seconds of request time. For example, with
                // lastSyncRequest 100000, a timestamp of 125000 is ignored and 130001 is accepted.
                if ( newData.getRequestSyncTimestamp() > lastSyncRequest + 30000 ) {
                    if ( gattClient.isConnected() ) {
                        connectionControllerFactory.refreshAll();
                    } else {
                        // When not connected, the controller is asked to connect. lastSyncRequest
                        // still advances, so a repeat request within 30 seconds does not retry.
                        requestConnect();
                    }
                    lastSyncRequest = newData.getRequestSyncTimestamp();
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error requesting SyncSettings");
            }
        });
    }

    @Override
    public void onConnected() {
        Timber.d("onConnected");
        // The timer is added to the composite, so a disconnect within 20 seconds cancels it and
        // the notifications are never subscribed for that connection.
        subscriptions.add(vehicleStateRepository.timer(20, TimeUnit.SECONDS).subscribe(new Subscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                // ignore
                Timber.d("onError delayed read");
            }

            @Override
            public void onNext(Object o) {
                Timber.d("onNext delayed read");
                subscribeNotifications();
                // Setting this to the current time makes sync requests stamped up to 30 seconds
                // after this full refresh count as already served.
                lastSyncRequest = new Date().getTime();
                connectionControllerFactory.refreshAll();
            }

            @Override
            public void onCompleted() {

            }
        }));

        // This runs right away, before the delayed full refresh.
        requestPriority(RequestPriority.MEDIUM);
    }

    @Override
    public void onChanged() {
        // Request sync on sync settings change.
        syncSettings();
    }

    @Override
    public void onDisconnected() {
        Timber.d("onDisconnected");
        // Stops the pending timer and all notification streams, then starts the non-charging
        // warning service.
        subscriptions.clear();
        intentStarter.startService(NonChargingWarningIntentService.class);
    }

    @Override
    public void stop() {
        // Only the sync-settings observer is removed here; subscriptions are cleared only by
        // onDisconnected.
        syncSettingsRepository.removeObserver(this);
    }
}
