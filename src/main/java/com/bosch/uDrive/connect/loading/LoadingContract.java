package com.bosch.uDrive.connect.loading;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface LoadingContract {

    /**
     * Screen shown after connecting, as the presenter sees it.
     */
    interface View2 extends MvpView {

        /**
         * Show dialog to save active vehicle name.
         */
        void showRenameDialog(String vehicleName);

        /**
         * Navigate to main screen.
         */
        void navigateToMain();

        /**
         * Close current screen.
         */
        void closeScreen();
    }

    /**
     * Rename flow: proceed() skips the rename, and saveVehicleName() saves the name and then moves
     * on.
     */
    interface Presenter extends MvpPresenter<View2> {

        /**
         * Proceed to next screen from active vehicle name rename dialog.
         */
        void proceed();

        /**
         * Save active vehicle new name.
         */
        void saveVehicleName(String newName);
    }
}
