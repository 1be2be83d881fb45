/*
 * Schedules a ChargeSnapshot through ChargeReminderScheduler backed by android-job, reads it back
 * and cancels it. JobManager is reset before and after so the scheduler works against this test's
 * Application.
 */
package com.bosch.uDrive.predictionchart;

import com.bosch.uDrive.AppTestSupport;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.job.JobManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChargeReminderSchedulerTest {

    /**
     * The JobManager created during the test would otherwise outlive this test's Application and
     * be reused by the next test.
     */
    @After
    public void tearDown() throws Exception {
        ReminderAlarm.dropStaleJobManager();
    }

    /** The snapshot goes into the job's extras and comes back whole until the reminder is cancelled. */
    @Test
    public void scheduledSnapshotReadsBackUntilCancelled() throws Exception {
        // The reset also runs here so that JobManagerFactory creates a JobManager for this
        // Application and not one left over from before.
        ReminderAlarm.dropStaleJobManager();
        ChargeReminderScheduler scheduler = ChargeReminderSchedulerFactory
                .create(JobManagerFactory.create(AppTestSupport.component()::context)).get();
        assertFalse(scheduler.isReminderScheduled());

        // The last two longs differ by the same 90 minutes that scheduleReminder receives, and
        // assertEquals compares the snapshot read back from the job with this one.
        ChargeSnapshot snapshot = new ChargeSnapshot(40, 2, ChargingState.QUICK_CHARGING, 95.5, 1500, 7L,
                1_000_000L + TimeUnit.MINUTES.toMillis(90), 1_000_000L);
        scheduler.scheduleReminder(snapshot, TimeUnit.MINUTES.toMillis(90));
        assertTrue(scheduler.isReminderScheduled());
        assertEquals(snapshot, scheduler.getReminder());

        scheduler.cancelReminder();
        assertFalse(scheduler.isReminderScheduled());
    }
}
