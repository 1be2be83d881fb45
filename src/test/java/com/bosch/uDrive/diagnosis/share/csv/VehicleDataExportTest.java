/*
 * Checks that the vehicle CSV keeps a fixed 65-column header and data row, and that each column
 * group is blank unless its switch releases it. The test connects a StandInLink, stores a vehicle
 * state, a parked location and a first name, then builds VehicleDataExport from the app
 * component's repositories. It loops over all sixteen switch combinations and reads each export
 * back. For every group it compares whether all columns under that group's header prefix are empty
 * against the switch that governs them.
 */
package com.bosch.uDrive.diagnosis.share.csv;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.bluetooth.BluetoothStatusImpl_Factory;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.model.UserData;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.model.VehicleState;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;
import com.bosch.uDrive.repository2.VehicleObjectRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.bosch.uDrive.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VehicleDataExportTest {

    @After
    public void tearDown() {
        StandInLink.release();
    }

    /**
     * Saves through the repository's callback API and blocks until onSuccess; an onError fails the
     * test by throwing AssertionError out of the callback.
     */
    private static <T extends VehicleRepositoryObject> void save(VehicleObjectRepository<T> repository, T object) {
        AtomicBoolean saved = new AtomicBoolean();
        repository.saveForVehicle(object, new Repository.ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                saved.set(true);
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        await(saved::get);
    }

    @Test
    public void headerAndRowLineUpAndWithheldGroupsStayBlankForEverySwitchCombination() throws Exception {
        StandInLink link = new StandInLink().connect();
        // After 70 s of test time the periodic reads have run, and awaitTicking then ticks until
        // the VCU id has arrived, so the technical group has stored data.
        link.clock.advanceTimeBy(70, TimeUnit.SECONDS);
        AppComponent app = link.app;
        link.awaitTicking(() -> app.technicalVehicleInformationRepository().getCurrent().getVcuId() != null);
        // Stored objects give the vehicle, location and user groups something to export, so a
        // blank cell can only come from a withheld switch.
        save(app.vehicleStateRepository(), new VehicleState());
        VehicleLocation parked = new VehicleLocation();
        parked.setLatLng(48.1, 11.5);
        save(app.vehicleLocationRepository(), parked);
        UserData user = app.userDataDataSource().getCurrentId();
        user.setFirstName("Ann");
        app.userDataDataSource().put(user);
        VehicleDataExport export = new VehicleDataExport(app.context(), app.vehicleStateRepository(), app.tripInfoRepository(),
                app.technicalVehicleInformationRepository(), app.hmiSettingsRepository(), app.batteryDataRepository(),
                app.vehicleManager(), app.vehicleLocationRepository(), app.appSettingsDao(), app.userDataDataSource(),
                BluetoothStatusImpl_Factory.create().get());

        // Bits 0 to 3 of mask switch vehicle, user, phone and location, so masks 0 to 15 cover
        // every combination; mask 5, for example, is vehicle and phone on.
        for (int mask = 0; mask < 16; mask++) {
            boolean vehicle = (mask & 1) != 0;
            boolean userData = (mask & 2) != 0;
            boolean phone = (mask & 4) != 0;
            boolean location = (mask & 8) != 0;
            // each column's group (the header's prefix) and the switch that releases it
            Map<String, Boolean> released = Map.of("VehicleState", vehicle, "TripInfo", vehicle,
                    "TechnicalVehicleInformation", vehicle, "HMISettings", vehicle, "BatteryData", vehicle,
                    "Vehicle", phone, "AppContext", phone, "DeviceInfo", phone,
                    "VehicleLocation", location, "UserData", userData);
            List<String> lines = Files.readAllLines(export.export(new ShareSettings.ShareSettingsBuilder()
                    .vehicleData(vehicle).userData(userData).phoneData(phone).locationData(location).email("a@b.de")
                    .build()).toPath());
            assertEquals(2, lines.size());
            String[] header = lines.get(0).split(";", -1);
            String[] row = lines.get(1).split(";", -1);
            assertEquals(65, header.length);
            assertEquals(65, row.length);
            // blank stays true only if every column whose header starts with the quoted group name
            // and a dot holds "\"\""; a group with no matching column also counts as blank.
            for (String group : released.keySet()) {
                boolean blank = true;
                for (int i = 0; i < header.length; i++) {
                    if (header[i].startsWith("\"" + group + ".")) {
                        blank &= row[i].equals("\"\"");
                    }
                }
                // A withheld group must be fully blank, and a released one must have at least one
                // filled cell; the message names the group and the mask that failed.
                assertEquals(group + " in combination " + mask, !released.get(group), blank);
            }
        }
    }
}
