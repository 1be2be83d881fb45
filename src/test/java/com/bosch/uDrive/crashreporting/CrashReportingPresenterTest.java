/*
 * Checks that the crash-reporting flag in AppSettings controls the process-wide default uncaught
 * exception handler. Turning the flag on registers HockeyApp's ExceptionHandler, and turning it
 * off clears the handler, but only when the saved value changes. Saving the same value again
 * leaves whatever handler is installed untouched.
 */
package com.bosch.uDrive.crashreporting;

import com.bosch.uDrive.model.AppSettings;

import net.hockeyapp.android.ExceptionHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bosch.uDrive.VehicleRun.app;
import static com.bosch.uDrive.VehicleRun.await;
import static com.bosch.uDrive.VehicleRun.settle;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingPresenterTest {

    @After
    public void clearHandler() {
        // The default handler is static JVM state, so it is cleared after the test to keep it out
        // of other tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Reads the current settings, sets the flag and saves asynchronously; callers await or settle
     * before asserting.
     */
    private static void saveCrashReporting(boolean active) {
        AppSettings settings = app().appSettingsDao().getCurrentId();
        settings.setCrashReportingActive(active);
        app().appSettingsDao().saveAsync(settings);
    }

    @Test
    public void onlyAChangeOfTheSettingRegistersOrClearsTheHandler() {
        // The handler is process-wide: the app's first settings load (reporting on) registers it.
        Thread.setDefaultUncaughtExceptionHandler(null);
        await(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
        Thread.UncaughtExceptionHandler other = (thread, error) -> { };
        Thread.setDefaultUncaughtExceptionHandler(other);
        // Saving true while reporting is already on leaves the foreign handler in place after
        // settling, so an unchanged value registers nothing.
        saveCrashReporting(true);
        settle();
        assertSame(other, Thread.getDefaultUncaughtExceptionHandler());

        // Turning reporting off clears the handler to null.
        saveCrashReporting(false);
        await(() -> Thread.getDefaultUncaughtExceptionHandler() == null);
        Thread.setDefaultUncaughtExceptionHandler(other);
        // Saving false a second time leaves the reinstalled foreign handler untouched.
        saveCrashReporting(false);
        settle();
        assertSame(other, Thread.getDefaultUncaughtExceptionHandler());

        // Turning reporting back on registers ExceptionHandler again.
        saveCrashReporting(true);
        await(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
    }
}
