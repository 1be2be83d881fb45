/*
 * Checks the app's start and first launch under Robolectric. The application must start
 * HMIConnectionService and then ANCSServerCleanupService, and the launcher intent must open
 * SplashActivity, which then starts OnboardingActivity.
 */
package com.bosch.uDrive;

import android.app.Application;
import android.content.Intent;

import com.bosch.uDrive.ancs_notification_listener.ANCSServerCleanupService;
import com.bosch.uDrive.gatt.client.hmi.HMIConnectionService;
import com.bosch.uDrive.onboarding.OnboardingActivity;
import com.bosch.uDrive.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoschLemApplicationTest {

    @After
    public void resetHooks() {
        // The test replaces the io scheduler with an immediate one. Resetting the hooks keeps that
        // change out of later tests.
        RxJavaHooks.reset();
    }

    @Test
    public void startsItsServicesAndTheLauncherOpensOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = shadowOf(app);
        // getNextStartedService returns started services one at a time in start order, so these
        // two asserts also fix the order.
        assertEquals(HMIConnectionService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());
        assertEquals(ANCSServerCleanupService.class.getName(), shadow.getNextStartedService().getComponent().getClassName());

        // Set only after the start has already run, so the splash screen's io work runs inline
        // while the start's work kept its own scheduler.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Lets main-thread work posted by the splash screen run before the next started activity
        // is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(OnboardingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
