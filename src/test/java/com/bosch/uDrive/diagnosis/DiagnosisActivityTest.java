/*
 * Checks the diagnosis screen's error list for two sources of malfunction data: bits reported over
 * a StandInLink connection, and a malfunction group saved directly for a demo vehicle. The shared
 * headers helper reads the header rows the list currently shows, and each test waits for them to
 * appear before checking them and the adapter's item count. The tests also cover the share menu,
 * which opens the share screen for the connected vehicle but shows a dialog in demo mode. The link
 * is released after each test.
 */
package com.bosch.uDrive.diagnosis;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.diagnosis.share.DiagnosisShareActivity;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static android.os.Looper.getMainLooper;
import static com.bosch.uDrive.AppTestSupport.activateVehicle;
import static com.bosch.uDrive.AppTestSupport.await;
import static com.bosch.uDrive.AppTestSupport.component;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisActivityTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, because the first test opens a link and never
        // releases it itself.
        StandInLink.release();
    }

    /**
     * Only the children currently laid out are read, and rows without a header view are skipped,
     * so the result counts visible headers, not all items.
     */
    static List<String> headers(RecyclerView list) {
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.item_diagnosis_header);
            if (header != null) {
                headers.add(header.getText().toString());
            }
        }
        return headers;
    }

    @Test
    public void myVehicleCardOpensVehiclesActiveErrorsAndShare() {
        StandInLink link = new StandInLink();
        // bit 0 is a critical error, bits 4 and 5 are too cold / too hot to drive
        link.vehicle.setMalfunctionBits(0b110001);
        link.connect();
        // Moves the link's own clock a minute forward so its timed work can run, then waits until
        // the current malfunction group has been stored.
        link.clock.advanceTimeBy(60, TimeUnit.SECONDS);
        await(() -> link.app.malfunctionGroupVehicleRepository().getCurrent().isInDatabase());

        MyVehicleActivity myVehicle = Robolectric.buildActivity(MyVehicleActivity.class).setup().get();
        myVehicle.findViewById(R.id.meinfahrzeug_card_diagnosis_button).performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        // updateAndGet keeps the first intent it finds: getNextStartedActivity removes the intent
        // it returns, so later polls must not replace it with null.
        await(() -> next.updateAndGet(i -> i != null ? i : shadowOf(myVehicle).getNextStartedActivity()) != null);
        assertEquals(DiagnosisActivity.class.getName(), next.get().getComponent().getClassName());

        DiagnosisActivity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class, next.get()).setup().get();
        // the fragment's list view carries the fragment's id
        RecyclerView list = diagnosis.findViewById(R.id.screensB2_diagnosis_data_fragment);
        await(() -> headers(list).size() == 2);
        // The two temperature bits give the two headers; the adapter holds three items, one more
        // than the headers read.
        assertEquals(List.of("Too cold to drive", "Too hot to drive"), headers(list));
        assertEquals(3, list.getAdapter().getItemCount());
        // The toolbar shows the connected vehicle's name.
        assertEquals("scooter", ((TextView) diagnosis.findViewById(R.id.toolbar_vehicle)).getText().toString());

        shadowOf(diagnosis).clickMenuItem(R.id.menu_diagnosis_share);
        assertEquals(DiagnosisShareActivity.class.getName(),
                shadowOf(diagnosis).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyCriticalErrorsShowNoErrorRowAndDemoShareShowsDialog() {
        // The vehicle is activated under the name Demo, which the no-errors header repeats below.
        activateVehicle("Demo", true);
        MalfunctionGroup group = new MalfunctionGroup();
        // the current indicator: date and time, then bit 0 (a critical error) set
        group.setMalfunctionIndicator(MalfunctionGroup.MalfunctionIndex.MALFUNCTION_9,
                new byte[]{26, 1, 15, 10, 30, 1, 0, 0, 0, 0, 0, 0, 0});
        AtomicBoolean saved = new AtomicBoolean();
        // The group is saved through the repository and the test waits for its callback, so the
        // activity finds it when it starts.
        component().malfunctionGroupVehicleRepository().saveForVehicle(group, new Repository.ResultCallback<MalfunctionGroup>() {
            @Override
            public void onSuccess(MalfunctionGroup data) {
                saved.set(true);
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        await(saved::get);

        DiagnosisActivity diagnosis = Robolectric.buildActivity(DiagnosisActivity.class).setup().get();
        RecyclerView list = diagnosis.findViewById(R.id.screensB2_diagnosis_data_fragment);
        await(() -> headers(list).size() == 1);
        // With only the critical bit set, the single header is the no-errors line and the adapter
        // holds two items.
        assertEquals(List.of("Demo has no errors"), headers(list));
        assertEquals(2, list.getAdapter().getItemCount());

        shadowOf(diagnosis).clickMenuItem(R.id.menu_diagnosis_share);
        // Running the main looper lets the dialog's fragment transaction commit before it is
        // looked up by tag.
        shadowOf(getMainLooper()).idle();
        assertNotNull(diagnosis.getSupportFragmentManager().findFragmentByTag("DIALOG_IN_DEMO_MODE"));
        // In demo mode the share screen is not started.
        assertNull(shadowOf(diagnosis).getNextStartedActivity());
    }
}
