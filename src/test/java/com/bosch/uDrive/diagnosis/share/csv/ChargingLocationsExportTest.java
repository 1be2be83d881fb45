/*
 * Exports one stored Location as a charging-locations CSV, once with the location switch on and
 * once with it off, and reads each file back as lines. The quoted header always comes first; a row
 * follows only when location data is released, with every field quoted and inner quotes doubled.
 */
package com.bosch.uDrive.diagnosis.share.csv;

import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.model.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.bosch.uDrive.AppTestSupport.component;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChargingLocationsExportTest {

    private static final String HEADER = "\"name\";\"latitude\";\"longitude\";\"date\";\"active\"";

    /**
     * Builds settings with user data on and the given location switch, runs the export and reads
     * the returned file line by line.
     */
    private static List<String> export(ChargingLocationsExport export, boolean locationData) throws Exception {
        return Files.readAllLines(export.export(new ShareSettings.ShareSettingsBuilder()
                .userData(true).locationData(locationData).email("a@b.de").build()).toPath());
    }

    @Test
    public void rowsOnlyWithLocationSwitchAndQuotesDoubled() throws Exception {
        Location garage = new Location();
        garage.setName("Bob's \"garage\"; east");
        garage.setLatitude(48.5);
        garage.setLongitude(11.25);
        component().locationDataSource().put(garage);
        ChargingLocationsExport export = new ChargingLocationsExport(component().context(),
                component().technicalVehicleInformationRepository(), component().locationDataSource());

        // The quotes in the name are doubled and the semicolon stays inside the quoted field; the
        // unset date prints as "" and the inactive flag as "false".
        assertEquals(Arrays.asList(HEADER, "\"Bob's \"\"garage\"\"; east\";\"48.5\";\"11.25\";\"\";\"false\""),
                export(export, true));
        // With the switch off, only the header line remains.
        assertEquals(Collections.singletonList(HEADER), export(export, false));
    }
}
