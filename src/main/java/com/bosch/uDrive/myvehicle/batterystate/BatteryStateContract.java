/*
 * Declares the battery state screen's view operations that the presenter drives, plus a presenter
 * type that adds nothing beyond the base MVP binding.
 */
package com.bosch.uDrive.myvehicle.batterystate;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface BatteryStateContract {

    interface BatteryStateView extends MvpView {

        void setBatteryLevel(int level);

        void setChargingContainerVisible(boolean visible);

        void showNotCharging();

        void showFullyCharged();

        void showChargingDuration(int minutes);

        void showCharging();
    }

    interface BatteryStatePresenter extends MvpPresenter<BatteryStateView> {

    }
}
