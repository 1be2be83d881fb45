/*
 * Defines the calls the vehicle status presenter makes on its view: vehicle name, vehicle image,
 * and one of normal, hot warning, cold warning or critical state.
 */
package com.bosch.uDrive.myvehicle.vehiclestatus;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * This specifies the contract between the view and the presenter.
 */
interface VehicleStatusContract {

    interface View2 extends MvpView {
        void showHotWarning();

        void showColdWarning();

        void showVehicleName(String vehicleName);

        void showNormalState();

        void showVehicleImage(int imageRes);

        void showCriticalState();
    }

    interface Presenter extends MvpPresenter<View2> {
    }
}
