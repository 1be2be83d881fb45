/*
 * Checks NotificationFilter.accepts, which decides from a notification's classification whether it
 * needs a title, a message, or both. Each classification is probed three times: title only,
 * message only, and both. The three results are compared as one string, so a failure shows the
 * whole row. A null notification and a null classification are both rejected.
 */
package com.bosch.uDrive.ancs.mapping;

import com.bosch.uDrive.ancs.NotificationData;
import com.bosch.uDrive.notification.NotificationClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bosch.uDrive.notification.NotificationClassification.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class NotificationFilterTest {

    private final NotificationFilter filter = new NotificationFilter();

    private boolean accepts(NotificationClassification classification, String title, String message) {
        return filter.accepts(new NotificationData(1, title, "", message, classification));
    }

    /** Per classification: [title only, message only, both]. */
    @Test
    public void acceptsWhatEachClassificationNeeds() {
        for (NotificationClassification c : new NotificationClassification[]{INCOMING_CALL, MISSED_CALL, MAIL}) {
            // The classification name is the assertion message, so a failure names the class whose
            // row differs.
            assertEquals(c.name(), "[true, false, true]", accepted(c));
        }
        for (NotificationClassification c : new NotificationClassification[]{SMS, WHATSAPP, CALENDAR}) {
            assertEquals(c.name(), "[false, false, true]", accepted(c));
        }
        for (NotificationClassification c : new NotificationClassification[]{TWITTER, FACEBOOK, WECHAT, SNAPCHAT, GERMAN_WEATHER_SERVICE}) {
            assertEquals(c.name(), "[false, true, true]", accepted(c));
        }
        assertFalse(filter.accepts(null));
        assertFalse(accepts(null, "t", "m"));
    }

    private String accepted(NotificationClassification c) {
        // The title-only probe uses an empty message and the message-only probe uses a null title.
        // The rows show that an empty message counts as missing where a message is needed, and a
        // null title counts as missing where a title is needed.
        return java.util.Arrays.toString(new boolean[]{accepts(c, "t", ""), accepts(c, null, "m"), accepts(c, "t", "m")});
    }
}
