/*
 * Enriches one event and records it as a queued task: device parameters first, then session and
 * visitor fields from the session tracker, then a stored referrer for conversion events, then the
 * recorder. Events built with the automatics flag, which defaults to false, are skipped while the
 * automatics setting is off.
 */
package com.d.a.transport;

import java.util.Map;

class EventTask extends BaseTask {

    final String tag = getClass().getSimpleName();

    private final QueryParams event;
    private final SessionManager host;
    private final boolean requiresAutomatics;

    protected EventTask(QueryParams event, SessionManager host) {
        this(event, host, false);
    }

    protected EventTask(QueryParams event, SessionManager host, boolean automatics) {
        this.event = event;
        this.host = host;
        requiresAutomatics = automatics;
    }

    @Override
    protected TaskQueue.OperationType getType() {
        return TaskQueue.OperationType.PROCESS_EVENT;
    }

    @Override
    protected boolean isReady() {
        return true;
    }

    protected Map<String, String> execute() {
        boolean automaticsEnabled = (Boolean) host.getConfig().getSetting("wt_dc_activity_automatics_enabled");

        // Automatic events are skipped while automatics are disabled
        if (requiresAutomatics && (!requiresAutomatics || !automaticsEnabled)) {
            skip();
            return null;
        }

        try {
            event.putAll(DeviceParams.buildParams(host.getContext()));

            host.getSessionTracker().applyToEvent(event);
            applyReferrer(event);
            host.getEventRecorder().record(event);
        } catch(Exception exception) {
            DebugLog.error(tag + ".runTask() Error processing event: " + event.toString(), exception);
        }

        return event;
    }

    protected void applyReferrer(QueryParams event) {
        // For conversion events, the stored referrer is merged in as a query string and also kept
        // raw under wt.fr; a null or empty referrer adds nothing.
        if (event.containsKey("WT.conv")) {
            PrefStore referrerStore = new PrefStore("WTReferrerStore", host.getContext());

            String referrer = referrerStore.getStringOrNull("referrer");
            if (!StringUtil.isEmpty(referrer)) {
                event.parseQueryString(referrer);
                event.store("wt.fr", referrer);
            }
        }
    }

    @Override
    protected Object runInBackground() throws Exception {
        return execute();
    }
}
