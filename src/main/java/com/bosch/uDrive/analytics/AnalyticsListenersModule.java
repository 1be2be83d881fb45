/*
 * Builds the set of analytics sinks: one that logs every event and one that forwards it to the
 * SDK.
 */
package com.bosch.uDrive.analytics;

import java.util.HashSet;
import java.util.Set;

public class AnalyticsListenersModule {

    Set<AnalyticsListener> provideListeners() {
        Set<AnalyticsListener> listeners = new HashSet<>(2);
        listeners.add(new LoggingAnalyticsListener());
        listeners.add(new SdkAnalyticsListener());
        return listeners;
    }
}
