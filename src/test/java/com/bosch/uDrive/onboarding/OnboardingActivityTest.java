/*
 * Drives OnboardingActivity through its pager. The button advances the pages, and past the last
 * page it marks onboarding done in Preferences and starts AgreementActivity. Once the agreement is
 * accepted it starts ConnectActivity instead. The notification page's button opens a chooser for
 * the listener settings.
 */
package com.bosch.uDrive.onboarding;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.bosch.uDrive.App;
import com.bosch.uDrive.R;
import com.bosch.uDrive.agreement.AgreementActivity;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a freshly set-up activity,
     * pager and button.
     */
    private final Preferences preferences = ((App) RuntimeEnvironment.getApplication()).getAppComponent().preferences();
    private final ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
    private final OnboardingActivity activity = controller.get();
    private final ViewPager pager = activity.findViewById(R.id.activity_onboarding_viewpager);
    private final Button button = activity.findViewById(R.id.activity_onboarding_button);

    /**
     * Idling the main looper runs work that the click posted, and the return value is the next
     * started activity, or null if the click started none.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nextPagesThroughThenFinishingMarksDoneAndOpensAgreementOrConnect() {
        assertEquals(activity.getString(R.string.onboarding_page_trip_infos_btn), button.getText());
        // Pages 0 to 4: four clicks reach page 4, each starts nothing, and only then does the
        // button show its last-page text.
        for (int page = 1; page <= 4; page++) {
            assertNull(click(R.id.activity_onboarding_button));
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(activity.getString(R.string.onboarding_page_vehicle_status_btn), button.getText());
        assertFalse(preferences.isOnboardingComplete());

        // The fifth click leaves the last page, sets onboarding complete and opens the agreement
        // because it was not yet accepted.
        assertEquals(AgreementActivity.class.getName(), click(R.id.activity_onboarding_button).getComponent().getClassName());
        assertTrue(preferences.isOnboardingComplete());

        preferences.setAgreementAccepted();
        assertEquals(ConnectActivity.class.getName(), click(R.id.activity_onboarding_button).getComponent().getClassName());
    }

    @Test
    public void swipingPastTheLastPageFinishesAndResumingStepsBack() {
        // Index 5 is one past page 4, so setting it directly acts like swiping past the end and
        // starts the agreement.
        pager.setCurrentItem(5);
        assertEquals(AgreementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the pause and resume the pager is back on page 4, one step before the index that
        // finished onboarding.
        controller.pause().resume();
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void onlyTheNotificationPageOpensTheListenerSettings() {
        // The image on page 0 is clickable but starts nothing.
        assertNull(click(R.id.fragment_onboarding_page_image));

        // The looper is idled after the page change so that page 2's fragment and its notification
        // button exist before the click.
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        Intent chooser = click(R.id.fragment_onboarding_notification_button);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
