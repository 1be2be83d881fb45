/*
 * Checks when the sync request scheduler records a sync request timestamp in the stored sync
 * settings. Resuming the vehicle screen or the main screen records one at once. Otherwise a
 * request comes every 600 s in the background and every 60 s while another activity is resumed.
 * The helpers read and reset that timestamp through the same data source the scheduler writes, and
 * each wait lets the asynchronous loads and saves finish. A virtual computation clock drives the
 * periodic ticks.
 */
package com.bosch.uDrive.sync;

import android.app.Activity;

import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.help.HelpActivity;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.SyncSettings;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SyncRequestSchedulerTest {

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /** The stored sync request time, read the way the scheduler reads it. */
    private static long requested() {
        // A one-slot array carries the result out of the anonymous callback, whose captured locals
        // must be effectively final.
        SyncSettings[] settings = new SyncSettings[1];
        VehicleRun.app().syncSettingsDataSource().loadSettings(new Repository.ResultCallback<SyncSettings>() {
            @Override
            public void onSuccess(SyncSettings result) {
                settings[0] = result;
            }

            @Override
            public void onError(Throwable error) {
                // A load error fails the test instead of leaving the wait to time out.
                throw new AssertionError(error);
            }
        });
        // Blocks until the callback has stored a result, so the timestamp below comes from a
        // finished load.
        VehicleRun.await(() -> settings[0] != null);
        return settings[0].getRequestSyncTimestamp();
    }

    private static void clearRequest() {
        SyncSettings[] settings = new SyncSettings[1];
        VehicleRun.app().syncSettingsDataSource().loadSettings(new Repository.ResultCallback<SyncSettings>() {
            @Override
            public void onSuccess(SyncSettings result) {
                // The timestamp is reset to 0 and saved asynchronously. The wait below reloads
                // until 0 reads back, so the next check does not see the old value.
                result.setRequestSyncTimestamp(0);
                VehicleRun.app().syncSettingsDataSource().saveAsync(result);
                settings[0] = result;
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        VehicleRun.await(() -> settings[0] != null && requested() == 0);
    }

    @Test
    public void resumingMyVehicleRequestsASync() {
        VehicleRun.activate(OemId.BOSCH, BleSoftwareVersion.BLE_2_1_0);
        // Cleared first, so any timestamp seen later comes from the resumed vehicle screen.
        clearRequest();
        // Taken before the activity starts, so a request made during setup is at or after it.
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(MyVehicleActivity.class).setup();
        VehicleRun.await(() -> requested() >= before);
    }

    @Test
    public void requestsEvery60sInForegroundOnResumeOfMainAndEvery600s() {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // Built directly on the demo vehicle source; its ticks run on the hooked clock.
        SyncRequestScheduler scheduler = new SyncRequestScheduler(VehicleRun.app().syncSettingsDataSource(), new DemoVehicleSource());
        // Any activity that is not the main screen; only main gets an immediate request on resume.
        Activity other = Robolectric.buildActivity(HelpActivity.class).get();
        clearRequest();

        // In the background only the 600 s tick requests a sync.
        clock.advanceTimeBy(599, TimeUnit.SECONDS);
        // Lets pending work run, so the zero check is not just a request that is still being
        // saved.
        VehicleRun.settle();
        assertEquals(0, requested());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        VehicleRun.await(() -> requested() > 0);

        // In the foreground every 60 s, and no longer once paused.
        clearRequest();
        // Resuming a non-main activity starts the 60 s ticks but requests nothing yet, as the zero
        // check shows.
        scheduler.onActivityResumed(other);
        VehicleRun.settle();
        assertEquals(0, requested());
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        VehicleRun.await(() -> requested() > 0);
        // Once paused, 120 s passes, two foreground periods, with no request, which shows the 60 s
        // ticks stopped.
        scheduler.onActivityPaused(other);
        clearRequest();
        clock.advanceTimeBy(120, TimeUnit.SECONDS);
        VehicleRun.settle();
        assertEquals(0, requested());

        // Resuming the main screen requests one at once.
        scheduler.onActivityResumed(Robolectric.buildActivity(MainActivity.class).get());
        VehicleRun.await(() -> requested() > 0);
        // The recorded value is wall-clock time, not virtual time, so it cannot be later than now.
        assertTrue(requested() <= System.currentTimeMillis());
    }
}
