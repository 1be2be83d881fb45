/*
 * Checks ChargeReminderJobCreator's tag mapping, then schedules a reminder job by hand for vehicle
 * id 99, for which no vehicle exists. Once fired through ReminderAlarm, the job must still send
 * the local "charge_reminder" broadcast that the chart listens for, but it must add no in-app
 * message for that id.
 */
package com.bosch.uDrive.predictionchart.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.bosch.uDrive.AppTestSupport;
import com.bosch.uDrive.job.JobManagerFactory;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.predictionchart.ReminderAlarm;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChargeReminderJobTest {

    @After
    public void tearDown() throws Exception {
        ReminderAlarm.dropStaleJobManager();
    }

    /** Only the reminder tag makes a job; one for a vehicle that is gone adds no message but still tells the chart. */
    @Test
    public void reminderForAnUnknownVehicleOnlySendsTheBroadcast() throws Exception {
        // Only the "charge_reminder" tag creates a ChargeReminderJob. Any other tag, such as
        // "sync", gives null so that the library looks elsewhere.
        assertTrue(new ChargeReminderJobCreator().create("charge_reminder") instanceof ChargeReminderJob);
        assertNull(new ChargeReminderJobCreator().create("sync"));

        // The manager is dropped and recreated so the JobRequest scheduled below lands in a
        // JobManager of this test's Application.
        ReminderAlarm.dropStaleJobManager();
        JobManagerFactory.create(AppTestSupport.component()::context).get();
        // The anonymous receiver can only write to an effectively final variable, so a one-element
        // array holds the flag.
        final boolean[] received = new boolean[1];
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = true;
            }
        }, new IntentFilter("charge_reminder"));
        PersistableBundleCompat extras = new PersistableBundleCompat();
        // The extras carry only a vehicle id, under the key the job reads, and the job is set as
        // exact at 60 s so ReminderAlarm can fire it.
        extras.putLong("EXTRA_VEHICLE_ID", 99L);
        new JobRequest.Builder("charge_reminder").setExact(60_000L).setExtras(extras).build().schedule();

        ReminderAlarm.fire();
        // Waiting on the broadcast shows that the job ran to the end even though the vehicle
        // lookup found nothing.
        await(() -> received[0]);
        assertTrue(StandInLink.messages(AppTestSupport.component().inAppMessageRepository(), 99L).isEmpty());
    }
}
