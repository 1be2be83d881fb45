/*
 * Defines the view and presenter interfaces of the last location screen. The presenter picks one
 * of four states for the view: location, no location, location services off, or no permission. It
 * also routes button actions back to view methods.
 */
package com.bosch.uDrive.lastlocation;

import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Contract that defines MVP structure for last location fragment. Holds contracts for view and presenter.
 */
interface LastLocationContract {

    interface View2 extends MvpView {

        void showLocation(VehicleLocation location);

        void showNoLocation();

        void openNavigation(VehicleLocation location);

        void showInactive();

        void showNoAccess();

        void showLocationContent();

        void trackLocationShown();

        void trackLocationHidden();

    }

    interface Presenter extends MvpPresenter<View2> {

        void loadLocation();

        void navigate();

        void activateLocation();

        void allowLocation();

    }

}
