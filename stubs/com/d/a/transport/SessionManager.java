// Stand-in for the analytics SDK core's collector (com.d.a.transport, outside code not served here; the
// app's listener calls it by the scrambled name "ab"): the SDK's entry point. initialize loads the config
// and builds the components on its task queue; each screen view, button click, custom event or activity
// change becomes an event that EventTask decorates and records and EventUploader sends.
package com.d.a.transport;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<Class<?>, Object>();
    private volatile Context context;
    private volatile Config config;
    private volatile TaskQueue taskQueue;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK once: removes an older SDK's files, loads the config, builds the components,
     * and follows the app's activities. Events tracked before this call are dropped.
     */
    public synchronized void initialize(Context context) {
        if (taskQueue != null) {
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TaskQueue queue = new TaskQueue();
        queue.enqueue(new CleanupTask(this));
        queue.enqueue(new ConfigLoadTask2(this));
        queue.enqueue(new InitializeTask(this));
        taskQueue = queue;
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        }
    }

    /**
     * Stops the queue and the uploader; later events are dropped until initialize starts the SDK
     * again. Called when loading or initializing fails.
     */
    protected synchronized void shutdown() {
        DebugLog.debug("SDK shut down");
        if (taskQueue != null) {
            taskQueue.shutdown();
            taskQueue = null;
        }
        EventUploader uploader = (EventUploader) components.remove(EventUploader.class);
        if (uploader != null) {
            uploader.stop();
        }
    }

    protected Context getContext() {
        return context;
    }

    protected Config getConfig() {
        return config;
    }

    protected void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Registers a component under its class, replacing one of the same class.
     */
    protected void registerComponent(Object component) {
        components.put(component.getClass(), component);
    }

    protected SessionTracker getSessionTracker() {
        return (SessionTracker) components.get(SessionTracker.class);
    }

    protected EventRecorder getEventRecorder() {
        return (EventRecorder) components.get(EventRecorder.class);
    }

    protected HttpSender getHttpSender() {
        return (HttpSender) components.get(HttpSender.class);
    }

    /**
     * Queues a settings change; with persist the value also outlives a restart.
     */
    protected void setConfigValue(String name, String value, boolean persist) {
        enqueue(new ConfigLoadTask(name, value, persist, this));
    }

    public void onScreenView(String eventPath, String eventDesc, String eventType, Map<String, String> customData, String contentGroup) {
        QueryParams event = createEvent(eventPath, eventDesc, eventType, "screen");
        if (contentGroup != null) {
            event.store("wt.cg_n", contentGroup);
        }
        track(event, customData, false);
    }

    public void onButtonClick(String eventPath, String eventDesc, String eventType, Map<String, String> customData) {
        track(createEvent(eventPath, eventDesc, eventType, "button"), customData, false);
    }

    public void onCustomEvent(String eventPath, String eventDesc, Map<String, String> customData) {
        track(createEvent(eventPath, eventDesc, "onCustomEvent", "custom"), customData, false);
    }

    protected void trackActivityStart(String activityName, Map<String, String> customData, boolean automatic) {
        trackActivity(activityName, "start", customData, automatic);
    }

    protected void trackActivityResume(String activityName, Map<String, String> customData, boolean automatic) {
        trackActivity(activityName, "resume", customData, automatic);
    }

    protected void trackActivityPause(String activityName, Map<String, String> customData, boolean automatic) {
        trackActivity(activityName, "pause", customData, automatic);
    }

    protected void trackActivityStop(String activityName, Map<String, String> customData, boolean automatic) {
        trackActivity(activityName, "stop", customData, automatic);
    }

    private void trackActivity(String activityName, String change, Map<String, String> customData, boolean automatic) {
        track(createEvent("/" + activityName, activityName, change, "activity"), customData, automatic);
    }

    /**
     * The event's own fields, with the time (wt.ets) that the session tracking needs.
     */
    private QueryParams createEvent(String eventPath, String eventDesc, String eventType, String kind) {
        QueryParams event = new QueryParams();
        event.store("wt.ets", String.valueOf(System.currentTimeMillis()));
        event.store("wt.sys", kind);
        if (eventPath != null) {
            event.store("dcsuri", eventPath);
        }
        if (eventDesc != null) {
            event.store("wt.ti", eventDesc);
        }
        if (eventType != null) {
            event.store("wt.ev", eventType);
        }
        return event;
    }

    /**
     * Custom data is added after the event's own fields, so it cannot replace them.
     */
    private void track(QueryParams event, Map<String, String> customData, boolean automatic) {
        if (customData != null) {
            for (Map.Entry<String, String> entry : customData.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    event.store(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(new EventTask(event, this, automatic));
    }

    private void enqueue(BaseTask<?> task) {
        TaskQueue queue = taskQueue;
        if (queue == null) {
            DebugLog.debug("SDK not initialized; dropped " + task.getType());
            return;
        }
        queue.enqueue(task);
    }
}
