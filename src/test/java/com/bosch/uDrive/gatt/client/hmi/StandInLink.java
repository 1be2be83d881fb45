/*
 * Connects the app to StandInVehicle for tests. The constructor swaps RxJava's computation
 * scheduler for a TestScheduler and turns the Bluetooth adapter on. connect() activates the
 * vehicle and creates the service the Application asked to start, and the await helpers pump the
 * main looper until a condition holds. The order is: construct, optionally call ioOnMain() and
 * preset vehicle values, then connect(), then advance the clock or use awaitTicking. The hooks and
 * the StandInVehicle instance outlive one test, so release() must run after each.
 */
package com.bosch.uDrive.gatt.client.hmi;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bosch.uDrive.App;
import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.SyncSettings;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.InAppMessageRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import rx.subscriptions.MultipleAssignmentSubscription;
import standin.vehicle.StandInVehicle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in vehicle made the app's active vehicle with Bluetooth on, the link
 * service the Application started brought up, and RxJava's timers on a test clock.
 */
public final class StandInLink {

    /** The test clock; io threads also schedule on it (queued reads), so their work is handed to the main thread. */
    public final TestScheduler clock = new TestScheduler() {
        @Override
        public Worker createWorker() {
            // The real TestScheduler worker; the wrapper only decides on which thread each
            // schedule call reaches it.
            final Worker worker = super.createWorker();
            final Handler main = new Handler(getMainLooper());
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    // An immediate action is a zero delay, so it goes through the same thread
                    // check.
                    return schedule(action, 0, TimeUnit.MILLISECONDS);
                }

                @Override
                public Subscription schedule(final Action0 action, final long delayTime, final TimeUnit unit) {
                    // On the main thread the action goes onto the test clock at once.
                    if (Looper.myLooper() == getMainLooper()) {
                        return worker.schedule(action, delayTime, unit);
                    }
                    // From other threads the call is posted to the main looper, and the real
                    // subscription is set when that post runs. The delay then counts from the
                    // clock time at that moment: a call for 8 s at clock 0 whose post runs at
                    // clock 4 fires at 12. Unsubscribing the returned handle before the post runs
                    // keeps the action off the clock.
                    final MultipleAssignmentSubscription scheduled = new MultipleAssignmentSubscription();
                    main.post(() -> {
                        if (!scheduled.isUnsubscribed()) {
                            scheduled.set(worker.schedule(action, delayTime, unit));
                        }
                    });
                    return scheduled;
                }

                /** The test clock's time: periodic work (intervals) measures its ticks by it. */
                @Override
                public long now() {
                    return worker.now();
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
    };
    public final AppComponent app = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
    /**
     * The shared vehicle instance, reset by release().
     */
    public final StandInVehicle vehicle = StandInVehicle.get();

    public StandInLink() {
        // Every computation-scheduler lookup returns clock until release() resets the hooks.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /**
     * Activates the stand-in vehicle and starts the service the Application asked for, once the app
     * start's default settings have landed (a later one would drop the active id).
     */
    public StandInLink connect() {
        // A one-element array so the anonymous callback can set it.
        final boolean[] active = new boolean[1];
        AppGraph.get().vehicleManager().createAndActivate(vehicle.getMacAddress(), "scooter", VehicleCategory.DEFAULT, OemId.BOSCH, false,
                new Repository.ResultCallback<Vehicle>() {
                    @Override
                    public void onSuccess(Vehicle result) {
                        active[0] = true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throw new AssertionError(throwable);
                    }
                });
        // Waits for onSuccess before looking for the service start that activation triggered.
        await(() -> active[0]);
        Application application = RuntimeEnvironment.getApplication();
        // Robolectric only records the start request, so the test takes that intent, checks it
        // names HMIConnectionService, and creates the service itself.
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(HMIConnectionService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(HMIConnectionService.class, started).create();
        // Returns only once the active vehicle reports that it is connected.
        await(() -> app.vehicleManager().getActiveVehicle().isConnected());
        return this;
    }

    /** Runs the io work on the main looper, so an idle main looper has seen every change in turn. */
    public StandInLink ioOnMain() {
        // Holds until release(); io work then runs only when the test idles the main looper.
        RxJavaHooks.setOnIOScheduler(scheduler -> AndroidSchedulers.mainThread());
        return this;
    }

    /** The types of the active vehicle's stored in-app messages. */
    public List<InAppMessage2> messages() {
        return messages(app.inAppMessageRepository(), app.vehicleManager().getActiveVehicleId2());
    }

    /** Waits until the vehicle's stored in-app messages are read back. */
    public static List<InAppMessage2> messages(InAppMessageRepository repository, long vehicleId) {
        // Filled by the callback, which may run on another thread; done marks that it has
        // finished.
        final List<InAppMessage2> types = new ArrayList<>();
        final boolean[] done = new boolean[1];
        repository.fetchAll(vehicleId, new Repository.ResultCallback<List<InAppMessage>>() {
            @Override
            public void onSuccess(List<InAppMessage> messages) {
                for (InAppMessage message : messages) {
                    types.add(message.getInAppMessageType());
                }
                done[0] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        });
        // Fails after about 20 s if the repository never calls back.
        await(() -> done[0]);
        return types;
    }

    /** Like await, with the test clock moved on by one 8 s tick before each check (queued reads). */
    public void awaitTicking(BooleanSupplier condition) {
        await(() -> {
            // The clock moves 8 s before every check, so each await round is one tick; with up to
            // 2001 checks that is at most about 16,000 s of test time.
            clock.advanceTimeBy(8, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Asks for a sync with the given request time as the app's sync scheduler does, then runs 50 ticks. */
    public void requestSync(long timestamp) {
        SyncSettings sync = new SyncSettings();
        sync.setId(0L);
        sync.setRequestSyncTimestamp(timestamp);
        app.syncSettingsDataSource().put(sync);
        final int[] ticks = new int[1];
        // The counter makes the condition true on the 50th check, so exactly 50 ticks (400 s of
        // test time) pass whatever the sync does.
        awaitTicking(() -> ++ticks[0] == 50);
    }

    /** Runs the main looper (and lets the io threads work) until the condition holds, for at most 20 s. */
    public static void await(BooleanSupplier condition) {
        // Idles and checks once before any sleep, so a condition that already holds costs no wait.
        shadowOf(getMainLooper()).idle();
        boolean met = condition.getAsBoolean();
        // 2000 rounds of 10 ms come to about 20 s; sleeping lets background threads post work that
        // the next idle then runs.
        for (int i = 0; i < 2000 && !met; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** Ends the test clock and the shared vehicle. */
    public static void release() {
        // Clears both the computation and the io hooks.
        RxJavaHooks.reset();
        StandInVehicle.reset();
    }
}
