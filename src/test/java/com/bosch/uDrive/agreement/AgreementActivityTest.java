/*
 * Runs the agreement screen end to end with io work forced inline. It checks the starting state
 * (analytics on, accept disabled), ticks the letter-of-agreement box, turns analytics off and
 * accepts. It then checks that the connect screen opens, this screen finishes, the preference and
 * the stored settings hold the choices, and no button-click log line was written.
 */
package com.bosch.uDrive.agreement;

import android.widget.Button;
import android.widget.CompoundButton;

import com.bosch.uDrive.AppComponent;
import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.R;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.model.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @After
    public void resetHooks() {
        // Both hooks are global: the immediate io scheduler and the planted Tree would otherwise
        // carry over into later tests.
        RxJavaHooks.reset();
        Timber.uprootAll();
    }

    @Test
    public void acceptingStoresTheChoicesAndOpensConnect() {
        // From here on, io work runs inline on the calling thread, so the screen's loads and saves
        // finish within the clicks and idles below.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        AppComponent graph = AppGraph.get();
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Button accept = activity.findViewById(R.id.agreement_button);
        CompoundButton analytics = activity.findViewById(R.id.agreement_switch_analytics);
        assertTrue(analytics.isChecked());
        // Accept stays disabled until the agreement box is ticked.
        assertFalse(accept.isEnabled());

        activity.findViewById(R.id.agreement_checkbox_letter_of_agreement).performClick();
        // Set directly rather than clicked; the stored settings checked below show the switch
        // state was taken into account on accept.
        analytics.setChecked(false);
        final List<String> tracked = new ArrayList<>();
        // Planted after the toggles, so only log lines from the accept click onward are collected.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only lines starting with "onButtonClick" are kept; with analytics switched off,
                // the accept click must produce none.
                if (message.startsWith("onButtonClick")) {
                    tracked.add(message);
                }
            }
        });
        accept.performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(ConnectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(graph.preferences().isAgreementAccepted());
        AppSettings settings = graph.appSettingsDao().getCurrentId();
        assertFalse(settings.isAnalyticsActive());
        // Crash reporting was never changed in this test and is expected to be on.
        assertTrue(settings.isCrashReportingActive());
        assertTrue(tracked.isEmpty());
    }
}
