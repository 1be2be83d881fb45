/*
 * Tests the non-charging warning service under Robolectric. setUp grants fine location permission
 * and turns the global charging reminder on. It also stores an active charging location and puts
 * the phone's last known GPS fix exactly on it, so every test starts where a warning is due. The
 * first test follows the full path: a vehicle link switches T15 off, the service is started, it
 * posts a notification, stores an in-app message and drops its location listeners on destroy. The
 * second test calls onHandleIntent directly and changes one condition at a time, restoring each
 * before the next.
 */
package com.bosch.uDrive.nonchargingwarning.notification;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.model.Vehicle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static com.bosch.uDrive.AppGraph.stored;
import static com.bosch.uDrive.AppTestSupport.activateVehicle;
import static com.bosch.uDrive.AppTestSupport.await;
import static com.bosch.uDrive.AppTestSupport.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NonChargingWarningIntentServiceTest {

    /**
     * The charging location and the default phone fix share these coordinates, and
     * latitudeAtDistance measures north from them.
     */
    private static final double LAT = 48.1;
    private static final double LNG = 11.5;

    private Application app;
    private Location chargingLocation;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // warns() reads this shadow's count and then clears it, so each check starts from zero
        // notifications.
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        reminder(true);
        chargingLocation = new Location();
        chargingLocation.setName("Home");
        chargingLocation.setLatitude(LAT);
        chargingLocation.setLongitude(LNG);
        chargingLocation.setActive(true);
        component().locationDataSource().put(chargingLocation);
        phoneAt(LAT, LNG);
    }

    @After
    public void tearDown() {
        StandInLink.release();
    }

    private static void reminder(boolean on) {
        // Reads the stored settings row, changes only the reminder flag and writes it back, so
        // other settings such as the active vehicle are kept.
        AppSettings settings = stored(component().appSettingsDao()::getCurrentId, "AppSettings");
        settings.setGlobalChargingReminderActive(on);
        component().appSettingsDao().put(settings);
    }

    private void phoneAt(double latitude, double longitude) {
        // Only the last known GPS location is set; no location updates are delivered, so this fix
        // is what the check sees.
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void vehicleSwitchedOffAtChargingLocationPostsWarningAndMessage() {
        // State of charge 30 and charging state 0 give a battery row that qualifies for a warning
        // once the vehicle switches off.
        StandInLink link = new StandInLink();
        link.vehicle.setStateOfCharge(30);
        link.vehicle.setChargingState(0);
        link.connect();
        // Advancing the link's clock lets it deliver data; the await then holds until the battery
        // repository shows SOC 30, so the battery row exists before T15 drops.
        link.clock.advanceTimeBy(20, TimeUnit.SECONDS);
        await(() -> link.app.batteryDataRepository().getCurrent().getBatterySOC() == 30);

        link.vehicle.setT15(false);
        AtomicReference<Intent> started = new AtomicReference<>();
        // Drains started services until one targets NonChargingWarningIntentService; services
        // started for other components are skipped.
        await(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && next.getComponent().getClassName().equals(NonChargingWarningIntentService.class.getName())) {
                started.set(next);
            }
            return started.get() != null;
        });
        ServiceController<NonChargingWarningIntentService> service =
                Robolectric.buildService(NonChargingWarningIntentService.class, started.get()).create();
        // A zero sleep lets the handler run at once instead of waiting before it checks.
        service.get().sleepDurationMs = 0;
        service.startCommand(0, 1);

        await(() -> notifications.size() == 1);
        Notification warning = notifications.getAllNotifications().get(0);
        assertEquals("scooter is not charging", warning.extras.getString(Notification.EXTRA_TITLE));
        // "30 %" comes from the state of charge set on the link at the start of the test.
        assertTrue(warning.extras.getString(Notification.EXTRA_TEXT).contains("30 %"));
        // the message is stored after the notification is posted: read until it is there
        AtomicReference<List<InAppMessage>> messages = new AtomicReference<>();
        // fetchAll reports through a callback, so the inner await waits for that callback and the
        // outer await repeats the read until the list is non-empty; a failed read becomes an
        // AssertionError.
        await(() -> {
            AtomicReference<List<InAppMessage>> read = new AtomicReference<>();
            link.app.inAppMessageRepository().fetchAll(link.app.vehicleManager().getActiveVehicleId2(),
                    new Repository.ResultCallback<List<InAppMessage>>() {
                        @Override
                        public void onSuccess(List<InAppMessage> data) {
                            read.set(data);
                        }

                        @Override
                        public void onError(Throwable error) {
                            throw new AssertionError(error);
                        }
                    });
            await(() -> read.get() != null);
            messages.set(read.get());
            return !read.get().isEmpty();
        });
        assertEquals(InAppMessage2.MESSAGE_NON_CHARGING_WARNING, messages.get().get(0).getInAppMessageType());

        // the location updates that the check started end with the service
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // A listener is registered while the service is alive, so the later empty check shows that
        // destroy removed it.
        assertFalse(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
        service.destroy();
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void warnsOnlyBelowThresholdWithReminderNearActiveLocationWhenNotChargingOutsideCooldown() {
        Vehicle vehicle = activateVehicle("Scooter", false);
        BatteryData battery = new BatteryData();
        battery.setVehicleId(vehicle.getId());
        battery.setTimestamp(new Date());
        // SOC 49 and NOT_ACTIVE at the active location form the base case that warns; each later
        // block breaks one condition.
        battery(battery, 49, ChargingState.NOT_ACTIVE);
        assertTrue(warns());

        // the radius (100 m) is inclusive
        phoneAt(latitudeAtDistance(100f), LNG);
        // At exactly 100 m a warning is posted; at 101 m none is. The phone is then moved back
        // onto the location.
        assertTrue(warns());
        phoneAt(latitudeAtDistance(101f), LNG);
        assertFalse(warns());
        phoneAt(LAT, LNG);

        // 50 stays quiet while 49 warns, so the state of charge must be below 50; charging also
        // suppresses the warning.
        battery(battery, 50, ChargingState.NOT_ACTIVE);
        assertFalse(warns());
        battery(battery, 49, ChargingState.NORMAL_CHARGING);
        assertFalse(warns());
        battery(battery, 49, ChargingState.NOT_ACTIVE);

        reminder(false);
        assertFalse(warns());
        reminder(true);

        // The change only counts once it is put back into the data source.
        chargingLocation.setActive(false);
        component().locationDataSource().put(chargingLocation);
        assertFalse(warns());
        chargingLocation.setActive(true);
        component().locationDataSource().put(chargingLocation);

        // a second switch-off within twice the delay of a warning stays quiet
        NonChargingWarningIntentService service = Robolectric.buildService(NonChargingWarningIntentService.class).create().get();
        // Earlier checks use a fresh service each time and warn every time, while this reused
        // instance is quiet on its second call.
        assertTrue(warns(service));
        assertFalse(warns(service));

        AppSettings settings = stored(component().appSettingsDao()::getCurrentId, "AppSettings");
        // With no active vehicle id, no warning is posted.
        settings.setActiveVehicleId(null);
        component().appSettingsDao().put(settings);
        assertFalse(warns());
    }

    /**
     * Changes and re-stores the same BatteryData row, keeping its vehicle id and timestamp.
     */
    private static void battery(BatteryData battery, int soc, ChargingState state) {
        battery.setBatterySOC(soc);
        battery.setChargingActive(state);
        component().batteryDataDao().put(battery);
    }

    private boolean warns() {
        return warns(Robolectric.buildService(NonChargingWarningIntentService.class).create().get());
    }

    private boolean warns(NonChargingWarningIntentService service) {
        service.sleepDurationMs = 0;
        // Calls onHandleIntent directly, so the check runs synchronously on the test thread and no
        // await is needed.
        service.onHandleIntent(new Intent(app, NonChargingWarningIntentService.class));
        boolean posted = notifications.size() > 0;
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return posted;
    }

    /** The latitude north of the charging location whose distance from it is exactly {@code metres}. */
    private static double latitudeAtDistance(float metres) {
        // Bisects latitude in [LAT, LAT + 0.01]. One degree of latitude is about 111 km, so the
        // upper end lies about 1.1 km north and covers 100 or 101 m (about 0.0009°). Throughout,
        // low stays closer than metres and high stays at or beyond it. After 60 halvings the
        // interval is about 0.01 / 2^60, far below float resolution. So high's float distance
        // equals metres exactly, which the zero-tolerance assert checks.
        float[] distance = new float[1];
        double low = LAT;
        double high = LAT + 0.01;
        for (int i = 0; i < 60; i++) {
            double mid = (low + high) / 2;
            android.location.Location.distanceBetween(LAT, LNG, mid, LNG, distance);
            if (distance[0] < metres) {
                low = mid;
            } else {
                high = mid;
            }
        }
        android.location.Location.distanceBetween(LAT, LNG, high, LNG, distance);
        assertEquals(metres, distance[0], 0f);
        return high;
    }
}
