package com.bosch.uDrive.oem.content;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.BleSoftwareVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OemContentActivityTest {

    @Test
    public void showsTheOemsCards_linkOpensItsPage() {
        VehicleRun.activate(OemId.GOVECS, BleSoftwareVersion.BLE_2_1_0);
        OemContentActivity activity = Robolectric.buildActivity(OemContentActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.oem_content_recyclerview);
        VehicleRun.await(() -> cards.getAdapter().getItemCount() == 3);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 5000);
        assertEquals(3, cards.getChildCount());

        assertEquals("News from your vehicle maker", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Ready for the road", ((TextView) cards.getChildAt(0).findViewById(R.id.oem_card_title)).getText().toString());
        LinearLayout links = cards.getChildAt(1).findViewById(R.id.oem_card_links);
        assertEquals(2, links.getChildCount());
        links.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.example.com/dealers", opened.getDataString());
    }
}
