/*
 * Drives the diagnosis-share screen end to end over a connected StandInLink. setUp brings the
 * vehicle online, gives it a user name and an active "Home" location, and registers one activity
 * that answers ACTION_SEND for any type. The test types an e-mail, clicks save through send() and
 * reads the intent that was started. openReport then unpacks the encrypted archive from the cache
 * and maps each entry's name prefix to its text. The second half flips the data switches on the
 * same activity and checks the new report and its CC, and tearDown releases the shared link so the
 * next test starts from a reset clock and vehicle.
 */
package com.bosch.uDrive.diagnosis.share;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;

import com.bosch.uDrive.R;
import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.model.UserData;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.io.ZipInputStream;
import net.lingala.zip4j.model.FileHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import static com.bosch.uDrive.AppTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisShareActivityTest {

    private StandInLink link;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        link = new StandInLink().connect();
        // Moves the test clock past the first minute so the periodic reads have run; the next line
        // keeps ticking 8 s at a time until the VCU id has been read.
        link.clock.advanceTimeBy(70, TimeUnit.SECONDS);
        link.awaitTicking(() -> link.app.technicalVehicleInformationRepository().getCurrent().getVcuId() != null);
        UserData user = link.app.userDataDataSource().getCurrentId();
        user.setFirstName("Ann");
        user.setLastName("Lee");
        // Stored back so the report's user columns carry "Ann" and "Lee", which the later check
        // expects as the adjacent fields "\"Ann\";\"Lee\"".
        link.app.userDataDataSource().put(user);
        Location home = new Location();
        home.setName("Home");
        home.setActive(true);
        // An active named location gives the charging entry its "Home" row.
        link.app.locationDataSource().put(home);
        // a mail app that takes the shared report
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), mail);
    }

    @After
    public void tearDown() {
        // Resets the RxJava hooks and the shared vehicle; without this the next test would inherit
        // this test's clock and vehicle values.
        StandInLink.release();
    }

    /** The entries of the shared report, opened with the password derived from the e-mail. */
    private static Map<String, String> openReport(String password) throws Exception {
        // Reads whatever archive is at this cache path when called, so after the second send it
        // returns the newer report.
        ZipFile zip = new ZipFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "sharing/reports.zip"));
        assertTrue(zip.isEncrypted());
        zip.setPassword(password);
        Map<String, String> entries = new TreeMap<>();
        for (Object header : zip.getFileHeaders()) {
            // Every entry must carry encryption method code 99, not just the archive as a whole
            // being flagged encrypted.
            assertEquals(99, ((FileHeader) header).getEncryptionMethod());
            ZipInputStream in = zip.getInputStream((FileHeader) header);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the entry in 4096-byte chunks until read returns -1 at its end.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // Keys each entry by its name up to the first underscore, so an entry named like
            // "vehicle_x.csv" is stored as "vehicle"; the TreeMap keeps the keys sorted.
            entries.put(((FileHeader) header).getFileName().replaceAll("_.*", ""), out.toString("UTF-8"));
        }
        return entries;
    }

    private static Intent send(DiagnosisShareActivity share) {
        // The click starts the share, and the intent may arrive only after background work, hence
        // the polling below.
        share.findViewById(R.id.diagnosis_share_button_form_save).performClick();
        AtomicReference<Intent> sent = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so updateAndGet keeps the first
        // non-null one instead of asking again and losing it.
        await(() -> sent.updateAndGet(i -> i != null ? i : shadowOf(share).getNextStartedActivity()) != null);
        return sent.get();
    }

    @Test
    public void validEmailSendsEncryptedReportOfTheSwitchedDataToShareIntent() throws Exception {
        DiagnosisShareActivity share = Robolectric.buildActivity(DiagnosisShareActivity.class).setup().get();
        TextInputEditText email = share.findViewById(R.id.diagnosis_share_edit_text_email);
        // "abc" has no @, so the field shows an error and save stays disabled.
        email.setText("abc");
        assertNotNull(email.getError());
        assertFalse(share.findViewById(R.id.diagnosis_share_button_form_save).isEnabled());
        // Surrounding spaces are trimmed from the field, as the next check shows, and the mixed
        // case is accepted.
        email.setText("  Workshop@Garage.DE ");
        assertEquals("Workshop@Garage.DE", email.getText().toString());
        assertNull(email.getError());
        assertTrue(share.findViewById(R.id.diagnosis_share_button_form_save).isEnabled());

        Intent sent = send(share);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertArrayEquals(new String[]{"Workshop@Garage.DE"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The attachment is a content Uri under the app's FileProvider authority, not a file path.
        assertEquals("com.bosch.uDrive.share", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Name: Ann Lee"));
        assertNull(sent.getStringArrayExtra(Intent.EXTRA_CC));

        Map<String, String> report = openReport("Report" + Calendar.getInstance().get(Calendar.YEAR) + "Wor");
        // With the default switches, both the vehicle entry and the charging entry are present.
        assertEquals(2, report.size());
        String[] vehicle = report.get("vehicle").split("\n");
        assertEquals(2, vehicle.length);
        // The limit of -1 keeps trailing empty fields, so the header and the row both count 65
        // columns even when their last cells are empty.
        assertEquals(65, vehicle[0].split(";", -1).length);
        assertEquals(65, vehicle[1].split(";", -1).length);
        assertTrue(vehicle[1].contains("\"Ann\";\"Lee\""));
        assertTrue(report.get("charging").contains("\"Home\";"));

        // location and user data off, a copy to the maker's service; FileProvider keeps its first
        // cache root for the whole run, so this stays in the same test
        ((SwitchCompat) share.findViewById(R.id.diagnosis_share_switch_location_data)).setChecked(false);
        ((SwitchCompat) share.findViewById(R.id.diagnosis_share_switch_user_data)).setChecked(false);
        ((SwitchCompat) share.findViewById(R.id.diagnosis_share_switch_share_with_bosch)).setChecked(true);
        ((TextInputEditText) share.findViewById(R.id.diagnosis_share_edit_text_email)).setText("a@b.de");

        sent = send(share);
        assertArrayEquals(new String[]{"service@example.com"}, sent.getStringArrayExtra(Intent.EXTRA_CC));
        report = openReport("Report" + Calendar.getInstance().get(Calendar.YEAR) + "a@b");
        // With location data off, the charging entry is left out altogether.
        assertEquals(Set.of("vehicle"), report.keySet());
        String[] row = report.get("vehicle").split("\n")[1].split(";", -1);
        // UserData.firstName and lastName are withheld
        assertEquals("\"\"", row[30]);
        assertEquals("\"\"", row[31]);
    }
}
