// Stand-in for the analytics SDK core's uploader (com.d.a.transport, outside code not served here):
// every SEND_INTERVAL_MILLIS, while ConnectionGate allows, posts the stored events in batches (one
// query string a line, gzipped) to the collector through HttpSender, and removes what was sent.
package com.d.a.transport;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class EventUploader {

    private final SessionManager host;
    private final ConnectionGate connectionGate;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WT-EventUploader");
        thread.setDaemon(true);
        return thread;
    });

    protected EventUploader(SessionManager host, ConnectionGate connectionGate) {
        this.host = host;
        this.connectionGate = connectionGate;
        int interval = (Integer) ConfigKey.SEND_INTERVAL_MILLIS.getValue();
        executor.scheduleWithFixedDelay(this::upload, interval, interval, TimeUnit.MILLISECONDS);
    }

    /**
     * Sends until the store is empty or a batch fails. A batch the collector refuses
     * (SendException) is dropped; one that did not get through (NetworkException) is kept for the
     * next round.
     */
    protected void upload() {
        try {
            if (!connectionGate.canSend()) {
                return;
            }
            EventRecorder recorder = host.getEventRecorder();
            HttpSender sender = host.getHttpSender();
            if (recorder == null || sender == null) {
                return;
            }
            while (true) {
                List<EventRecorder.StoredEvent> batch = recorder.peek((Integer) ConfigKey.SEND_BATCH_SIZE.getValue());
                if (batch.isEmpty()) {
                    return;
                }
                StringBuilder body = new StringBuilder();
                for (EventRecorder.StoredEvent event : batch) {
                    body.append(event.query).append('\n');
                }
                try {
                    sender.postWithTimeout(host.getConfig().getCollectorUrl(), body.toString().getBytes(Charset.forName("UTF-8")),
                            "text/plain; charset=UTF-8", true);
                    DebugLog.debug("Sent " + batch.size() + " events");
                    recorder.remove(batch);
                } catch (SendException e) {
                    recorder.remove(batch);
                    return;
                } catch (NetworkException e) {
                    return;
                }
            }
        } catch (Exception e) {
            DebugLog.error("Unable to upload events", e);
        }
    }

    protected void stop() {
        executor.shutdownNow();
    }
}
