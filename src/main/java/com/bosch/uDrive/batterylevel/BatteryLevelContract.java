/*
 * Pairs the battery level view with its presenter. A presenter bound to a BatteryLevelView pushes
 * range, drive mode, charge level, charging state and vehicle image into it.
 */
package com.bosch.uDrive.batterylevel;

import com.bosch.uDrive.hmi.codes.DriveMode;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface BatteryLevelContract {

    interface BatteryLevelView extends MvpView {
        /**
         * maxRange is the divisor for the shown percentage, and 0 yields 0%.
         */
        void setCurrentRange(int maxRange, int currentRange);

        void setDriveMode(DriveMode driveMode);

        void setBatteryLevel(int batteryLevel);

        void showCharging();

        void showFull();

        void showNonCharging();

        void setVehicleImage(int vehicleImage);
    }

    interface BatteryLevelPresenter extends MvpPresenter<BatteryLevelView> {

    }
}
