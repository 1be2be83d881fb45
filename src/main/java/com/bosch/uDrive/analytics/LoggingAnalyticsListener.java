package com.bosch.uDrive.analytics;

import java.util.Map;

/**
 * Writes every event to the log and forwards nothing; attributes print through the map's toString.
 */
class LoggingAnalyticsListener implements AnalyticsListener {

    @Override
    public void onButtonClick(String path, String action, String label) {
        h.a.a_2.a("onButtonClick '%s' '%s' '%s'", path, action, label);
    }

    @Override
    public void onCustomEvent(String path, String category, Map<String, String> attributes) {
        h.a.a_2.a("onCustomEvent '%s' '%s' '%s'", path, category, attributes);
    }

    @Override
    public void onScreenView(String path, String name, String label) {
        h.a.a_2.a("onScreenView '%s' '%s' '%s'", path, name, label);
    }
}
