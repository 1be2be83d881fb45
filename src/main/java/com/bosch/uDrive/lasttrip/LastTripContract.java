/*
 * Defines the last-trip screen's contract: the view receives five trip figures one at a time, and
 * the presenter binds to such a view through the shared MVP base.
 */
package com.bosch.uDrive.lasttrip;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface LastTripContract {

    interface View extends MvpView {

        void showAverageConsumption(double averageConsumption);

        void showAverageSpeed(double averageSpeed);

        void showCurrentMileage(double currentMileage);

        void showLastTripMinutes(int lastTripMinutes);

        void showLastTripDistance(double lastTripDistance);

    }

    interface Presenter extends MvpPresenter<View> {

    }
}
