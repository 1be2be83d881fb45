/*
 * Deletes the stored app settings row and checks that fresh defaults come back. The new row is
 * again id 0, with a new, valid instance id and every reminder, sound, analytics and crash switch
 * on. The wait on the database comes before the load, so the load reads the recreated row rather
 * than racing the observer.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.model.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsDaoTest {

    @Test
    public void missingRowIsReplacedBySavedDefaults() {
        AppSettingsDao dao = AppGraph.get().appSettingsDao();
        // The current row is kept so its instance id can be compared with the one that replaces
        // it.
        AppSettings old = dao.getCurrentId();
        dao.deleteAllAsync(Collections.singletonList(old));
        // the app's own settings observer reads them again at once, which stores new defaults
        AppGraph.until(() -> AppGraph.number("SELECT count(*) FROM AppSettings WHERE _id=0 AND mAppInstanceId<>?",
                old.getAppInstanceId()) == 1);

        // By now the replacement row with a different instance id exists, so this load returns it.
        AppSettings fresh = AppGraph.result(dao::loadAsync);

        assertEquals(Long.valueOf(0), fresh.getId());
        assertNotEquals(old.getAppInstanceId(), fresh.getAppInstanceId());
        // Throws, and so fails the test, if the new instance id is not a well-formed UUID string.
        UUID.fromString(fresh.getAppInstanceId());
        assertTrue(fresh.isGlobalChargingReminderActive() && fresh.isEnoughChargedReminderActive()
                && fresh.isProblemChargingReminderActive() && fresh.isNotificationSoundActive()
                && fresh.isAnalyticsActive() && fresh.isCrashReportingActive());
    }
}
