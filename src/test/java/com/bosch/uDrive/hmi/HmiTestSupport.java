/*
 * Shared helper for the display settings screen tests. It connects a StandInLink and waits until
 * the display settings are stored, counts settings saves through a repository observer, catches
 * log lines with a Timber tree, and runs the main looper long enough for io-thread loads to post
 * back. release must run after each test so the tree and the link do not carry over.
 */
package com.bosch.uDrive.hmi;

import com.bosch.uDrive.gatt.client.hmi.StandInLink;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import static android.os.Looper.getMainLooper;
import static com.bosch.uDrive.gatt.client.hmi.StandInLink.await;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the display settings screens: the stand-in connected with its settings stored,
 * saves counted, analytics lines caught from the log, and time for io-thread loads to come back.
 */
public final class HmiTestSupport {

    /** Log lines (the analytics events are logged) while planted. */
    public final List<String> logged = new ArrayList<>();
    public final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Every message is kept whatever its priority or tag, and tests search the list for
            // the analytics line they expect.
            logged.add(message);
        }
    };
    /**
     * Raised by the observer that countSaves adds; it stays 0 until countSaves is called.
     */
    public int saves;

    /** The stand-in as the active, connected vehicle with its display settings read and stored. */
    public StandInLink connectWithSettings() {
        StandInLink link = new StandInLink().connect();
        link.clock.advanceTimeBy(70, TimeUnit.SECONDS);
        // Returns only after the settings read from the vehicle are in the database.
        link.awaitTicking(() -> link.app.hmiSettingsRepository().getCurrent().isInDatabase());
        return link;
    }

    /** Counts the saves of the settings from now on. */
    public void countSaves(HMISettingsRepository settings) {
        // Settling first lets earlier loads and saves finish before the observer is added, so only
        // later saves are counted.
        settle();
        settings.addObserver(() -> saves++);
    }

    /** Runs the main looper for a while, so loads on the io threads come back (for checks that nothing changed). */
    public static void settle() {
        // 30 rounds of idling, each with a 10 ms sleep, give the io threads about 300 ms to post
        // their results to the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of cutting the wait short without notice.
                throw new AssertionError(e);
            }
        }
    }

    /** Catches the log lines from now on. */
    public void catchLog() {
        Timber.plant(tree);
    }

    public void release() {
        // Checks the forest first, since a test may never have called catchLog.
        if (Timber.forest().contains(tree)) {
            Timber.uproot(tree);
        }
        StandInLink.release();
    }
}
