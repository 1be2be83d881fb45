/*
 * Checks that ANCSNotificationPresenter forwards added notifications into the app's shared
 * CommandQueue only after bind() has loaded the filter settings, and only for classes that are let
 * through. The test reads the queue's private notifications map to see what arrived. Removal goes
 * by id whatever the classification, and unbind() empties the queue.
 */
package com.bosch.uDrive.ancs_notification_listener;

import com.bosch.uDrive.App;
import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.ancs.NotificationData;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.notification.NotificationClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import static com.bosch.uDrive.AppGraph.stored;
import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ANCSNotificationPresenterTest {

    private final AppComponent app = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
    private final CommandQueue queue = app.commandQueue();
    /**
     * The queue's private map is keyed by notification id and read once by reflection. It is the
     * live map, so the later asserts see every change.
     */
    private final Map<Integer, NotificationData> queued = ReflectionHelpers.getField(queue, "notifications");

    private static NotificationData notification(int id, NotificationClassification classification) {
        return new NotificationData(id, "t", "", "m", classification);
    }

    /** Nothing passes before the settings load; then only enabled, available classes; removal by id; unbind clears. */
    @Test
    public void filtersByLoadedSettingsAndRemovesById() {
        ANCSFilterSettings settings = stored(app.ancsFilterSettingsRepository()::getCurrentId, "ANCSFilterSettings");
        settings.setAllEnabled(false);
        settings.setSMSEnabled(true);
        settings.setMailEnabled(false);
        // This class is switched on, yet its notification below does not reach the queue, so
        // enabling a class alone does not let it through.
        settings.setValueForClassification(NotificationClassification.SNAPCHAT, true);
        app.ancsFilterSettingsRepository().put(settings);
        ANCSNotificationPresenter presenter = new ANCSNotificationPresenter(queue, app.ancsFilterSettingsRepository());
        // Before bind() the notification is dropped, not held back: id 1 never shows up in the
        // queue later either.
        presenter.onNotificationAdded(notification(1, NotificationClassification.SMS));
        assertTrue(queued.isEmpty());

        presenter.bind(null);
        // The add is repeated until the settings have loaded. Re-adding id 2 leaves one entry
        // because the map is keyed by id.
        await(() -> {
            presenter.onNotificationAdded(notification(2, NotificationClassification.SMS));
            return queued.containsKey(2);
        });
        presenter.onNotificationAdded(notification(3, NotificationClassification.MAIL));
        presenter.onNotificationAdded(notification(4, NotificationClassification.SNAPCHAT));
        presenter.onNotificationAdded(notification(5, NotificationClassification.SMS));
        // Mail is switched off and the other class is not passed, so only the two SMS ids remain.
        assertEquals(new TreeSet<>(Arrays.asList(2, 5)), new TreeSet<>(queued.keySet()));
        // Id 2 is removed although it is passed as MAIL, so removal ignores the classification.
        presenter.onNotificationRemoved(notification(2, NotificationClassification.MAIL));
        assertEquals(Arrays.asList(5), Arrays.asList(queued.keySet().toArray()));
        // unbind() leaves the queue empty, including the SMS that was never removed.
        presenter.unbind();
        assertTrue(queued.isEmpty());
    }
}
