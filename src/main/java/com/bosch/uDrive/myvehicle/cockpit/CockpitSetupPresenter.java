/*
 * Turns a settings click into an openSettings call on the attached view, running checkViewAttached
 * before getView() is used.
 */
package com.bosch.uDrive.myvehicle.cockpit;

import com.bosch.uDrive.mvp.BasePresenter;

class CockpitSetupPresenter extends BasePresenter<CockpitSetupContract.CockpitSetupView>
        implements CockpitSetupContract.CockpitSetupPresenter {
    @Override
    public void onSettingsClicked() {
        checkViewAttached();
        getView().openSettings();
    }
}
