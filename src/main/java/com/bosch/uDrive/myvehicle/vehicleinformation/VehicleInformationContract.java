package com.bosch.uDrive.myvehicle.vehicleinformation;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * This specifies the contract between the view and the presenter.
 */
interface VehicleInformationContract {
    /**
     * Calls from the presenter; an empty string means nothing is stored for that value, and the
     * line is cleared.
     */
    interface View2 extends MvpView {
        void showVehicleInformation(String model, String engine, String vehicleId);

        void showBattery(String maxCapacity);
    }

    interface Presenter extends MvpPresenter<View2> {
    }
}
