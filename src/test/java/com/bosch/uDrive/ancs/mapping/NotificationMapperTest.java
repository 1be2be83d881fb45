/*
 * Drives NotificationMapper, built from AttributeStore, AttributeExtractor, MissedCallConverter
 * and NotificationFilter, with status-bar notifications made in the test. The mapped id is the
 * hash of the notification key. The classification comes from package, tag and category. The
 * missed-call notice has empty texts and only gets its number because the incoming call was mapped
 * first. The order of the steps in the test therefore matters.
 */
package com.bosch.uDrive.ancs.mapping;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.bosch.uDrive.ancs.NotificationData;
import com.bosch.uDrive.notification.NotificationClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class NotificationMapperTest {

    private final NotificationMapper mapper = new NotificationMapper(new AttributeStore(),
            new AttributeExtractor(RuntimeEnvironment.getApplication()), new MissedCallConverter(), new NotificationFilter());

    private static StatusBarNotification posted(String pkg, String tag, int id, String category, String title, String text) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setCategory(category).setContentTitle(title).setContentText(text).build();
        // The package serves as both package and op package. The platform derives the key from
        // these fields, and the key's hash becomes the mapped id, so different ids or tags give
        // different ids.
        return new StatusBarNotification(pkg, pkg, id, tag, 0, 0, 0, notification, Process.myUserHandle(), 0L);
    }

    /** A call keeps its number as title; the vendor's missed-call notice becomes that call, missed; other app ids drop. */
    @Test
    public void mapsCallsMissedCallsAndDropsOtherWhatsAppIds() {
        StatusBarNotification call = posted("com.example.dialer", null, 3, Notification.CATEGORY_CALL, "Incoming call", "+49 711 400400");
        NotificationData incoming = mapper.map(call);
        assertEquals(NotificationClassification.INCOMING_CALL, incoming.getClassification());
        // The title becomes the number from the content text, not the "Incoming call" content
        // title.
        assertEquals("+49 711 400400", incoming.getTitle());
        assertEquals(call.getKey().hashCode(), incoming.getId());

        // A notification from this contacts package, tagged MissedCallNotifier and with no texts,
        // becomes the call remembered above: same number, same id, now classed MISSED_CALL.
        NotificationData missed = mapper.map(posted("com.samsung.android.contacts", "MissedCallNotifier", 9, null, "", ""));
        assertEquals(NotificationClassification.MISSED_CALL, missed.getClassification());
        assertEquals("+49 711 400400", missed.getTitle());
        assertEquals(incoming.getId(), missed.getId());

        // For this messenger package only notification id 1 is mapped; the same message posted
        // under id 2 maps to null.
        assertNull(mapper.map(posted("com.whatsapp", null, 2, Notification.CATEGORY_MESSAGE, "Anna", "Hi")));
        assertEquals(NotificationClassification.WHATSAPP,
                mapper.map(posted("com.whatsapp", null, 1, Notification.CATEGORY_MESSAGE, "Anna", "Hi")).getClassification());
    }
}
