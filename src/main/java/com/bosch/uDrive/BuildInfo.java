package com.bosch.uDrive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Version and build time stamp of the app.
 */
public final class BuildInfo {

    /**
     * Format "Android 1.6.4 - dd.MM.yyyy HH:mm"; the fixed instant is shown in the device's
     * default time zone.
     */
    public static final String buildStamp =
            "Android 1.6.4"
            + " - "
            + new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY)
                    .format(new Date(1554980272712L));
}
