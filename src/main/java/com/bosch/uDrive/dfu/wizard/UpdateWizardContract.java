/*
 * Pairs the update screen with its presenter. The presenter pushes states and navigation through
 * View, and View passes the user's taps and its choice of start to Presenter.
 */
package com.bosch.uDrive.dfu.wizard;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;
import com.bosch.uDrive.model.BleSoftwareVersion;

public interface UpdateWizardContract {

    interface View extends MvpView {

        /**
         * Progress so far, out of totalBytes. The DFU library reports percent, so the presenter
         * passes the percent out of 100.
         */
        void showTransferProgress(int currentBytes, int totalBytes);

        void showValidatingUpdate(BleSoftwareVersion version);

        void showError(String errorMessage);

        void showPrepareVehicle();

        void showUpdateSuccessful();

        void navigateToIntro();

        void navigateToHelp();

        void navigateToDfuRecovery();
    }

    interface Presenter extends MvpPresenter<UpdateWizardContract.View> {

        /**
         * Normal start, which transfers at once; loadVehicleForRecovery instead waits for a device
         * in bootloader mode before transferring.
         */
        void loadVehicleAndStart();

        void loadVehicleForRecovery();

        void finishWizard();

        void retryUpdate();

        void abortUpdate();

        void contactSupport();

        void startFirmwareRecovery();
    }
}
