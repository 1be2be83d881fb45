/*
 * Runs the app with its vehicle set to one OEM and follows the path from the main drawer to that
 * OEM's content screen. The drawer's OEM entry must appear and the demo exit entry must stay
 * hidden. The content screen must then show three cards, and a link on the second card must open a
 * web page. The OEM is chosen through a system property that is set before the class and cleared
 * after it.
 */
package com.bosch.uDrive.oem.content;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.home.MainActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OemContentActivityTest {

    /** The stand-in vehicle is made with the app's start, so its OEM is set before the class's first test. */
    @BeforeClass
    public static void govecsVehicle() {
        System.setProperty("standin.vehicle.oem", "GOVECS");
    }

    /**
     * Clears the property so that test classes run later in the same JVM start their vehicle
     * without this OEM.
     */
    @AfterClass
    public static void clearOem() {
        System.clearProperty("standin.vehicle.oem");
    }

    @Test
    public void coupledVehicleOfAnOem_drawerOpensItsCards_linkOpensItsPage() {
        assertEquals(OemId.GOVECS, VehicleRun.connect().getHMIOemId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VehicleRun.await(() -> main.findViewById(R.id.nav_menu_oem).getVisibility() == View.VISIBLE);
        assertEquals("Manufacturer", MainActivityTest.text(main, R.id.nav_menu_oem_text));
        assertEquals(View.GONE, main.findViewById(R.id.nav_menu_exit_demo).getVisibility());
        // Robolectric only records the started intent, so the test builds OemContentActivity
        // itself on the next line.
        assertEquals(OemContentActivity.class.getName(), MainActivityTest.clickAndGetStarted(main, R.id.nav_menu_oem));
        OemContentActivity activity = Robolectric.buildActivity(OemContentActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.oem_content_recyclerview);
        // The adapter is filled asynchronously, so the test waits for three items before laying
        // the view out.
        VehicleRun.await(() -> cards.getAdapter().getItemCount() == 3);
        // A RecyclerView creates child views only during layout. Measuring and laying it out at a
        // fixed 1080 by 5000 px gives room for all three cards, so getChildCount and getChildAt
        // see them.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 5000);
        assertEquals(3, cards.getChildCount());

        assertEquals("News from your vehicle maker", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Ready for the road", ((TextView) cards.getChildAt(0).findViewById(R.id.oem_card_title)).getText().toString());
        LinearLayout links = cards.getChildAt(1).findViewById(R.id.oem_card_links);
        assertEquals(2, links.getChildCount());
        // Clicking the first link of the second card starts a view intent, which the application's
        // shadow records with the link's URL as its data.
        links.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.example.com/dealers", opened.getDataString());
    }
}
