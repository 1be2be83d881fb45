/*
 * Sends typed analytics events to every listener in the injected set, turning each enum's fields
 * into the arguments of the listener call that kind uses. A single enabled flag, false until
 * setEnabled(true), guards every track method, so events sent before that are dropped, not queued.
 * Listeners are called in the set's iteration order.
 */
package com.bosch.uDrive.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AnalyticsTracker {

    private boolean enabled;
    private final Set<AnalyticsListener> listeners;

    AnalyticsTracker(Set<AnalyticsListener> listeners) {
        this.listeners = listeners;
    }

    public void trackButton(AnalyticsEvents.ButtonEvent event) {
        if (enabled) {
            // trackButtonClick checks enabled again, and the button label reaches listeners as
            // their action argument.
            trackButtonClick(event.getPath(), event.getLabel());
        }
    }

    public void trackStatus(AnalyticsEvents.StatusEvent event) {
        if (enabled) {
            // Status events carry no attributes, so one immutable empty map is shared by all
            // listeners.
            Map<String, String> attributes = Collections.emptyMap();
            for (AnalyticsListener listener : listeners) {
                listener.onCustomEvent(event.getPath(), event.getLabel(), attributes);
            }
        }
    }

    public void trackVehicle(AnalyticsEvents.VehicleEvent event) {
        if (enabled) {
            // When detail is null, the listeners receive the category key mapped to null.
            trackVehicleValue(event, event.getDetail());
        }
    }

    public void trackVehicleValue(AnalyticsEvents.VehicleEvent event, String attrValue) {
        if (enabled) {
            // Holds exactly one entry, category to attrValue; HashMap stores a null attrValue as
            // it is.
            Map<String, String> attributes = new HashMap<>(1);
            attributes.put(event.getCategory(), attrValue);
            for (AnalyticsListener listener : listeners) {
                listener.onCustomEvent(event.getPath(), event.getTitle(), attributes);
            }
        }
    }

    public void trackScreen(AnalyticsEvents.ScreenEvent event) {
        if (enabled) {
            for (AnalyticsListener listener : listeners) {
                // The third argument is always this fixed marker string, never text from the
                // event.
                listener.onScreenView(event.getPath(), event.getName(), "onScreenView");
            }
        }
    }

    public void trackButtonClick(String path, String label) {
        if (enabled) {
            for (AnalyticsListener listener : listeners) {
                listener.onButtonClick(path, label, "onButtonClick");
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
