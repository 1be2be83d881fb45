/*
 * Pairs the intro view, whose single action opens the recovery wizard, with a presenter that
 * reacts to the start click.
 */
package com.bosch.uDrive.dfu.recovery.intro;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

public interface DfuRecoveryContract {

    interface View extends MvpView {
        void openWizard();
    }

    interface Presenter extends MvpPresenter<View> {
        void onStartClicked();
    }
}
