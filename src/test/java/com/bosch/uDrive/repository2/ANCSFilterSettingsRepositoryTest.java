/*
 * Checks that the first load of the ANCS filter settings gives row 0, with every available
 * notification class enabled, and stores that row. Classes that are not available are left
 * unchecked.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.notification.NotificationClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ANCSFilterSettingsRepositoryTest {

    @Test
    public void firstReadSavesEveryOfferedFilterEnabled() {
        ANCSFilterSettings settings = AppGraph.result(AppGraph.get().ancsFilterSettingsRepository()::loadSettings);

        assertEquals(Long.valueOf(0), settings.getId());
        assertTrue(settings.isAllEnabled());
        // A class passes when it is not available, or when its value is true. The class name is
        // the failure message, so a failure shows which class was off.
        for (NotificationClassification classification : NotificationClassification.values()) {
            assertTrue(classification.name(), !classification.isAvailable() || settings.getValueForClassification(classification));
        }
        // Loading alone saves the defaults. The test waits until exactly one row exists, so a
        // second insert on first read would also fail.
        AppGraph.until(() -> AppGraph.rows("ANCSFilterSettings") == 1);
    }
}
