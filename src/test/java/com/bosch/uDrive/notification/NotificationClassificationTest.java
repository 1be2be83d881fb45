/*
 * Checks the order in which NotificationClassification.classify decides. A known app package wins
 * over the notification's category, any other package falls back to its category, and a category
 * with no match gives null.
 */
package com.bosch.uDrive.notification;

import android.app.Notification;

import org.junit.Test;

import static com.bosch.uDrive.notification.NotificationClassification.classify;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NotificationClassificationTest {

    @Test
    public void appDecidesBeforeCategory() {
        // The WhatsApp package with CATEGORY_CALL still gives WHATSAPP, not INCOMING_CALL, so the
        // package is checked before the category.
        assertEquals(NotificationClassification.WHATSAPP, classify("com.whatsapp", Notification.CATEGORY_CALL));
        assertEquals(NotificationClassification.FACEBOOK, classify("com.facebook.orca", null));
        assertEquals(NotificationClassification.GERMAN_WEATHER_SERVICE, classify("de.dwd.warnapp", null));
        assertEquals(NotificationClassification.INCOMING_CALL, classify("com.example", Notification.CATEGORY_CALL));
        // "missed_call" is passed as a plain string because the platform has no constant for it,
        // and classify still maps it to MISSED_CALL.
        assertEquals(NotificationClassification.MISSED_CALL, classify("com.example", "missed_call"));
        assertEquals(NotificationClassification.MAIL, classify("com.example", Notification.CATEGORY_EMAIL));
        assertEquals(NotificationClassification.SMS, classify("com.example", Notification.CATEGORY_MESSAGE));
        assertEquals(NotificationClassification.CALENDAR, classify("com.example", Notification.CATEGORY_EVENT));
        // CATEGORY_TRANSPORT from an unknown package matches no classification, so classify
        // returns null instead of a default.
        assertNull(classify("com.example.music", Notification.CATEGORY_TRANSPORT));
    }
}
