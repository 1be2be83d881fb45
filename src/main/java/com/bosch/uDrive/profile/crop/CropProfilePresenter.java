/*
 * Relays the crop screen's events: save asks the bound view to crop, and a finished crop asks it
 * to close.
 */
package com.bosch.uDrive.profile.crop;

import com.bosch.uDrive.mvp.BasePresenter;

class CropProfilePresenter extends BasePresenter<CropProfileContract.View2> implements CropProfileContract.Presenter {

    @Override
    public void onSaveClicked() {
        getView().cropImage();
    }

    @Override
    public void onCropFinished() {
        getView().closeScreen();
    }
}
