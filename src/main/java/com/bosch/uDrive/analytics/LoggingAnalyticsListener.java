/*
 * Writes each analytics event to the debug log through Timber, one line per call, unchanged.
 */
package com.bosch.uDrive.analytics;

import java.util.Map;
import timber.log.Timber;

class LoggingAnalyticsListener implements AnalyticsListener {

    @Override
    public void onButtonClick(String path, String action, String label) {
        Timber.d("onButtonClick '%s' '%s' '%s'", path, action, label);
    }

    @Override
    public void onCustomEvent(String path, String category, Map<String, String> attributes) {
        // The map is printed through its toString, for example {vehicle=null}, or {} for status
        // events.
        Timber.d("onCustomEvent '%s' '%s' '%s'", path, category, attributes);
    }

    @Override
    public void onScreenView(String path, String name, String label) {
        Timber.d("onScreenView '%s' '%s' '%s'", path, name, label);
    }
}
