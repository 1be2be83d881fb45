/*
 * Keeps remote-config polling in step with config. The constructor schedules polls, then observes
 * the Config and reschedules whenever the poll interval or the enabled flag changes. All polls run
 * on one single-thread executor, so no two polls overlap.
 */
package com.d.a.transport;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class RcsScheduler {
    private final Config observable;
    private final ConnectionGate connectionGate;
    private final SessionManager tracker;
    private final Context context;
    private ScheduledFuture pollFuture;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private final PrefStore prefStore;

    protected RcsScheduler(SessionManager tracker, ConnectionGate connectionGate) {
        this.tracker = tracker;
        this.observable = tracker.getConfig();
        this.context = tracker.getContext();
        this.connectionGate = connectionGate;
        this.prefStore = new PrefStore("WTRcs", context);

        reschedule();

        // Listen for config changes
        observable.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                ConfigKey key = (ConfigKey) data;
                // The observer expects the changed ConfigKey as its data argument; other keys are
                // ignored.
                if (key == ConfigKey.RCS_POLL_INTERVAL_MILLIS || key == ConfigKey.RCS_ENABLED) reschedule();
            }
        });
    }

    /**
     * cancel(false) lets a poll that is already running finish and only stops later runs. When
     * enabled, one poll is submitted at once; that one-off task is not kept in pollFuture, so a
     * later reschedule does not cancel it.
     */
    private void reschedule() {
        // Kill existing schedule
        if (pollFuture != null) pollFuture.cancel(false);

        // Should we be running?
        if ((Boolean) ConfigKey.RCS_ENABLED.getValue()) {
            // Run immediately for initial config, then schedule
            executor.submit((Runnable) new RcsPollTask(tracker, context, observable, connectionGate, prefStore));
            int pollInterval = (Integer) ConfigKey.RCS_POLL_INTERVAL_MILLIS.getValue();
            // The first periodic run waits one full interval, since the immediate poll above
            // covers startup.
            pollFuture = executor.scheduleAtFixedRate(
                new RcsPollTask(tracker, context, observable, connectionGate, prefStore),
                pollInterval,
                pollInterval,
                TimeUnit.MILLISECONDS
            );
        }
    }
}
