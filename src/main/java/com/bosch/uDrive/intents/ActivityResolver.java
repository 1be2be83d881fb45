package com.bosch.uDrive.intents;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Resolves the component that handles an intent.
 */

class ActivityResolver {
    /**
     * Returns null when no activity can handle the intent. shareFile uses this to skip the start.
     */
    ComponentName resolveComponent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager());
    }
}
