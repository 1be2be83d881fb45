/*
 * Pairs the actions the screen asks of its presenter (deactivate, rename, share, screen tracking)
 * with the View2 callbacks the presenter answers through; MyVehicleActivity implements View2 and
 * MyVehiclePresenter implements Presenter.
 */
package com.bosch.uDrive.myvehicle;

import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface MyVehicleContract {

    interface Presenter extends MvpPresenter<View2> {

        void deactivateVehicle();

        void renameVehicle(String aName);

        void shareVehicle();

        void trackScreen();
    }

    interface View2 extends MvpView {

        void showShareText(String aName, int aOemId, String aTypeId, String aCapacityId);

        void showVehicle(Vehicle vehicle);

        void showVehicleName(String aName);

        void closeView();
    }
}
