/*
 * Defines both sides of the update wizard intro screen: the presenter is asked to load versions,
 * and the view is told which versions to show and whether an update exists.
 */
package com.bosch.uDrive.dfu.intro;

import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

public interface UpdateWizardContract {
    interface Presenter extends MvpPresenter<View> {

        void loadVersions();
    }

    interface View extends MvpView {
        void showBleVersion(BleSoftwareVersion bleVersion);

        void showNewVersion(BleSoftwareVersion bleVersion, BleSoftwareVersion recommendedVersion);

        void showHmiVersion(HMISoftwareVersion hmiVersion);

        void showNoUpdate(BleSoftwareVersion bleVersion);

        void showAppVersion();
    }
}
