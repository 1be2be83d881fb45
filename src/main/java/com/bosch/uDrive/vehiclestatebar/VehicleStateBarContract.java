/*
 * Defines what passes between the vehicle state bar presenter and its view: the presenter picks
 * one of three states, and each is shown with the vehicle name.
 */
package com.bosch.uDrive.vehiclestatebar;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface VehicleStateBarContract {

    interface View extends MvpView {
        void showHot(String vehicleName);

        void showCold(String vehicleName);

        void showGood(String vehicleName);
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
