/*
 * Presenter and view contract for the crop screen: a save leads to cropImage, and a finished crop
 * leads to closeScreen.
 */
package com.bosch.uDrive.profile.crop;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface CropProfileContract {

    interface Presenter extends MvpPresenter<View2> {

        void onSaveClicked();

        void onCropFinished();
    }

    interface View2 extends MvpView {
        void closeScreen();

        void cropImage();
    }
}
