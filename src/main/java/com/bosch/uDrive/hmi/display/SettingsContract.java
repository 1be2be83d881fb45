/*
 * Defines the view and presenter roles of the HMI settings screen: the presenter loads and saves
 * display modes and notification filters, and the view renders them and answers the presenter's
 * questions about ANCS state.
 */
package com.bosch.uDrive.hmi.display;

import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.ArrayList;

interface SettingsContract {

    interface View2 extends MvpView {
        void showHmiSettings(HMISettings settings);
        /**
         * SettingsPresenter passes type 0 for time, 1 for temperature, 2 for speed and 3 for
         * driving data; modes holds label resource ids, and selectedMode is an index into that
         * list.
         */
        void showTimeModes(
                int type,
                ArrayList<Integer> modes,
                int selectedMode);
        void showVersionInfo(
                HMISoftwareVersion hmiSoftwareVersion,
                BleSoftwareVersion bleSoftwareVersion);
        void showAncsFilterSettings(ANCSFilterSettings settings);

        /**
         * Index 0 is the all flag, followed by one entry per NotificationClassification in
         * declaration order.
         */
        void showNotificationSettings(boolean[] selectedNotifications);
        void showNotificationsDisabled();
        void showUnsupportedVehicle();
        void showAncsPrompt();
        boolean isAncsEnabled();
        boolean isAncsPromptNeeded();
        void showAncsUnavailable();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadTimeModes();
        /**
         * Each save method receives a label resource id, which the presenter matches against the
         * enum's label ids rather than treating it as a list position.
         */
        void saveTimeMode(int resId);
        void loadTemperatureModes();
        void saveTemperatureMode(int resId);
        void loadSpeedModes();
        void saveSpeedMode(int resId);
        void loadDrivingDataModes();
        void saveDrivingDataMode(int resId);
        void loadVehicleInfo();
        void loadNotificationSettings();
        void saveNotificationSettings(boolean[] selectedSettings);
        void onHmiSettingsClicked();
    }
}
