/*
 * Decides whether the transport may send right now by combining a battery check with a network
 * check. The battery result is cached and refreshed only after the configured interval;
 * connectivity is checked on every call. canSend ANDs the two, and the network check can be
 * limited to Wi-Fi by config. Both checks answer true when their platform query throws.
 */
package com.d.a.transport;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

class ConnectionGate {
    private final Context context;

    /**
     * Starts at 0, so the first canSend call always runs the battery check.
     */
    private volatile long lastCheckMillis;
    private volatile boolean cachedResult;

    protected ConnectionGate(Context context) {
        this.context = context;
    }

    /**
     * A null active network gives false. If the lookup throws, usable keeps its initial true.
     */
    private boolean isNetworkUsable() {
        boolean usable = true;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();

            //If they only want to send over wifi...
            if ((Boolean) ConfigKey.ONLY_SEND_OVER_WIFI.getValue()) {
                usable = netInfo != null && netInfo.isConnectedOrConnecting() && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
            } else {
                usable = netInfo != null && netInfo.isConnectedOrConnecting();
            }
        } catch (Exception e) {
            DebugLog.error("Unable to determine network connectivity.", e);
        }

        return usable;
    }

    private boolean isBatteryOk() {
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Intent batteryStatus = context.registerReceiver(null, ifilter);
            int currentLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // A missing or zero level throws into the catch below, so the method answers true.
            if (currentLevel <= 0) {
                throw new RuntimeException("Unable to determine battery level");
            }
            int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // The level is scaled to a percentage. For example, level 45 on scale 100 gives 45.0,
            // which fails a configured minimum of 50.
            float level = currentLevel / (float) scale;
            float spaceLevel = level * 100;
            DebugLog.info("Battery level: " + spaceLevel);
            if (spaceLevel >= (Integer) ConfigKey.BATTERY_MIN_CHG_PERCENT.getValue()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            DebugLog.error("Unable to determine battery level.", e);
        }
        return true;
    }

    /**
     * synchronized keeps the timestamp and the cached battery result updated together when several
     * threads ask at once.
     */
    protected synchronized boolean canSend() {
        if ((System.currentTimeMillis() - lastCheckMillis) >= (Integer) ConfigKey.BATTERY_CHECK_MILLIS.getValue()) {
            lastCheckMillis = System.currentTimeMillis();
            cachedResult = isBatteryOk();
        }
        return cachedResult && isNetworkUsable();
    }
}
