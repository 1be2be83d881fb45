package com.bosch.uDrive.analytics;

import com.d.a.transport.SessionManager;

import java.util.Map;

/**
 * Forwards each event unchanged to the SDK's SessionManager. Button clicks and screen views pass
 * null for the trailing arguments.
 */
class SdkAnalyticsListener implements AnalyticsListener {

    @Override
    public void onButtonClick(String path, String action, String label) {
        SessionManager.getInstance().onButtonClick(path, action, label, null);
    }

    @Override
    public void onCustomEvent(String path, String category, Map<String, String> attributes) {
        SessionManager.getInstance().onCustomEvent(path, category, attributes);
    }

    @Override
    public void onScreenView(String path, String name, String label) {
        SessionManager.getInstance().onScreenView(path, name, label, null, null);
    }
}
