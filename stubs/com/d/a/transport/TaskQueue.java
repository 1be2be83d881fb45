// Stand-in for the analytics SDK core's task queue (com.d.a.transport, outside code not served here):
// runs the SDK's tasks one after another, in the order they were queued, on one background thread.
package com.d.a.transport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

class TaskQueue {

    enum OperationType {
        BACKGROUND,
        LOAD_CONFIG,
        INITIALIZE,
        PROCESS_EVENT,
        SET_CONFIG_SETTING
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WT-TaskQueue");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Returns null when the queue has been shut down; the task is then dropped.
     */
    protected <T> Future<T> enqueue(final BaseTask<T> task) {
        try {
            return executor.submit(() -> {
                DebugLog.debug("Running task " + task.getType());
                try {
                    T result = task.call();
                    DebugLog.debug("Task " + task.getType() + " " + task.getState());
                    return result;
                } catch (Exception e) {
                    DebugLog.error("Task " + task.getType() + " failed", e);
                    throw e;
                }
            });
        } catch (RejectedExecutionException e) {
            DebugLog.debug("Task " + task.getType() + " dropped: the SDK is shut down");
            return null;
        }
    }

    /**
     * Tasks still waiting are dropped, and new ones are refused.
     */
    protected void shutdown() {
        executor.shutdownNow();
    }
}
