/*
 * Builds and posts the app's status notifications for firmware updates and charging events, all on
 * one channel. The constructor registers that channel on Android 8 and later, before any
 * notification can use it. Each show method resolves an icon color from the given theme and fills
 * a NotificationCompat builder with the same priority, category, tap action and auto-cancel. It
 * then posts the notification under a fixed id per kind, so a new one of a kind replaces the last.
 * The three charging notifications also report an event to the analytics tracker.
 */
package com.bosch.uDrive.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.resources.Analytics;
import com.bosch.uDrive.R;

public class NotificationHelper {

    private final Context context;
    private final Analytics themeResolver;
    private final AnalyticsTracker analytics;

    NotificationHelper(final Context context,
            final Analytics themeResolver,
            final AnalyticsTracker analytics) {
        this.context = context;
        this.themeResolver = themeResolver;
        this.analytics = analytics;

        // Runs once per instance, so each new helper registers the channel again.
        createNotificationChannel();
    }

    /**
     * Sets the theme on the shared context, where it stays after this call, then reads
     * colorPrimary. The result goes to ContextCompat.getColor, so it is used as a color resource
     * id. A result of 0 falls back to R.color.blue.
     */
    private int resolveThemeColor(final int theme) {
        context.setTheme(theme);

        final int color = themeResolver.resolveAttribute(context, R.attr.colorPrimary);
        if (color == 0) {
            return R.color.blue;
        }

        return color;
    }

    private int importanceFor(final boolean important) {
        // These values go to setDefaults as flag bits: 3 is DEFAULT_SOUND plus DEFAULT_VIBRATE,
        // and 2 is DEFAULT_VIBRATE alone. So a notification that is not important vibrates without
        // sound.
        return (important ? 3 : 2);
    }

    private void createNotificationChannel() {
        // NotificationChannel exists only from API 26; older versions ignore the channel id passed
        // to the builders.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        // Id and name equal the channel id the builders pass. Creating a channel that already
        // exists with the same values has no effect.
        final NotificationChannel channel = new NotificationChannel("uDrive", "uDrive", NotificationManager.IMPORTANCE_DEFAULT);

        final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void postNotification(final int id, final Notification notification) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        manager.notify(id, notification);
    }

    private PendingIntent createContentIntent() {
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Tapping opens the app's launcher activity. Every notification gets an equal
        // PendingIntent with request code 0 and no flags.
        return PendingIntent.getActivity(context, 0, intent, 0);
    }

    public void showFirmwareUpdateSuccess(final String version, final int theme) {
        final String title = context.getString(R.string.btfirmware_update_update_successful_notification_title);

        // Priority 2 is PRIORITY_MAX and category alarm is CATEGORY_ALARM. Auto-cancel removes the
        // notification once it is tapped.
        @SuppressWarnings("deprecation") final Notification notification = new NotificationCompat.Builder(context, "uDrive")
                .setSmallIcon(R.drawable.ic_firmware_update_status_success)
                .setColor(ContextCompat.getColor(context, resolveThemeColor(theme)))
                .setContentTitle(title)
                .setContentText(version)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(version))
                .setDefaults(importanceFor(true))
                .setContentIntent(createContentIntent())
                .setPriority(2)
                .setCategory("alarm")
                .setAutoCancel(true).build();

        // Failure uses 179, so a later failure stands beside this success rather than replacing
        // it.
        postNotification(178, notification);
    }

    public void showChargingStationNotification(final String title, final String text, int theme) {
        @SuppressWarnings("deprecation") final Notification notification = new NotificationCompat.Builder(context, "uDrive")
            .setSmallIcon(R.drawable.ic_ladestationen_finden_weiss)
            .setColor(ContextCompat.getColor(context, resolveThemeColor(theme)))
            .setContentTitle(title)
            .setContentText(text)
            .setDefaults(importanceFor(true))
            .setContentIntent(createContentIntent())
            .setPriority(2)
            .setCategory("alarm")
            .setAutoCancel(true).build();

        // Id 175 is not used by the two charging reminders, so all three can show at once.
        postNotification(175, notification);

        analytics.trackVehicle(AnalyticsEvents.VehicleEvent.NOTIFICATION_NON_CHARGING_WARNING);
    }

    public void showCharging80Notification(final String vin, final boolean important, final int theme) {
        final String title = context.getString(R.string.inappnotification_vehicle_charging_at_80_percent_title);
        // The vin fills the argument of the formatted string resource.
        final String text = context.getString(R.string.inappnotification_vehicle_charging_at_80_percent, vin);

        @SuppressWarnings("deprecation") final Notification notification = new NotificationCompat.Builder(context, "uDrive")
            .setSmallIcon(R.drawable.ic_charging)
            .setColor(ContextCompat.getColor(context, resolveThemeColor(theme)))
            .setContentTitle(title)
            .setContentText(text)
            .setDefaults(importanceFor(important))
            .setContentIntent(createContentIntent())
            .setPriority(2)
            .setCategory("alarm")
            .setAutoCancel(true).build();


        // The analytics event is tracked right after posting, on the caller's thread.
        postNotification(176, notification);

        analytics.trackVehicle(AnalyticsEvents.VehicleEvent.NOTIFICATION_REMINDER_80);
    }

    public void showFirmwareUpdateFailure(final String version, final int theme) {
        final String title = context.getString(R.string.btfirmware_update_update_failed_notification_title);

        @SuppressWarnings("deprecation") final Notification notification = new NotificationCompat.Builder(context, "uDrive")
                .setSmallIcon(R.drawable.ic_btfirmware_update_not_succesful)
                .setColor(ContextCompat.getColor(context, resolveThemeColor(theme)))
                .setContentTitle(title)
                .setContentText(version)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(version))
                .setDefaults(importanceFor(true))
                .setContentIntent(createContentIntent())
                .setPriority(2)
                .setCategory("alarm")
                .setAutoCancel(true).build();

        postNotification(179, notification);
    }

    public void showChargingInterruptedNotification(final String vin, boolean important, final int theme) {
        final String title = context.getString(R.string.inappnotification_vehicle_charging_interrupted_title);
        final String text = context.getString(R.string.inappnotification_vehicle_charging_interrupted);

        @SuppressWarnings("deprecation") final Notification notification = new NotificationCompat.Builder(context, "uDrive")
                .setSmallIcon(R.drawable.ic_ladestationen_finden_weiss)
                .setColor(ContextCompat.getColor(context, resolveThemeColor(theme)))
                .setContentTitle(title)
                .setContentText(text)
                .setDefaults(importanceFor(important))
                .setContentIntent(createContentIntent())
                .setPriority(2)
                .setCategory("alarm")
                .setAutoCancel(true).build();

        // Uses 177, so it neither replaces nor is replaced by the 80 percent reminder on 176.
        postNotification(177, notification);

        analytics.trackVehicle(AnalyticsEvents.VehicleEvent.NOTIFICATION_REMINDER_INTERRUPTED);
    }
}
