package com.bosch.uDrive.analytics;

import com.d.a.transport.ab;

import java.util.Map;

/**
 * Forwards each event unchanged through ab.g(). Button clicks and screen views pass null for the
 * trailing arguments.
 */
class SdkAnalyticsListener implements AnalyticsListener {

    @Override
    public void onButtonClick(String path, String action, String label) {
        ab.g().a(path, action, label, null);
    }

    @Override
    public void onCustomEvent(String path, String category, Map<String, String> attributes) {
        ab.g().a(path, category, attributes);
    }

    @Override
    public void onScreenView(String path, String name, String label) {
        ab.g().a(path, name, label, null, null);
    }
}
