/*
 * Checks that ANCSServerCleanupService empties the app's shared CommandQueue when its task is
 * removed. The test adds one SMS through the component's queue, calls onTaskRemoved on a created
 * service, and reads the queue's private notifications map by reflection to confirm that nothing
 * is left.
 */
package com.bosch.uDrive.ancs_notification_listener;

import android.content.Intent;

import com.bosch.uDrive.App;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.ancs.NotificationData;
import com.bosch.uDrive.notification.NotificationClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ANCSServerCleanupServiceTest {

    @Test
    public void removingTheTaskClearsTheQueue() {
        CommandQueue queue = ((App) RuntimeEnvironment.getApplication()).getAppComponent().commandQueue();
        queue.addNotification(new NotificationData(1, "t", "", "m", NotificationClassification.SMS));
        // The intent carries nothing, so the clearing does not depend on its contents.
        Robolectric.buildService(ANCSServerCleanupService.class).create().get().onTaskRemoved(new Intent());
        assertTrue(ReflectionHelpers.<Map<?, ?>>getField(queue, "notifications").isEmpty());
    }
}
