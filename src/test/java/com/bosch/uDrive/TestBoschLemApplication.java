/*
 * Wraps the io scheduler so that each action scheduled during the start, or from inside such an
 * action, raises a shared counter, which drops again when the action ends. A thread-local flag
 * marks start work: onCreate sets it around super.onCreate, and each counted action sets it while
 * it runs, so nested io work is counted too. startWorkPending() reads the counter.
 */
package com.bosch.uDrive;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

/**
 * The app as Robolectric starts it in the tests (it takes "Test" + the manifest's application class
 * when there is one): the same start, with the io work that it queues counted until it has run,
 * along with the io work that this work queues in turn. Several of the start's settings reads may
 * find no row and each save defaults of their own; AppGraph.get() waits until all have landed.
 */
public class TestBoschLemApplication extends BoschLemApplication {

    /**
     * The flag is per thread, so io work scheduled by other threads outside counted work passes
     * through uncounted.
     */
    private static final ThreadLocal<Boolean> IN_START_WORK = ThreadLocal.withInitial(() -> false);
    /**
     * Shared across threads: it is raised on the scheduling thread and lowered on the io thread.
     */
    private static final AtomicInteger START_WORK = new AtomicInteger();

    /** Whether io work of the start is still queued or running. */
    static boolean startWorkPending() {
        return START_WORK.get() > 0;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so the start's first io work already goes through the counting
        // wrapper. The hook passes the default io scheduler to the constructor.
        RxJavaHooks.setOnIOScheduler(CountingScheduler::new);
        IN_START_WORK.set(true);
        try {
            super.onCreate();
        } finally {
            // finally clears the flag even if the start throws, so later main-thread work isn't
            // counted.
            IN_START_WORK.set(false);
        }
    }

    private static final class CountingScheduler extends Scheduler {
        private final Scheduler io;

        CountingScheduler(Scheduler io) {
            this.io = io;
        }

        @Override
        public Worker createWorker() {
            final Worker worker = io.createWorker();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return worker.schedule(counted(action));
                }

                @Override
                public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
                    return worker.schedule(counted(action), delayTime, unit);
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }

        private static Action0 counted(final Action0 action) {
            if (!IN_START_WORK.get()) {
                return action;
            }
            // Counted when scheduled, not when run, so queued work keeps startWorkPending() true.
            // For example, two queued saves read 2, then 1, then 0.
            START_WORK.incrementAndGet();
            return () -> {
                IN_START_WORK.set(true);
                try {
                    action.call();
                } finally {
                    // An action that schedules another raises the count to 2 before its own
                    // decrement, so the count never reaches 0 between them. The decrement is in
                    // finally, so an action that throws still lowers the count.
                    IN_START_WORK.set(false);
                    START_WORK.decrementAndGet();
                }
            };
        }
    }
}
