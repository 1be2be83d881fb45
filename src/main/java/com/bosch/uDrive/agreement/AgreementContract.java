/*
 * The view receives the stored switch values and the command to move on; the presenter receives
 * the switch states the user accepted.
 */
package com.bosch.uDrive.agreement;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Contract of the first-run agreement screen: terms and privacy are accepted there, and the
 * analytics and crash reporting choices are made.
 */
interface AgreementContract {

    interface View extends MvpView {

        /**
         * Called with the stored AppSettings values once they have been loaded.
         */
        void showSettings(boolean analyticsActive, boolean crashReportingActive);

        void openConnect();
    }

    interface Presenter extends MvpPresenter<AgreementContract.View> {

        /**
         * Stores the choices and the accepted agreement, then opens the connect screen.
         */
        void onAcceptClicked(boolean analyticsActive, boolean crashReportingActive);
    }
}
