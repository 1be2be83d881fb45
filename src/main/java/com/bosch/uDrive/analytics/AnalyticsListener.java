/*
 * The contract through which AnalyticsTracker passes each analytics event to every registered
 * sink.
 */
package com.bosch.uDrive.analytics;

import java.util.Map;

interface AnalyticsListener {
    void onButtonClick(String path, String action, String label);
    void onCustomEvent(String path, String category, Map<String, String> attributes);
    void onScreenView(String path, String name, String category);
}
