// Stand-in for the analytics SDK core's task base (com.d.a.transport, outside code not served here):
// one unit of SDK work run on the TaskQueue's thread (as a Callable) or on a scheduler (as a Runnable).
package com.d.a.transport;

import java.util.concurrent.Callable;

abstract class BaseTask<T> implements Callable<T>, Runnable {

    enum State {
        PENDING,
        RUNNING,
        DONE,
        FAILED,
        SKIPPED
    }

    private volatile State state = State.PENDING;

    /**
     * Names the work for the queue's log.
     */
    protected TaskQueue.OperationType getType() {
        return TaskQueue.OperationType.BACKGROUND;
    }

    /**
     * A task that is not ready is skipped when its turn comes.
     */
    protected boolean isReady() {
        return true;
    }

    protected abstract T runInBackground() throws Exception;

    /**
     * Marks the task skipped; called from runInBackground when there is nothing to do.
     */
    protected void skip() {
        state = State.SKIPPED;
    }

    /**
     * Marks the task failed without throwing.
     */
    protected void markFailed() {
        state = State.FAILED;
    }

    protected State getState() {
        return state;
    }

    @Override
    public T call() throws Exception {
        if (!isReady()) {
            skip();
            return null;
        }
        state = State.RUNNING;
        try {
            T result = runInBackground();
            if (state == State.RUNNING) {
                state = State.DONE;
            }
            return result;
        } catch (Exception e) {
            state = State.FAILED;
            throw e;
        }
    }

    /**
     * For schedulers: runs the task and logs a failure instead of throwing it, so a repeating
     * schedule keeps going.
     */
    @Override
    public void run() {
        try {
            call();
        } catch (Exception e) {
            DebugLog.error(getClass().getSimpleName() + " (" + getType() + ") failed", e);
        }
    }
}
