/*
 * Passes the start click straight to the attached view's openWizard and keeps no state of its own.
 */
package com.bosch.uDrive.dfu.recovery.intro;

import com.bosch.uDrive.mvp.BasePresenter;

public class DfuRecoveryPresenter extends BasePresenter<DfuRecoveryContract.View> implements DfuRecoveryContract.Presenter {

    DfuRecoveryPresenter() {
    }

    @Override
    public void onStartClicked() {
        // getView is not checked for null here, so the click must arrive while the view is bound.
        getView().openWizard();
    }

    @Override
    public void onViewAttached(DfuRecoveryContract.View view) {
        // nothing to prepare when the view attaches
    }
}
