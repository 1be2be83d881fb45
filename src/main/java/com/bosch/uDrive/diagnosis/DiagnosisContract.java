/*
 * Pairs the diagnosis presenter with its view. The presenter handles share taps and screen
 * tracking, and the view shows a vehicle, a demo-mode alert or the share screen.
 */
package com.bosch.uDrive.diagnosis;

import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface DiagnosisContract {
    interface Presenter extends MvpPresenter<View2> {
        void onShareClicked();

        void trackScreen();
    }

    interface View2 extends MvpView{
        void showVehicle(Vehicle model);

        void showDemoModeAlert();

        void openShareScreen();
    }
}
