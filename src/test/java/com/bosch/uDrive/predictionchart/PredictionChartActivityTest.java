/*
 * Exercises PredictionChartActivity's charge reminder against a vehicle driven by StandInLink. A
 * reminder is scheduled as an android-job exact alarm and fired through ReminderAlarm. It adds an
 * in-app message, shows a toast and resets the button. Vehicles that are not charging, in demo
 * mode or without data get a dialog instead, and only the first of these still schedules.
 * JobManager is dropped around each test and StandInLink is released afterwards.
 */
package com.bosch.uDrive.predictionchart;

import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppTestSupport;
import com.bosch.uDrive.R;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.startup.VehicleStartupTaskFactory;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class PredictionChartActivityTest {

    private PredictionChartActivity chart;

    @Before
    public void setUp() throws Exception {
        ReminderAlarm.dropStaleJobManager();
    }

    /**
     * Releasing the link and dropping JobManager keep the next test from inheriting this test's
     * connection or scheduled jobs.
     */
    @After
    public void tearDown() throws Exception {
        StandInLink.release();
        ReminderAlarm.dropStaleJobManager();
    }

    /** The stand-in at 40 %, charging or not, its battery data read, and the chart opened. */
    private StandInLink openChartForStandIn(boolean charging) {
        StandInLink link = new StandInLink();
        link.vehicle.setStateOfCharge(40);
        link.vehicle.setChargingState(charging ? 1 : 0);
        link.connect();
        // The link's clock is advanced 8 seconds, and the helper then waits until the repository
        // reports 40 %, so the chart opens with battery data already read.
        link.clock.advanceTimeBy(8, TimeUnit.SECONDS);
        await(() -> link.app.batteryDataRepository().getCurrent().getBatterySOC() == 40);
        openChart(true);
        return link;
    }

    /** Opens the chart and waits until it has shown the vehicle and, when asked, the curve. */
    private void openChart(boolean curve) {
        chart = Robolectric.buildActivity(PredictionChartActivity.class).setup().get();
        // An empty toolbar vehicle name means the chart has not bound its vehicle yet, and the
        // curve check is skipped for callers that have no battery data.
        await(() -> text(R.id.toolbar_vehicle).length() > 0
                && (!curve || chart.findViewById(R.id.chart).getVisibility() == View.VISIBLE));
    }

    private void click(int id) {
        chart.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String predictedRanges() {
        View ranges = chart.findViewById(R.id.ranges_prediction);
        return ((TextView) ranges.findViewById(R.id.range_go)).getText() + "/"
                + ((TextView) ranges.findViewById(R.id.range_boost)).getText();
    }

    private String text(int id) {
        return ((TextView) chart.findViewById(id)).getText().toString();
    }

    private static Set<JobRequest> reminders() {
        return JobManager.instance().getAllJobRequestsForTag("charge_reminder");
    }

    private void assertDialog(String tag) {
        // The dialog is looked up by its tag and then dismissed with state loss allowed, so it
        // does not remain over later checks.
        assertNotNull(tag, chart.getSupportFragmentManager().findFragmentByTag(tag));
        ((DialogFragment) chart.getSupportFragmentManager().findFragmentByTag(tag)).dismissAllowingStateLoss();
    }

    /** A 60 min reminder is an exact android-job alarm; run by the library it adds the message and the chart toasts. */
    @Test
    public void reminderRunsAsAJobThatAddsTheMessageAndEndsWithAToast() {
        StandInLink link = openChartForStandIn(true);
        // Before any choice, 30 minutes is preselected from the markers 30, 60 and 90.
        assertEquals("Remind me in 30 min", text(R.id.reminder));
        assertEquals("30 min/60 min/90 min", text(R.id.charge_short) + "/" + text(R.id.charge_medium) + "/" + text(R.id.charge_long));
        click(R.id.charge_medium);
        assertEquals("Remind me in 60 min", text(R.id.reminder));

        click(R.id.reminder);
        await(() -> "Cancel reminder".equals(text(R.id.reminder)));
        assertEquals(1, reminders().size());
        // due is the alarm time minus now. One second is added before toMinutes truncates, so
        // 3,599,990 ms becomes 3,600,990 ms, which is 60 minutes and not 59.
        long due = ReminderAlarm.alarms().peekNextScheduledAlarm().getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertEquals(60, TimeUnit.MILLISECONDS.toMinutes(due + 1000));

        // Firing runs the job through android-job's receiver and exact-alarm service, as a real
        // alarm would.
        ReminderAlarm.fire();
        await(() -> "Charging reminder finished".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(StandInLink.messages(link.app.inAppMessageRepository(), link.app.vehicleManager().getActiveVehicle().getId())
                .contains(InAppMessage2.MESSAGE_CHARGING_PREDICTION));
        // After it has run, the job is no longer listed under its tag, and the button returns to
        // its default 30 minutes.
        assertTrue(reminders().isEmpty());
        await(() -> "Remind me in 30 min".equals(text(R.id.reminder)));
    }

    /** While a reminder runs another duration is ignored; a tap cancels it with a toast. */
    @Test
    public void runningReminderKeepsItsDurationAndATapCancelsIt() {
        openChartForStandIn(true);
        click(R.id.reminder);
        await(() -> "Cancel reminder".equals(text(R.id.reminder)));
        String predicted = predictedRanges();
        // Choosing 90 minutes while a reminder is scheduled must leave the predicted ranges as
        // they were.
        click(R.id.charge_long);
        assertEquals(predicted, predictedRanges());

        click(R.id.reminder);
        assertTrue(reminders().isEmpty());
        assertEquals("Charging reminder cancelled", ShadowToast.getTextOfLatestToast());
        await(() -> "Remind me in 30 min".equals(text(R.id.reminder)));
    }

    /** A vehicle that is not plugged in gets the dialog, and the reminder is still scheduled. */
    @Test
    public void notChargingShowsItsDialogAndStillSchedules() {
        openChartForStandIn(false);
        click(R.id.reminder);
        // The dialog is shown, and one job is still listed, so not charging warns but does not
        // block scheduling.
        assertDialog("DIALOG_NOT_CHARGING");
        assertEquals(1, reminders().size());
    }

    /** The demo vehicle only gets its dialog. */
    @Test
    public void demoSchedulesNothing() throws Exception {
        AppComponent c = AppTestSupport.component();
        AppTestSupport.activateVehicle("Demo", true);
        // The startup task fills the demo vehicle's battery data in the database, and the test
        // waits for it, so the chart reaches its demo check and not the no-data case.
        VehicleStartupTaskFactory.create(c::batteryDataDao, c::vehicleDao, c::vehicleStateDao, c::inAppMessageRepository,
                c::technicalVehicleInformationDataSource, c::tripInfoDataSource, c::malfunctionGroupDataSource,
                c::hmiSettingsStore).get().start();
        await(() -> c.batteryDataRepository().getCurrent().isInDatabase());
        openChart(true);
        click(R.id.reminder);
        assertDialog("DIALOG_IN_DEMO_MODE");
        assertTrue(reminders().isEmpty());
    }

    /** Without battery data the vehicle counts as not connected. */
    @Test
    public void noDataMeansNotConnected() throws Exception {
        AppTestSupport.activateVehicle("scooter", false);
        // Without battery data the curve is never shown, so openChart only waits for the vehicle
        // name.
        openChart(false);
        click(R.id.reminder);
        assertDialog("DIALOG_NOT_CONNECTED");
        assertTrue(reminders().isEmpty());
    }
}
