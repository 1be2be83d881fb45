/*
 * Pairs the range screen's view, which shows three ranges and can open the vehicle screen, with a
 * presenter that also handles battery taps.
 */
package com.bosch.uDrive.rangeprediction;

import android.support.v4.util.Pair;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.List;

interface RangePredictionContract {

    interface View2 extends MvpView {
        void showRanges(List<Pair<Integer, Boolean>> ranges);

        void openVehicle();
    }

    interface Presenter extends MvpPresenter<View2> {
        void onBatteryClicked();
    }
}
