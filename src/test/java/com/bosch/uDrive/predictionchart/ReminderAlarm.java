package com.bosch.uDrive.predictionchart;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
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
        Field instance = JobManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object stale = instance.get(null);
        if (stale != null) {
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
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(getMainLooper()).idle();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (PlatformAlarmServiceExact.class.getName().equals(service.getComponent().getClassName())) {
                Robolectric.buildService(PlatformAlarmServiceExact.class, service).create().startCommand(0, 1);
            }
        }
    }

    /** Waits until the vehicle's stored in-app messages are read back. */
    public static List<InAppMessage2> messages(InAppMessageRepository repository, long vehicleId) {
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
        await(() -> done[0]);
        return types;
    }
}
