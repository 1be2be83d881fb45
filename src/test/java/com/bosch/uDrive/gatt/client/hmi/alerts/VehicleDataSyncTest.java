/*
 * Covers two sync behaviours. Technical vehicle information is read again on a sync only while the
 * VCU id is four zero bytes. Malfunction changes are reported to analytics as log lines, and a
 * Timber tree catches them. Because that tree is anonymous, tearDown uproots all trees and also
 * releases the link.
 */
package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

import static com.bosch.uDrive.ac.HmiCharacteristicIds.VCU_ID;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VehicleDataSyncTest {

    @After
    public void tearDown() {
        Timber.uprootAll();
        StandInLink.release();
    }

    /** Vehicle information is read again on each sync only while its VCU id is all zeros. */
    @Test
    public void vehicleInfoReReadOnlyWhileVcuIdIsZeros() {
        StandInLink link = new StandInLink();
        // Set before connect, so the first read stores four zero bytes, shown as "00000000".
        link.vehicle.setValue(VCU_ID, new byte[4]);
        link.connect();
        TechnicalVehicleInformationRepository info = link.app.technicalVehicleInformationRepository();
        link.awaitTicking(() -> "00000000".equals(info.getCurrent().getVcuId()));

        long now = System.currentTimeMillis();
        link.vehicle.setValue(VCU_ID, new byte[]{0x0A, 0x0B, 0x0C, 0x0D});
        // 31000 ms after now the id is still zeros, so this sync reads it again and stores the new
        // bytes as hex; toUpperCase keeps the check independent of the hex letter case.
        link.requestSync(now + 31000);
        assertEquals("0A0B0C0D", info.getCurrent().getVcuId().toUpperCase());
        link.vehicle.setValue(VCU_ID, new byte[]{1, 1, 1, 1});
        // Another 31000 ms on, the stored id is no longer zeros, so no read happens and 0A0B0C0D
        // stays although the vehicle now holds 01010101.
        link.requestSync(now + 62000);
        assertEquals("0A0B0C0D", info.getCurrent().getVcuId().toUpperCase());
    }

    /** Diagnosis analytics (the app's logging listener): only new bits as errors, then the error count. */
    @Test
    public void malfunctionReportsNewBitsAndCount() {
        // Copy-on-write because log lines can be added from other threads while await reads the
        // list.
        final List<String> events = new CopyOnWriteArrayList<>();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only diagnosis events are kept, and those carrying a criticality are left out.
                if (message.startsWith("onCustomEvent '/LeM/uDrive/Diagnosis' '") && !message.contains("criticality")) {
                    // The prefix before the event name's opening quote is 38 characters long, so
                    // the kept text starts with that quote, e.g. "'Error' '{error-bit=4}'".
                    events.add(message.substring(38));
                }
            }
        });
        StandInLink link = new StandInLink().connect();
        // With no bit set, connecting reports that all errors are solved; clearing after that
        // keeps only the events from the changes below.
        link.awaitTicking(() -> events.contains("'All errors are solved' '{}'"));
        events.clear();
        // One new bit gives two events: the error for bit 4, then the one-error count.
        link.vehicle.setMalfunctionBits(1L << 4);
        StandInLink.await(() -> events.size() == 2);
        // Bit 4 is already set, so only bit 5 is reported as an error, followed by the
        // more-than-one-error count.
        link.vehicle.setMalfunctionBits((1L << 4) | (1L << 5));
        StandInLink.await(() -> events.size() == 4);
        assertEquals(Arrays.asList("'Error' '{error-bit=4}'", "'One error on Diagnosis Screen' '{}'",
                "'Error' '{error-bit=5}'", "'More than one error on Diagnosis Screen' '{}'"), events);
    }
}
