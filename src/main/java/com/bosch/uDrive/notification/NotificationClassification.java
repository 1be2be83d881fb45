/*
 * An enum of notification kinds that can be forwarded to the vehicle display. Each constant holds
 * a theme attribute for its icon, a label string resource and an availability flag. The static
 * classify method maps a posting app's package and a notification category to a constant, or to
 * null when nothing matches. Only SNAPCHAT has its availability flag set to false.
 */
package com.bosch.uDrive.notification;

import android.app.Notification;

import com.bosch.uDrive.R;

/**
 * The kinds of phone notification that can be forwarded to the vehicle display, each with its
 * theme icon attribute and label. Constructor arguments: icon attribute, label string, whether
 * the vehicle display can show this kind.
 */
public enum NotificationClassification {

    INCOMING_CALL(R.attr.hmiDisplayIconIncomingCall, R.string.hmi_display_notification_incoming_call, true),
    MISSED_CALL(R.attr.hmiDisplayIconMissedCall, R.string.hmi_display_notification_missed_call, true),
    WHATSAPP(R.attr.hmiDisplayIconWhatsapp, R.string.hmi_display_notification_whatsapp, true),
    WECHAT(R.attr.hmiDisplayIconWechat, R.string.hmi_display_notification_wechat, true),
    FACEBOOK(R.attr.hmiDisplayIconFacebook, R.string.hmi_display_notification_facebook, true),
    GERMAN_WEATHER_SERVICE(R.attr.hmiDisplayIconWeatherWarning, R.string.hmi_display_notification_weather_warning, true),
    TWITTER(R.attr.hmiDisplayIconTwitter, R.string.hmi_display_notification_twitter, true),
    MAIL(R.attr.hmiDisplayIconMail, R.string.hmi_display_notification_mail, true),
    SMS(R.attr.hmiDisplayIconSms, R.string.hmi_display_notification_sms, true),
    CALENDAR(R.attr.hmiDisplayIconCalendar, R.string.hmi_display_notification_calendar, true),
    /**
     * Kept in the filter settings, but the vehicle display has no icon for it, so it is not
     * offered.
     */
    SNAPCHAT(R.attr.hmiDisplayIconSnapchat, R.string.hmi_display_notification_snapchat, false);

    /**
     * This is an attribute id rather than a drawable id, and it has to be resolved against a theme
     * before it can be used as an image resource.
     */
    private final int iconRes;
    private final int labelRes;
    private final boolean available;

    NotificationClassification(int iconRes, int labelRes, boolean available) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.available = available;
    }

    /**
     * The posting app decides first, then the notification's category. Returns null for anything
     * else, e.g. a music player's notification.
     */
    public static NotificationClassification classify(String appPackage, String category) {
        // App packages are checked before categories, so a message from one of the listed apps is
        // classified by its app even if its category is message or call. For example, a WhatsApp
        // notification with the message category returns WHATSAPP, not SMS.
        if ("com.whatsapp".equals(appPackage)) {
            return WHATSAPP;
        } else if ("com.tencent.mm".equals(appPackage)) {
            return WECHAT;
        } else if ("com.facebook.katana".equals(appPackage) || "com.facebook.orca".equals(appPackage)) {
            return FACEBOOK;
        } else if ("com.twitter.android".equals(appPackage)) {
            return TWITTER;
        } else if ("de.dwd.warnapp".equals(appPackage)) {
            return GERMAN_WEATHER_SERVICE;
        } else if ("com.snapchat.android".equals(appPackage)) {
            return SNAPCHAT;
        } else if (Notification.CATEGORY_CALL.equals(category)) {
            return INCOMING_CALL;
        } else if ("missed_call".equals(category)) {
            return MISSED_CALL;
        } else if (Notification.CATEGORY_EMAIL.equals(category)) {
            return MAIL;
        } else if (Notification.CATEGORY_MESSAGE.equals(category)) {
            return SMS;
        } else if (Notification.CATEGORY_EVENT.equals(category)) {
            return CALENDAR;
        }
        // Null means the notification has no classification here, so callers must check for null
        // before using the result.
        return null;
    }

    /**
     * A theme attribute; resolve it against the theme to get the drawable.
     */
    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    /**
     * False only for SNAPCHAT, so a notification can be classified even though its kind cannot be
     * shown on the vehicle display.
     */
    public boolean isAvailable() {
        return available;
    }
}
