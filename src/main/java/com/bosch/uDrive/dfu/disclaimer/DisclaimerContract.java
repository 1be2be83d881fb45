/*
 * Pairs a view that shows the current and recommended software versions with a presenter whose one
 * extra call loads vehicle data.
 */
package com.bosch.uDrive.dfu.disclaimer;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;
import com.bosch.uDrive.model.BleSoftwareVersion;

public interface DisclaimerContract {
    interface View extends MvpView {
        void showVersions(BleSoftwareVersion currentSpl, BleSoftwareVersion recommendedSpl);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadVehicleData();
    }
}
