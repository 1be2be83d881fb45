/*
 * Opens an app-private SharedPreferences file under a fixed name from the given Context, and
 * starts with an empty set of change listeners.
 */
package com.bosch.uDrive.bic.debuglog;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the shared preferences of the BIC debug log
 */
public class DebugLog {

    private final SharedPreferences preferences;
    private final Set<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new HashSet<>();

    DebugLog(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences("BIC_DEBUG_LOG_SHARED_PREFS", Context.MODE_PRIVATE);
    }
}
