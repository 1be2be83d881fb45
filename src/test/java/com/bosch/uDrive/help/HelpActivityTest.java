/*
 * Opens the help screen for an activated vehicle and taps each entry. Each link entry must start a
 * view intent whose data is its page from the string resources. The feedback entry must start an
 * activity carrying a mail intent, sent to the help address, whose text names the OEM, two vehicle
 * values and the build stamp.
 */
package com.bosch.uDrive.help;

import android.content.Intent;

import com.bosch.uDrive.BuildInfo;
import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.model.BleSoftwareVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Clicks the view and returns VehicleRun.next(); the checks below expect this to be the link
     * intent started by that click.
     */
    private static Intent tap(HelpActivity activity, int id) {
        activity.findViewById(id).performClick();
        return VehicleRun.next();
    }

    @Test
    public void linksOpenTheirPages_feedbackMailCarriesTheVehicle() {
        // The OEM and BLE software version set here feed the feedback mail text that is checked at
        // the end.
        VehicleRun.activate(OemId.GOVECS, BleSoftwareVersion.BLE_2_1_0);
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();

        assertEquals(activity.getString(R.string.hilfe_link_FAQ_webpage), tap(activity, R.id.group_faq).getDataString());
        assertEquals(activity.getString(R.string.hilfe_link_bosch_webpage), tap(activity, R.id.group_bosch).getDataString());
        assertEquals(activity.getString(R.string.hilfe_link_twitter_webpage), tap(activity, R.id.image_twitter).getDataString());
        Intent facebook = tap(activity, R.id.image_facebook);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals(activity.getString(R.string.hilfe_link_facebook_webpage), facebook.getDataString());

        activity.findViewById(R.id.group_feedback).performClick();
        // Waits with peek, which leaves the started intent in place so the next line can take it.
        VehicleRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The mail is not the started intent itself; it travels as that intent's EXTRA_INTENT
        // extra.
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.hilfe_email_address)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The expected text fills the mail template with the OEM name string, "V1", "L1e" and
        // BuildInfo.buildStamp, so any change in these values fails here.
        assertEquals(activity.getString(R.string.hilfe_email_content, activity.getString(R.string.oem_govecs), "V1", "L1e", BuildInfo.buildStamp),
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
