/*
 * Fixed catalogues of analytics events, one enum per kind, each constant holding the strings
 * AnalyticsTracker passes to its listeners. The kinds are split because the tracker sends them
 * through different listener calls: screens as screen views, buttons as clicks, and status and
 * vehicle events as custom events. Vehicle events also carry a category, which the tracker uses as
 * the single attribute key, and a detail, which is the default value stored under that key.
 */
package com.bosch.uDrive.analytics;

/**
 * Only a container for the four nested enums; it has no state or behaviour of its own.
 */
public class AnalyticsEvents {

    /**
     * Sent by AnalyticsTracker.trackScreen, which passes path and name to each listener's
     * onScreenView, with the fixed string "onScreenView" as the third argument.
     */
    public enum ScreenEvent {
        HOME("/LeM/uDrive/Home_Screen", "Home Screen"),
        IN_APP_MESSAGES("/LeM/uDrive/Home/InApp_Messages_Screen", "InApp-Messages Screen"),
        DIAGNOSIS("/LeM/uDrive/Diagnosis_Screen", "Diagnosis Screen"),
        /**
         * Has the same name as DIAGNOSIS, so listeners can tell these two screens apart only by
         * path.
         */
        SHARING_DIAGNOSIS("/LeM/uDrive/Sharing_Diagnosis_Screen", "Diagnosis Screen"),
        TECHNICAL_DATA("/LeM/uDrive/Technical_Data_Screen", "Technical Data Screen"),
        CHARGING_PREDICTION("/LeM/uDrive/Home/Charging_Prediction_Screen", "Charging Prediction Screen"),
        DISPLAY_SETTINGS("/LeM/uDrive/Technical_Data/Display_Settings_Screen", "Display Settings Screen"),
        HMI_SETTINGS("/LeM/uDrive/Technical_Data/Display_Settings/HMI_Settings_Screen", "HMI Settings Screen"),
        SUPPORT("/LeM/uDrive/Acme_Support_Screen", "Support Screen"),
        PERSONAL_DATA("/LeM/uDrive/Personal_Data_Screen", "Personal Data Screen"),
        OEM_MARKETING("/LeM/uDrive/OEM_Marketing_Screen", "OEM Screen");

        /**
         * Each screen constant has its own path, and the path is the first argument of every
         * listener call.
         */
        private final String path;
        private final String name;

        ScreenEvent(String path, String name) {
            this.path = path;
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Sent by AnalyticsTracker.trackButton: the label reaches the listener as its action argument,
     * and the listener's label argument is always the fixed string "onButtonClick".
     */
    public enum ButtonEvent {
        // Onboarding
        AGREEMENT_ANALYTICS_ON("/LeM/uDrive/Onboarding/Confirmation_Screen", "Analysis Usage Switch on"),
        /**
         * The onboarding constants share one path, so only the label tells which control was
         * tapped and which way a switch went.
         */
        AGREEMENT_ANALYTICS_OFF("/LeM/uDrive/Onboarding/Confirmation_Screen", "Analysis Usage Switch off"),
        AGREEMENT_CRASHES_ON("/LeM/uDrive/Onboarding/Confirmation_Screen", "Crashes Switch on"),
        AGREEMENT_CRASHES_OFF("/LeM/uDrive/Onboarding/Confirmation_Screen", "Crashes Switch off"),
        AGREEMENT_COUPLE_NOW("/LeM/uDrive/Onboarding/Confirmation_Screen", "Couple Now Button"),
        // Coupling
        CONNECT_FAQ("/LeM/uDrive/Connect_Vehicle", "FAQ Button"),
        // Diagnosis
        DIAGNOSIS_SHARE("/LeM/uDrive/Sharing_Diagnosis_Screen", "Send Button"),
        // Technical Data Buttons
        TUTORIAL_BATTERY("/LeM/uDrive/Technical_Data_Screen", "Battery Maintenance Link"),
        TUTORIAL_SYSTEM("/LeM/uDrive/Technical_Data_Screen", "System Specification Link"),
        TUTORIAL_DISPLAY("/LeM/uDrive/Technical_Data_Screen", "Display Manual Link"),
        DEACTIVATE_VEHICLE("/LeM/uDrive/Technical_Data_Screen", "Deactivate Button"),
        // Charging Prediction Parameters
        CHARGING_REMINDER_NOT_CHARGING("/LeM/uDrive/Home/Charging_Not_Active/Charging_Prediction/Notification_Screen", "Set Reminder Button"),

        // HMI Settings Buttons
        HMI_LANGUAGE_GERMAN("/LeM/uDrive/Technical_Data/Display_Settings/Display_Language_Screen", "German Radiobutton"),
        HMI_LANGUAGE_ENGLISH("/LeM/uDrive/Technical_Data/Display_Settings/Display_Language_Screen", "English Radiobutton"),
        HMI_LANGUAGE_SPANISH("/LeM/uDrive/Technical_Data/Display_Settings/Display_Language_Screen", "Spanish Radiobutton"),
        HMI_LANGUAGE_FRENCH("/LeM/uDrive/Technical_Data/Display_Settings/Display_Language_Screen", "French Radiobutton"),
        HMI_LANGUAGE_ITALIAN("/LeM/uDrive/Technical_Data/Display_Settings/Display_Language_Screen", "Italian Radiobutton"),
        /**
         * Uses the Display_Settings path, not the Display_Language_Screen path used by the
         * language constants above it.
         */
        SET_DATE_TIME("/LeM/uDrive/Technical_Data/Display_Settings", "Clock/Date settings Button"),

        HMI_DRIVING_START_MODE_GO("/LeM/uDrive/Technical_Data/Display_Settings/Driving_Start_Mode_Screen", "Go-Driving Mode Radiobutton"),
        HMI_DRIVING_START_MODE_CRUISE("/LeM/uDrive/Technical_Data/Display_Settings/Driving_Start_Mode_Screen", "Cruise-Driving Mode Radiobutton"),
        HMI_DRIVING_START_MODE_BOOST("/LeM/uDrive/Technical_Data/Display_Settings/Driving_Start_Mode_Screen", "Boost-Driving Mode Radiobutton"),

        // Support
        SUPPORT_FAQ("/LeM/uDrive/Acme_Support_Screen", "FAQ Link"),
        SUPPORT_FEEDBACK("/LeM/uDrive/Acme_Support_Screen", "Feedback to Acme Link"),
        SUPPORT_BOSCH("/LeM/uDrive/Acme_Support_Screen", "Acme internet presence Link"),

        // Settings
        SETTINGS_REMINDER_80_ON("/LeM/uDrive/Settings_Screen", "Reminder at 80% charged Switch On"),
        /**
         * Each on/off pair in this group shares a path, so the switch state appears only in the
         * label text.
         */
        SETTINGS_REMINDER_80_OFF("/LeM/uDrive/Settings_Screen", "Reminder at 80% charged Switch Off"),
        SETTINGS_REMINDER_INTERRUPT_ON("/LeM/uDrive/Settings_Screen", "Reminder charging interruption Switch On"),
        SETTINGS_REMINDER_INTERRUPT_OFF("/LeM/uDrive/Settings_Screen", "Reminder charging interruption Switch Off"),

        /**
         * These labels read like the onboarding agreement switches, but the settings path keeps
         * the two sets of events apart.
         */
        SETTINGS_ANALYSIS_ON("/LeM/uDrive/Settings_Screen", "Analysis Usage Switch changed to On"),
        SETTINGS_ANALYSIS_OFF("/LeM/uDrive/Settings_Screen", "Analysis Usage Switch changed to Off"),
        SETTINGS_CRASHES_ON("/LeM/uDrive/Settings_Screen", "Crashes Switch changed to On"),
        SETTINGS_CRASHES_OFF("/LeM/uDrive/Settings_Screen", "Crashes Switch changed to Off"),

        // OTA Update
        OTA_UPDATE("/LeM/uDrive/OTAUpdate/StartOTA", "Clicked update button");

        private final String path;
        private final String label;

        ButtonEvent(String path, String label) {
            this.path = path;
            this.label = label;
        }

        public String getPath() {
            return path;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Sent by trackStatus as custom events with an empty attribute map, and the label becomes the
     * category argument. For example, ONE_ERROR arrives as path "/LeM/uDrive/Diagnosis", category
     * "One error on Diagnosis Screen", attributes {}.
     */
    public enum StatusEvent {
        /**
         * The three diagnosis constants share a path and differ only by label.
         */
        NO_ERRORS("/LeM/uDrive/Diagnosis", "All errors are solved"),
        ONE_ERROR("/LeM/uDrive/Diagnosis", "One error on Diagnosis Screen"),
        MORE_THAN_ONE_ERROR("/LeM/uDrive/Diagnosis", "More than one error on Diagnosis Screen"),
        TK15_ON("/LeM/uDrive/TK15_on", "Active TK15"),
        CHARGING_ACTIVE("/LeM/uDrive/HMI_BatteryData.Charging_active", "Active Charger");

        private final String path;
        private final String label;

        StatusEvent(String path, String label) {
            this.path = path;
            this.label = label;
        }

        public String getPath() {
            return path;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Sent as custom events whose attribute map holds exactly one entry, keyed by category.
     * trackVehicle uses detail as the value; trackVehicleValue lets the caller pass any value
     * instead.
     */
    public enum VehicleEvent {
        /**
         * Detail is null here, so trackVehicle would send {vehicle=null}; an actual value has to
         * come through trackVehicleValue.
         */
        COUPLED("/LeM/uDrive/Coupling_successful", "coupling_completed_and_successful", "vehicle", null),
        ERROR("/LeM/uDrive/Diagnosis", "Error", "error-bit", null),
        /**
         * The three criticality constants share a path and the key "count", so only the title
         * tells them apart; the count itself has to be passed to trackVehicleValue.
         */
        ERROR_HIGH("/LeM/uDrive/Diagnosis", "High criticality Category", "count", null),
        ERROR_HOT("/LeM/uDrive/Diagnosis", "Warm criticality Category", "count", null),
        ERROR_COLD("/LeM/uDrive/Diagnosis", "Cold criticality Category", "count", null),
        /**
         * Through trackVehicle this gives path "/LeM/uDrive/Notification_appears", title
         * "Appearing Notification" and attributes {notification=Reminder at 80% charged}; the
         * three notification constants differ only in this detail.
         */
        NOTIFICATION_REMINDER_80("/LeM/uDrive/Notification_appears", "Appearing Notification", "notification", "Reminder at 80% charged"),
        NOTIFICATION_REMINDER_INTERRUPTED("/LeM/uDrive/Notification_appears", "Appearing Notification", "notification", "Charging interrupted"),
        NOTIFICATION_NON_CHARGING_WARNING("/LeM/uDrive/Notification_appears", "Appearing Notification", "notification", "Non Charging Reminder"),
        OEM_TYPE("/LeM/uDrive/OEM_Type", "Vehicle Type", "vehicle", null),
        DRIVING_MODE("/LeM/uDrive/used_driving_mode_in_the_vehicle", "Used Driving Mode", "DrivingMode", null),
        SOC_CHARGER_ON("/LeM/uDrive/SOC_Charger_on", "SOC", "SOC", null),
        /**
         * The two version constants share a path and the key "Version", so only the title tells
         * them apart.
         */
        OTA_FIRMWARE_UPDATE_BLE_SW_VERSION("/LeM/uDrive/OTAUpdate/StartOTA", "current firmware software version on hmi", "Version", null),
        OTA_FIRMWARE_UPDATE_HMI_SW_VERSION("/LeM/uDrive/OTAUpdate/StartOTA", "new firmware software version", "Version", null);


        private final String path;
        private final String title;
        /**
         * Becomes the single attribute key, and it need not be unique: "vehicle" is used by both
         * COUPLED and OEM_TYPE.
         */
        private final String category;
        /**
         * May be null; it is only the default value that trackVehicle stores under category.
         */
        private final String detail;

        VehicleEvent(String path, String title, String category, String detail) {
            this.path = path;
            this.title = title;
            this.category = category;
            this.detail = detail;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getCategory() {
            return category;
        }

        public String getDetail() {
            return detail;
        }
    }
}
