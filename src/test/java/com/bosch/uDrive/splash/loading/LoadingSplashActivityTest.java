/*
 * Checks that the loading screen opens the main screen after exactly one second on the computation
 * scheduler. It also checks that an instance destroyed before that time opens nothing. Both
 * instances share one test clock, so a single main-screen start shows the destroyed one's timer
 * did not fire.
 */
package com.bosch.uDrive.splash.loading;

import com.bosch.uDrive.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadingSplashActivityTest {

    /**
     * Virtual clock that replaces the computation scheduler, so the one-second delay runs without
     * real waiting.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }

    /**
     * Moves virtual time on, then idles the main looper so work posted back to the main thread
     * runs.
     */
    private void advance(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void opensMainAfterOneSecondUnlessGone() {
        // The hook must be set before any activity is built, so both timers start on this clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        ActivityController<LoadingSplashActivity> gone = Robolectric.buildActivity(LoadingSplashActivity.class).setup();
        gone.pause().stop().destroy();
        LoadingSplashActivity loading = Robolectric.buildActivity(LoadingSplashActivity.class).setup().get();

        advance(999);
        assertNull(shadowOf(loading).getNextStartedActivity());
        // At exactly 1000 ms the main screen is started once, and the second read shows nothing
        // else was started.
        advance(1);
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(loading).getNextStartedActivity());
    }
}
