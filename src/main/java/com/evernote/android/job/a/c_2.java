/*
 * Static helpers that sample device state for job decisions: whether the device is idle or
 * non-interactive, which network type the active connection satisfies, and the battery charge
 * fraction with its charging state. Each call queries the system service or the sticky broadcast
 * again, and nothing is cached.
 */
package com.evernote.android.job.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.net.ConnectivityManagerCompat;

import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.BatteryStatus;

public final class c_2 {

    public static boolean a() {
        return false;
    }

    /**
     * Returns true if device is running without user interaction.
     */
    public static boolean b(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Newer API levels offer more signals: from M, Doze idle mode also counts as idle, and
        // below KITKAT_WATCH only the screen state is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return powerManager.isDeviceIdleMode() || !powerManager.isInteractive();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return !powerManager.isInteractive();
        } else {
            return !powerManager.isScreenOn();
        }
    }

    /**
     * Returns the network type of the active connection.
     */
    public static JobRequest.NetworkType c(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // With no active or connecting network, the most general type, ANY, is returned.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return JobRequest.NetworkType.ANY;
        }

        if (ConnectivityManagerCompat.isActiveNetworkMetered(connManager)) {
            if (networkInfo.isRoaming()) {
                return JobRequest.NetworkType.CONNECTED;
            } else {
                return JobRequest.NetworkType.NOT_ROAMING;
            }
        } else {
            return JobRequest.NetworkType.UNMETERED;
        }
    }

    /**
     * Returns the battery status.
     */
    @TargetApi(17)
    public static BatteryStatus a(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver returns the current sticky battery intent without
        // subscribing, so there is nothing to unregister; a null intent yields
        // BatteryStatus.DEFAULT.
        Intent intent = context.registerReceiver(null, ifilter);
        if (intent == null) {
            return BatteryStatus.DEFAULT;
        }

        int level;
        int scale;

        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Gives a fraction, not a percent: a level of 45 on a scale of 100 gives 0.45.
        float percentage = (float) level / (float) scale;

        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // Wireless charging counts only from JELLY_BEAN_MR1, the level that defines
        // BATTERY_PLUGGED_WIRELESS; on older levels only AC or USB count as charging.
        boolean charging = plugged == BatteryManager.BATTERY_PLUGGED_AC
                || plugged == BatteryManager.BATTERY_PLUGGED_USB
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;

        return new BatteryStatus(charging, percentage);
    }
}
