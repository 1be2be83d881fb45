/*
 * Checks that the legal screens load their HTML into a WebView. ImprintActivity, WebViewActivity
 * for TERMS and each DisclaimerActivity tab must show a document whose h1 matches. shown() idles
 * the main looper so that posted work runs, then reads the data of the last loadDataWithBaseURL
 * from the WebView's shadow. A recreated ImprintActivity must hold exactly one WebViewFragment,
 * and InformationActivity must show the description string passed in its intent.
 */
package com.bosch.uDrive.disclaimer;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.TextView;

import com.bosch.uDrive.R;
import com.bosch.uDrive.imprint.ImprintActivity;
import com.bosch.uDrive.information.InformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerActivityTest {

    private static String shown(Activity activity) {
        shadowOf(getMainLooper()).idle();
        WebView webView = activity.findViewById(R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void legalPagesShowTheirDocuments() {
        assertTrue(shown(Robolectric.buildActivity(ImprintActivity.class).setup().get()).contains("<h1>Imprint</h1>"));
        // Turned, the imprint keeps its one page.
        ImprintActivity turned = Robolectric.buildActivity(ImprintActivity.class).setup().recreate().get();
        // Counts the WebViewFragments after recreate(); a count of two would mean a fresh page was
        // added on top of the restored one.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof WebViewFragment).count());
        assertTrue(shown(Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), LegalDocument.TERMS)).setup().get())
                .contains("<h1>Terms</h1>"));

        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        TabLayout tabs = disclaimer.findViewById(R.id.tabLayout);
        ViewPager pager = disclaimer.findViewById(R.id.viewPager);
        // The order the tabs must follow: the page at index i must show headings[i].
        String[] headings = {"Terms", "Legal notes", "Data protection", "Licences"};
        assertEquals(headings.length, tabs.getTabCount());
        for (int i = 0; i < headings.length; i++) {
            // Selecting the tab moves the pager, and idling lets its page be built before
            // instantiateItem hands it back for that position.
            tabs.getTabAt(i).select();
            shadowOf(getMainLooper()).idle();
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertTrue(shadowOf((WebView) page.getView().findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data
                    .contains("<h1>" + headings[i] + "</h1>"));
        }

        InformationActivity information = Robolectric.buildActivity(InformationActivity.class,
                InformationActivity.createIntent(RuntimeEnvironment.getApplication(), R.string.navigation_entry_imprint, R.string.hilfe_email_subject))
                .setup().get();
        // The second resource id given to createIntent must end up as the description text.
        assertEquals(information.getString(R.string.hilfe_email_subject), ((TextView) information.findViewById(R.id.description)).getText().toString());
    }
}
