/*
 * Lists every in-app message the app can show and ties each one to its look and behaviour: whether
 * it is informational, theme attributes for its icon and text colour, string resources for its
 * title and optional detail, and whether the user may dismiss it. The getters return these values
 * unchanged, while hasDetail and hasDeeplink derive answers from them. All entries that are not
 * informational carry a detail text, and all informational ones have only a title.
 */
package com.bosch.uDrive.message;

import com.bosch.uDrive.resources.R;

public enum InAppMessage2 {

    // general
    MESSAGE_ERROR_CRITICAL ( false, R.attr.inAppMessageIconCritical, R.attr.inAppMessageTextColorCritical, R.string.diagnose_daten_errorcluster_vehicleerror_title, R.string.diagnose_daten_errorcluster_vehicleerror_userinstruction, true ),
    /**
     * The icon and colour arguments are theme attributes (R.attr), not drawables or colours, so
     * they must be resolved against the current theme before use. The critical text colour is used
     * only by the two entries in this group.
     */
    MESSAGE_ERROR_BUTTONS ( false, R.attr.inAppMessageIconCritical, R.attr.inAppMessageTextColorCritical, R.string.diagnose_daten_errorcluster_remote_buttons_defective_title, R.string.diagnose_daten_errorcluster_remote_buttons_defective_userinstruction, true ),

    // drive cold / hot
    MESSAGE_ERROR_DRIVE_COLD ( false, R.attr.inAppMessageIconCritical, R.attr.inAppMessageTextColor, R.string.diagnose_daten_errorcluster_temperature_to_low_to_drive_title, R.string.diagnose_daten_errorcluster_temperature_to_low_to_drive_userinstruction, true ),
    /**
     * The temperature errors keep the critical icon but use the normal text colour.
     */
    MESSAGE_ERROR_DRIVE_HOT ( false, R.attr.inAppMessageIconCritical, R.attr.inAppMessageTextColor, R.string.diagnose_daten_errorcluster_temperature_to_high_to_drive_title, R.string.diagnose_daten_errorcluster_temperature_to_high_to_drive_userinstruction, true ),

    // charge cold / hot
    MESSAGE_ERROR_CHARGE_HOT ( false, R.attr.inAppMessageIconCritical, R.attr.inAppMessageTextColor, R.string.diagnose_daten_errorcluster_temperature_to_high_to_charge_title, R.string.diagnose_daten_errorcluster_temperature_to_high_to_charge_userinstruction, true ),
    MESSAGE_ERROR_CHARGE_COLD ( false, R.attr.inAppMessageIconCritical, R.attr.inAppMessageTextColor, R.string.diagnose_daten_errorcluster_temperature_to_low_to_charge_title, R.string.diagnose_daten_errorcluster_temperature_to_low_to_charge_userinstruction, true ),

    // charging / charged to 80 percent / interrupted
    MESSAGE_VEHICLE_CHARGING ( true, R.attr.inAppMessageIconCharge, R.attr.inAppMessageTextColor, R.string.inappnotification_vehicle_charging, 0, false ),
    MESSAGE_VEHICLE_CHARGED_80 ( true, R.attr.inAppMessageIconCharge, R.attr.inAppMessageTextColor, R.string.inappnotification_vehicle_charging_at_80_percent, 0, false ),
    /**
     * Marked informational despite its critical icon, so hasDeeplink returns false for it.
     */
    MESSAGE_VEHICLE_CHARGING_INTERRUPTED ( true, R.attr.inAppMessageIconCritical, R.attr.inAppMessageTextColor, R.string.inappnotification_vehicle_charging_interrupted, 0, false ),

    MESSAGE_NON_CHARGING_WARNING ( true, R.attr.inAppMessageIconCharge, R.attr.inAppMessageTextColor, R.string.inappnotification_charging_warning, 0, false ),

    /**
     * The only charging-related entry that the user can dismiss.
     */
    MESSAGE_CHARGING_PREDICTION ( true, R.attr.inAppMessageIconCharge, R.attr.inAppMessageTextColor, R.string.inappnotification_charging_timer, 0, true ),

    MESSAGE_STATE_HAPPY_AGAIN ( true, R.attr.inAppMessageIconThumbsUp, R.attr.inAppMessageTextColor, R.string.inapp_notifications_status_happy_again, 0, false ),

    // vehicle firmware update
    MESSAGE_FIRMWARE_UPDATE_SUCCESS ( true, R.attr.inAppMessageIconUpdateSuccess, R.attr.inAppMessageTextColor, R.string.btfirmware_update_update_successful_notification_message, 0, true ),
    MESSAGE_FIRMWARE_UPDATE_FAILED ( true, R.attr.inAppMessageIconUpdateFailed, R.attr.inAppMessageTextColor, R.string.btfirmware_update_update_failed_notification_message, 0, true );

    private final boolean informational;
    private final int iconRes;
    private final int textColorRes;
    private final int titleRes;
    /**
     * Zero means there is no detail text; Android never assigns 0 as a resource id, so it cannot
     * clash with a real string.
     */
    private final int detailRes;
    private final boolean dismissible;

    InAppMessage2(
            boolean informational,
            int iconRes,
            int textColorRes,
            int titleRes,
            int detailRes,
            boolean dismissible) {
        this.informational = informational;
        this.iconRes = iconRes;
        this.textColorRes = textColorRes;
        this.titleRes = titleRes;
        this.detailRes = detailRes;
        this.dismissible = dismissible;
    }

    public boolean isInformational() {
        return informational;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDetailRes() {
        return detailRes;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean hasDetail() {
        return detailRes != 0;
    }

    /**
     * Errors lead to the diagnosis screen and the two firmware messages to the update screen; the
     * other messages lead nowhere.
     */
    public boolean hasDeeplink() {
        // Examples: MESSAGE_ERROR_DRIVE_COLD is not informational, so true;
        // MESSAGE_VEHICLE_CHARGING is informational and not a firmware entry, so false;
        // MESSAGE_FIRMWARE_UPDATE_FAILED is informational but named here, so true. A new entry
        // that is not informational gets a deeplink automatically, while a new informational one
        // must be added to this check.
        return !informational || this == MESSAGE_FIRMWARE_UPDATE_SUCCESS || this == MESSAGE_FIRMWARE_UPDATE_FAILED;
    }
}
