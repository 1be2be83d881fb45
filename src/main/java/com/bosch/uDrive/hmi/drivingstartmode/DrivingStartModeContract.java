/*
 * Declares the two sides of the driving start mode screen: the view that shows a vehicle and its
 * stored start mode, and the presenter that receives the user's choice.
 */
package com.bosch.uDrive.hmi.drivingstartmode;

import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;
import com.bosch.uDrive.model.Vehicle;

interface DrivingStartModeContract {

    interface DrivingStartModeView extends MvpView {

        void showDrivingStartMode(DriveModeCommand drivingStartMode);

        void showVehicle(Vehicle vehicle);
    }

    interface DrivingStartModePresenter extends MvpPresenter<DrivingStartModeView> {
        void setDrivingStartMode(DriveModeCommand drivingStartMode);
    }
}
