/*
 * Drives the splash screen's routing through the real app graph and database. It goes to the
 * agreement screen when the agreement is not accepted. Once it is accepted, it goes to the connect
 * screen when there is no active vehicle, and otherwise to the loading screen, which takes the
 * vehicle OEM's theme. It closes without routing when settings cannot be read, and it starts
 * nothing once destroyed. IO work runs inline by default, so each launch finishes its database
 * reads before the main looper is idled.
 */
package com.bosch.uDrive.splash;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.BoschLemApplication;
import com.bosch.uDrive.R;
import com.bosch.uDrive.agreement.AgreementActivity;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.splash.loading.LoadingSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final BoschLemApplication app = (BoschLemApplication) RuntimeEnvironment.getApplication();
    private final AppComponent graph = AppGraph.get();

    @Before
    public void runDatabaseWorkInline() {
        // With the immediate scheduler, database reads finish during onCreate instead of on a pool
        // thread the test would have to wait for.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void resetHooks() {
        // The hooks are global, so they are cleared after each test.
        RxJavaHooks.reset();
    }

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Results that come back on the main thread are only handled when the main looper is
        // idled; without this, no next screen would be started yet.
        shadowOf(getMainLooper()).idle();
        return splash;
    }

    private String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Each call takes the next started intent, and it gives null when none is left.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void dropTable(String table) {
        // Opens the app's own database file, so the next launch sees the table missing.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("bosch-lem.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DROP TABLE " + table);
        db.close();
    }

    @Test
    public void routesToAgreementThenConnectThenLoadingWithTheVehiclesTheme() {
        graph.preferences().setOnboardingDone();
        // Onboarding done but no accepted agreement: the splash finishes and moves to the
        // agreement screen.
        assertTrue(launch().isFinishing());
        assertEquals(AgreementActivity.class.getName(), nextScreen());

        graph.preferences().setAgreementAccepted();
        launch();
        assertEquals(ConnectActivity.class.getName(), nextScreen());

        // A GOVECS vehicle is now active, so routing moves on to loading and the loading screen
        // uses the GOVECS theme.
        AppGraph.<Vehicle>result(done -> graph.vehicleManager().createAndActivate("00:11:22:33:44:55", "Scooter",
                VehicleCategory.DEFAULT, OemId.GOVECS, false, done));
        launch();
        assertEquals(LoadingSplashActivity.class.getName(), nextScreen());
        assertEquals(R.style.AppThemeGovecs, Robolectric.buildActivity(LoadingSplashActivity.class).setup().get().getThemeResId());

        // Even with the vehicle table gone, an active vehicle id still routes to the loading
        // screen rather than to connect.
        dropTable("Vehicle");
        launch();
        assertEquals(LoadingSplashActivity.class.getName(), nextScreen());
    }

    @Test
    public void closesWhenSettingsFailToLoad() {
        // Loading first makes sure the settings table exists before it is dropped; the launch then
        // fails its settings read.
        graph.appSettingsDao().getCurrentId();
        dropTable("AppSettings");
        assertTrue(launch().isFinishing());
        assertNull(nextScreen());
    }

    @Test
    public void routesNowhereOnceTheScreenIsGone() {
        // IO work is queued on a test scheduler and only runs after the activity has been
        // destroyed.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // The queued database work runs now. The result reaches a destroyed screen and must not
        // start anything.
        io.triggerActions();
        shadowOf(getMainLooper()).idle();
        assertNull(nextScreen());
    }
}
