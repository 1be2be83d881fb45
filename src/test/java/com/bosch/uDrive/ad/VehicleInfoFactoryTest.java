/*
 * Checks, for a range of OEM and category pairs, the display name, vehicle icon and profile
 * placeholder that VehicleInfoFactory.create returns. The Robolectric application is the context.
 * Only one OEM in the table gets a placeholder other than the default one.
 */
package com.bosch.uDrive.ad;

import com.bosch.uDrive.R;
import com.bosch.uDrive.hmi.codes.HmiVehicleInfo;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VehicleInfoFactoryTest {

    /**
     * Built with the Robolectric application so that string and drawable resources resolve.
     */
    private final VehicleInfoFactory factory = new VehicleInfoFactory(RuntimeEnvironment.getApplication());

    private static void assertInfo(HmiVehicleInfo info, String name, int icon, int profile) {
        assertEquals(name, info.getName());
        assertEquals(icon, info.getVehicleIconResId());
        assertEquals(profile, info.getProfilePlaceholderResId());
    }

    @Test
    public void eachOemAndCategoryGetsItsNameAndPictures() {
        // TESTSYSTEM adds the category to its name only for L1e: L1e gives "Test vehicle L1e", and
        // L4e gives plain "Test vehicle".
        assertInfo(factory.create(OemId.TESTSYSTEM, VehicleCategory.L1e), "Test vehicle L1e",
                R.drawable.vehicle_bosch_2_wheeler, R.drawable.default_profile_picture);
        assertInfo(factory.create(OemId.TESTSYSTEM, VehicleCategory.L4e), "Test vehicle",
                R.drawable.vehicle_bosch_4_wheeler, R.drawable.default_profile_picture);
        // The icon follows the category here: L3e gives the two-wheeler icon and L4e the
        // four-wheeler icon, under the same name.
        assertInfo(factory.create(OemId.BOSCH, VehicleCategory.L3e), "My scooter",
                R.drawable.vehicle_bosch_2_wheeler, R.drawable.default_profile_picture);
        assertInfo(factory.create(OemId.BOSCH, VehicleCategory.L4e), "My scooter",
                R.drawable.vehicle_bosch_4_wheeler, R.drawable.default_profile_picture);
        assertInfo(factory.create(OemId.GOVECS, VehicleCategory.L4e), "My Govecs scooter",
                R.drawable.vehicle_govecs, R.drawable.govecs_profile_picture);
        // Here the icon doesn't follow the category: for this OEM, L1e still gives the
        // four-wheeler icon.
        assertInfo(factory.create(OemId.EGO, VehicleCategory.L1e), "My Ego car",
                R.drawable.vehicle_bosch_4_wheeler, R.drawable.default_profile_picture);
        // The DEFAULT OEM gets the generic vehicle icon and the default placeholder.
        assertInfo(factory.create(OemId.DEFAULT, VehicleCategory.L1e), "My vehicle",
                R.drawable.vehicle_bosch_udrive, R.drawable.default_profile_picture);
    }
}
