/*
 * Thin wrappers over android.util.Log under the tag "WT". Every level logs only while the DEBUG
 * config value is true, so with it off all calls are silent.
 */
package com.d.a.transport;

import android.util.Log;

class DebugLog {

    protected static void debug(String message) {
        if ((Boolean) ConfigKey.DEBUG.getValue()) Log.d("WT", message);
    }

    protected static void debug(String message, Throwable t) {
        if ((Boolean) ConfigKey.DEBUG.getValue()) Log.d("WT", message, t);
    }

    protected static void error(String message) {
        if ((Boolean) ConfigKey.DEBUG.getValue()) Log.e("WT", message);
    }

    protected static void error(String message, Throwable t) {
        if ((Boolean) ConfigKey.DEBUG.getValue()) Log.e("WT", message, t);
    }

    protected static void info(String message) {
        if ((Boolean) ConfigKey.DEBUG.getValue()) Log.i("WT", message);
    }
}
