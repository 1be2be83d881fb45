// Stand-in for the analytics SDK core's application info helper (com.d.a.transport, outside code not
// served here).
package com.d.a.transport;

import android.content.Context;
import android.content.pm.PackageManager;

class AppInfo {

    private AppInfo() {
    }

    /**
     * The versionName of the app's package; may be null when the package declares none.
     */
    protected static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
