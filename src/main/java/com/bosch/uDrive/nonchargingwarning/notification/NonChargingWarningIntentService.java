/*
 * Decides, one intent at a time on IntentService's worker thread, whether to warn that the vehicle
 * is not charging. It starts a wait only when there is an active vehicle, the battery is below the
 * threshold, reminders are on and the cooldown is over. It records the start time and a
 * near-charging-location flag, sleeps, then checks everything again. It warns with a system
 * notification plus an in-app message. The timing fields outlive single intents for as long as the
 * service instance lives, and onCreate must inject and read resources before any intent is
 * handled.
 */
package com.bosch.uDrive.nonchargingwarning.notification;

import android.app.IntentService;
import android.content.Intent;
import android.content.res.Resources;

import com.bosch.uDrive.App;
import com.bosch.uDrive.charging.location.ChargingLocationProvider;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.nonchargingwarning.ResourceIds;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;

import timber.log.Timber;

import java.util.Date;

public class NonChargingWarningIntentService extends IntentService {

    /**
     * Filled by NonChargingWarningServiceInjector during onCreate and null before that.
     */
    BatteryDataRepository batteryManager;
    VehicleManager vehicleManager;
    AppSettingsDao settingsManager;
    InAppMessageRepository notificationManager;
    LocationDataSource locationManager;
    ChargingLocationProvider chargingLocationProvider;
    NotificationHelper notifier;
    ThemeController themeController;

    /**
     * Set when a wait begins and set back to null after it.
     */
    private Date powerOffTime;
    /**
     * Null until the first warning is shown; it drives the cooldown.
     */
    private Date lastWarningTime;
    /**
     * Milliseconds, taken from a resource given in seconds.
     */
    private int delayMs;
    private int batteryThreshold;
    private int locationRadius;
    /**
     * Keeps the location result from before the wait, so being near a charging location then still
     * counts after the sleep.
     */
    private boolean nearChargingLocation;

    public NonChargingWarningIntentService() {
        super(NonChargingWarningIntentService.class.getSimpleName());
    }

    /**
     * Package-private and starts equal to delayMs, so the sleep length can be set apart from the
     * time windows.
     */
    long sleepDurationMs;

    /**
     * Does nothing for a vehicle that is not in the database. Otherwise it puts the vehicle name
     * in the title and the state of charge in the text.
     */
    private void showWarning() {

        Timber.d("displayNonChargingWarning");

        Vehicle vehicle = vehicleManager.getActiveVehicle();

        if (vehicle.isInDatabase()) {
            String vehicleName = vehicle.getVehicleName();
            BatteryData batteryData = batteryManager.getCurrent();

            String title = getString(ResourceIds.StringIds.inappnotification_charging_warning_title, vehicleName);
            String text = getString(ResourceIds.StringIds.inappnotification_charging_warning_text, String.valueOf(batteryData.getBatterySOC()));

            notifier.showChargingStationNotification(title, text, themeController.getCurrentTheme());

            notificationManager.add(InAppMessage2.MESSAGE_NON_CHARGING_WARNING, vehicle);

            // Stamped only after a warning is actually shown, which starts the cooldown.
            lastWarningTime = new Date();
        }
    }

    private boolean isBatteryLow(BatteryData batteryData) {
        // Strictly less than: with a threshold of 20, a charge of 20 is not low but 19 is.
        return batteryData.getBatterySOC() < batteryThreshold;
    }

    private boolean isWithinRadius(Location location, android.location.Location chargingLocation) {
        // distanceBetween writes the distance in metres into distance[0]. The radius check
        // includes the boundary.
        float[] distance = new float[1];
        android.location.Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                chargingLocation.getLatitude(), chargingLocation.getLongitude(),
                distance);
        return distance[0] <= locationRadius;
    }

    private boolean isEligibleForWarning() {
        return isBatteryBelowThreshold() && isChargingReminderEnabled();
    }

    /**
     * Conditions short-circuit in order, so the blocking location lookup runs only when the first
     * three pass. The flag from before the wait is read only when the fresh lookup fails.
     */
    private boolean shouldShowWarning() {
        return isNotificationCooldownOver()
                && wasRecentlyPoweredOff()
                && isChargingReminderEnabled()
                && (isNearChargingLocation() || nearChargingLocation)
                && isNotCharging();
    }

    private boolean isBatteryBelowThreshold() {
        BatteryData batteryData = batteryManager.getCurrent();
        return isBatteryLow(batteryData);
    }

    private boolean isNotCharging() {
        BatteryData batteryData = batteryManager.getCurrent();
        // Reads the battery data once and needs both that charging is inactive and that the charge
        // is still below the threshold.
        return batteryData.isChargingActive() == ChargingState.NOT_ACTIVE && isBatteryLow(batteryData);
    }

    private boolean isNearChargingLocation() {
        Timber.d("isNearByChargingLocation");
        boolean r = false;
        // Without an available location provider the answer is false and nothing blocks.
        if (!chargingLocationProvider.isAvailable()) {
            return r;
        }
        try {
            // Blocks until the first location arrives. An error is logged and turned into
            // LocationNotFoundException, whose handler below leaves the result false.
            android.location.Location myLocation = chargingLocationProvider.getLocation()
                    .onErrorReturn(throwable -> {
                        Timber.d(throwable, "Error getting location.");
                        throw new LocationNotFoundException();
                    })
                    .toBlocking().first();
            // The first active saved location within the radius ends the loop. An empty list gives
            // false.
            for (Location location : locationManager.getCurrentId()) {
                if (location.isActive() && isWithinRadius(location, myLocation)) {
                    r = true;
                    break;
                }
            }
        } catch (LocationNotFoundException ex) {
            Timber.e(ex, "Location not found");
        }
        return r;
    }

    private boolean isChargingReminderEnabled() {
        return settingsManager.getCurrentId().isGlobalChargingReminderActive();
    }

    private boolean isNotificationCooldownOver() {
        // The cooldown is twice delayMs: with a resource value of 30, delayMs is 30000, and a new
        // warning needs more than 60000 ms since the last one.
        return lastWarningTime == null || (new Date().getTime() - lastWarningTime.getTime()) > delayMs * 2;
    }

    private boolean wasRecentlyPoweredOff() {
        Timber.d("wasVehiclePoweredOffNotTooLongAgo %s", powerOffTime);
        // Counts as recent up to and including 2 × delayMs. After a full sleep of delayMs the
        // elapsed time is about delayMs, so the check passes.
        return powerOffTime != null && ((new Date().getTime() - powerOffTime.getTime()) <= delayMs * 2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes first because onHandleIntent uses the injected fields.
        NonChargingWarningComponent.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .build().inject(this);

        Resources resources = getResources();

        // Converts seconds to milliseconds, for example 30 becomes 30000.
        this.delayMs = resources.getInteger(ResourceIds.IntegerIds.delay_noncharing_notification_seconds) * 1000;
        sleepDurationMs = this.delayMs;
        this.batteryThreshold = resources.getInteger(ResourceIds.IntegerIds.delay_noncharing_notification_battery_threshold);
        this.locationRadius = resources.getInteger(ResourceIds.IntegerIds.delay_noncharing_notification_location_radius);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.d("onHandleIntent");

        // Returns before location updates are started.
        if (vehicleManager.getActiveVehicleId2() == null) {
            Timber.d("No active vehicle, do nothing.");
            return;
        }
        // Make sure powerOffTime is reseted.
        if (!wasRecentlyPoweredOff()) {
            // A stale or missing start time also drops the stored location flag.
            powerOffTime = null;
            nearChargingLocation = false;
        }
        // Started on every handled intent; stopping happens only in onDestroy.
        chargingLocationProvider.start();
        if (powerOffTime == null && isNotificationCooldownOver() && isEligibleForWarning()) {
            // Measured before the start time is stamped and the sleep begins.
            nearChargingLocation = isNearChargingLocation();
            powerOffTime = new Date();
            try {
                // Blocks the worker thread, so later intents wait in the queue.
                Thread.sleep(sleepDurationMs);
            } catch (InterruptedException e) {
                Timber.d(e);
                // Restores the interrupt flag. The final checks then run after a shortened wait.
                Thread.currentThread().interrupt();
            }
            if (shouldShowWarning()) {
                showWarning();
                nearChargingLocation = false;
            }
            // Cleared whether or not a warning was shown.
            powerOffTime = null;
        }
    }

    @Override
    public void onDestroy() {
        // The location updates that onHandleIntent started end with the service.
        chargingLocationProvider.stop();
        super.onDestroy();
    }

    /**
     * Unchecked so the lambda passed to onErrorReturn can throw it.
     */
    private static class LocationNotFoundException extends RuntimeException {
    }
}
