/*
 * Helps tests find and fire the android-job alarms. A JobManager left over from an earlier test is
 * destroyed through reflection, the ShadowAlarmManager of the current Application is exposed, and
 * fire() makes the library run the due job. fire() fires the next scheduled alarm, lets the
 * receiver run on the main looper, then starts the exact-alarm service it requested.
 */
package com.bosch.uDrive.predictionchart;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the charge reminder's alarm as android-job planted it, fired through the library's
 * own receiver and exact-alarm service, which run the job.
 */
public final class ReminderAlarm {

    private ReminderAlarm() {
    }

    /**
     * android-job keeps one JobManager per process; one left by an earlier test's Application is
     * destroyed, so the app's JobManagerFactory creates the next one for this test's Application.
     */
    public static void dropStaleJobManager() throws Exception {
        // The static field is read with get(null). When no JobManager exists it is null and
        // nothing happens.
        Field instance = JobManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object stale = instance.get(null);
        if (stale != null) {
            // destroy is private and is called on the stale instance, so the next
            // JobManagerFactory call builds a new one.
            Method destroy = JobManager.class.getDeclaredMethod("destroy");
            destroy.setAccessible(true);
            destroy.invoke(stale);
        }
    }

    public static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** Fires the next alarm and starts the service android-job's receiver asked for. */
    public static void fire() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the earliest scheduled alarm is fired. Later alarms stay pending.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        // Idling the main looper delivers the alarm's broadcast, and the library's receiver then
        // asks to start its service.
        shadowOf(getMainLooper()).idle();
        Intent service;
        // Every requested service is taken from the queue, but only PlatformAlarmServiceExact is
        // built. Any other service intent is dropped.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (PlatformAlarmServiceExact.class.getName().equals(service.getComponent().getClassName())) {
                // The service is created with the intent the receiver sent and started with flags
                // 0 and start id 1, which runs the job.
                Robolectric.buildService(PlatformAlarmServiceExact.class, service).create().startCommand(0, 1);
            }
        }
    }
}
