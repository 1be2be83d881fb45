/*
 * A trampoline activity with no layout: onCreate decides whether to start MainActivity and
 * finishes in the same call. It never stays visible.
 */
package com.bosch.uDrive.dfu;

import android.app.Activity;
import android.os.Bundle;

import com.bosch.uDrive.home.MainActivity;

/**
 * Opened from the notification of DfuService. While the app is running this only closes itself, so
 * the screen that started the update comes to the front; otherwise the app is started first.
 */
public class DfuNotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As the root of its task this activity is the only one, so the app is not running.
        if (isTaskRoot()) {
            startActivity(MainActivity.newIntent(this));
        }
        // finish runs in both branches, so this activity never remains on the back stack.
        finish();
    }
}
