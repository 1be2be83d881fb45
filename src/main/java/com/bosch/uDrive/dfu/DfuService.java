/*
 * Runs the Nordic firmware update service, sends its notification taps to DfuNotificationActivity
 * and keeps the library's debug mode off.
 */
package com.bosch.uDrive.dfu;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return DfuNotificationActivity.class;
    }

    @Override
    protected boolean isDebug() {
        return false;
    }
}
