/*
 * Checks that the first load of user data returns an object with id 0 but writes nothing to the
 * database.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.model.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserDataDataSourceTest {

    @Test
    public void firstReadGivesRowZeroWithoutSavingIt() {
        UserData userData = AppGraph.result(AppGraph.get().userDataDataSource()::loadAsync);

        assertEquals(Long.valueOf(0), userData.getId());
        // This is checked straight after the load returns, with no wait.
        assertEquals(0, AppGraph.rows("UserData"));
    }
}
