/*
 * Declares the two sides of the recovery wizard screen in MVP form: the view can show progress,
 * success or failure and can move to the disclaimer, main or help screen, while the presenter
 * takes the four button events once it is bound through MvpPresenter.
 */
package com.bosch.uDrive.dfu.recovery.wizard;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Pairs the recovery wizard screen with its presenter. The presenter reports the scan outcome and
 * where to go next; the view reports its button clicks.
 */
public interface DfuRecoveryWizardContract {

    interface View extends MvpView {
        void showProgress();

        void showSuccess();

        void showFailure();

        void openDisclaimer();

        void openMain();

        void openHelp();
    }

    interface Presenter extends MvpPresenter<View> {
        void onOkClicked();

        void onRetryClicked();

        void onAbortClicked();

        void onToSupportClicked();
    }
}
