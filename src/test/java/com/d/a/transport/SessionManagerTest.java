/*
 * Drives the app's settings and help screens under Robolectric while the SessionManager posts its
 * events to an HTTP collector on this machine, and checks that the help screen's support view is
 * uploaded while the analytics switch is on and not while it is off. startCollector keeps each
 * uploaded line, decoded, in a list the test polls, and stop ends the SDK and the collector after
 * each test.
 */
package com.d.a.transport;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;

import com.bosch.uDrive.R;
import com.bosch.uDrive.VehicleRun;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.appsettings.AppSettingsActivity;
import com.bosch.uDrive.help.HelpActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private HttpServer collector;

    @After
    public void stop() {
        // SessionManager.getInstance is one object for the whole process, so it is shut down here
        // for the next test to start it afresh.
        SessionManager.getInstance().shutdown();
        collector.stop(0);
    }

    /** A collector on this machine that keeps each uploaded event (one query string a line). */
    private List<String> startCollector() throws Exception {
        // Copy-on-write, because the server's handler thread adds to the list while the test
        // thread reads it.
        List<String> events = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, read back through getAddress when the URLs are
        // written.
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/dcs/events", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The body is unzipped only when Content-Encoding says gzip; otherwise it is read as
            // sent.
            try (InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // Each line is one event; split drops the empty string after a final newline, so no
            // blank event is added.
            for (String line : body.toString("UTF-8").split("\n")) {
                // Decoded so the checks can search for plain paths and labels.
                events.add(URLDecoder.decode(line, "UTF-8"));
            }
            // Length -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        collector.start();
        return events;
    }

    private static long count(List<String> events, String text) {
        // A substring match, so any event containing the text counts.
        return events.stream().filter(event -> event.contains(text)).count();
    }

    @Test
    public void navigationIsUploadedWhileAnalyticsIsEnabled() throws Exception {
        List<String> events = startCollector();
        // The SDK starts when the app first reads the analytics setting; it reads its settings
        // then, so they point at this collector.
        SessionManager.getInstance().shutdown();
        Application app = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + collector.getAddress().getPort();
        new PrefStore("WTConfigSettings", app).putString("wt_dc_url", base + "/dcs/events");
        new PrefStore("WTConfigSettings", app).putString("wt_dc_rcs_url", base + "/rcs/config");
        // Stored as text like the URLs; 50 ms keeps the waits below short.
        new PrefStore("WTConfigSettings", app).putString("wt_dc_send_interval_millis", "50");

        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        CompoundButton analytics = settings.findViewById(R.id.appsettings_switch_analytics);
        // Waiting until the switch shows means the setting has been read and the SDK is running
        // before the help screen makes its support view.
        VehicleRun.await(() -> analytics.getVisibility() == View.VISIBLE);
        Robolectric.buildActivity(HelpActivity.class).setup();
        String support = AnalyticsEvents.ScreenEvent.SUPPORT.getPath();
        VehicleRun.await(() -> count(events, support) == 1);

        // The switch stays pressed for the second click below as well.
        analytics.setPressed(true);
        analytics.performClick();
        VehicleRun.await(() -> count(events, AnalyticsEvents.ButtonEvent.SETTINGS_ANALYSIS_OFF.getLabel()) == 1);
        Robolectric.buildActivity(HelpActivity.class).setup();
        VehicleRun.settle();
        // After pending work settles, reopening help while analytics is off must not have uploaded
        // a second support view.
        assertEquals(1, count(events, support));
        analytics.performClick();
        VehicleRun.await(() -> count(events, AnalyticsEvents.ButtonEvent.SETTINGS_ANALYSIS_ON.getLabel()) == 1);
        assertTrue(events.get(0).contains("dcsuri="));
    }
}
