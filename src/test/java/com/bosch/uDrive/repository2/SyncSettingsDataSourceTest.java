/*
 * Checks that the first load of sync settings returns row 0 and stores it with a 60-second
 * auto-sync interval.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.model.SyncSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SyncSettingsDataSourceTest {

    @Test
    public void firstReadSavesSixtySecondsAsRowZero() {
        SyncSettings settings = AppGraph.result(AppGraph.get().syncSettingsDataSource()::loadSettings);

        assertEquals(Long.valueOf(0), settings.getId());
        // The stored row is checked by id and interval together, so a row saved under another id
        // or with another interval fails.
        AppGraph.until(() -> AppGraph.number("SELECT count(*) FROM SyncSettings WHERE _id=0 AND mAutoSyncIntervalSeconds=60") == 1);
    }
}
