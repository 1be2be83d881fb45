/*
 * Builds and registers the runtime components from the Config the host already holds, in this
 * order: user agent, session tracker, event recorder, HTTP sender, uploader, scheduler. If any
 * step throws, the host is shut down first and the exception is then rethrown, so the failure
 * still reaches the caller.
 */
package com.d.a.transport;

import android.content.Context;

class InitializeTask extends BaseTask {

    private final SessionManager host;

    protected InitializeTask(SessionManager host) {
        this.host = host;
    }

    @Override
    protected TaskQueue.OperationType getType() {
        return TaskQueue.OperationType.INITIALIZE;
    }

    protected Void initialize() throws Exception {
        try {
            Config config = host.getConfig();
            Context context = host.getContext();

            DeviceParams.updateUserAgent(context);

            SessionTracker sessionTracker = new SessionTracker(context, config);
            host.registerComponent(sessionTracker);

            EventRecorder recorder = new EventRecorder(context, config);
            host.registerComponent(recorder);

            // A single ConnectionGate object is created and passed to both the uploader and the
            // scheduler, so they share the same gate instance.
            ConnectionGate connectionGate = new ConnectionGate(context);
            host.registerComponent(new HttpSender());
            host.registerComponent(new EventUploader(host, connectionGate));
            host.registerComponent(new RcsScheduler(host, connectionGate));

            return null;
        } catch (Exception exception) {
            DebugLog.error("Error initializing SDK", exception);
            host.shutdown();
            throw exception;
        }
    }

    @Override
    protected Object runInBackground() throws Exception {
        return initialize();
    }
}
