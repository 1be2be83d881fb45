/*
 * Defines the settings screen contract. The view shows the settings and the version text, and
 * opens other screens on request. The presenter receives each click, and each user-made switch
 * change as a boolean. AppSettingsActivity implements the view, and its checked handlers pass a
 * value only when the switch was pressed.
 */
package com.bosch.uDrive.appsettings;

import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface AppSettingsContract {
    interface AppSettingsView extends MvpView {
        /**
         * Receives the full settings object; the activity applies every flag and then reveals the
         * switches.
         */
        void showSettings(AppSettings appSettings);

        void showAppVersion(String appVersionString);

        void openChargingLocations();

        void openHmiSettings();

        void openUpdateWizard();

        void openDfuRecovery();
    }

    interface AppSettingsPresenter extends MvpPresenter<AppSettingsView> {
        void onForgotToChargeReminderClicked();

        /**
         * isChecked is the switch's new state after the user's press.
         */
        void onEnoughChargedReminderChanged(boolean isChecked);

        void onProblemChargingReminderChanged(boolean isChecked);

        void onNotificationSoundChanged(boolean isChecked);

        void onDisplaySettingsClicked();

        void onDfuSettingsClicked();

        void onDfuRecoverClicked();

        void onAnalyticsChanged(boolean isChecked);

        void onCrashReportingChanged(boolean isChecked);
    }
}
