package com.bosch.uDrive.connect.infoview;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Contract definition for the Communication with the {@link ConnectInformationView} and the
 * {@link ConnectInformationPresenter}.
 */
interface ConnectInformationContract {

    /**
     * View controlled by {@link ConnectInformationPresenterImpl}.
     * Implemented by {@link ConnectInformationActivity}.
     */
    interface ConnectInformationView extends MvpView {

        /**
         * Closes the view.
         */
        void close();
    }

    /**
     * Presenter used by {@link ConnectInformationActivity} and implemented by
     * {@link ConnectInformationPresenterImpl}.
     */
    interface ConnectInformationPresenter extends MvpPresenter<ConnectInformationView> {

        /**
         * Handles a click on the close menu item.
         */
        void onCloseClicked();
    }
}
