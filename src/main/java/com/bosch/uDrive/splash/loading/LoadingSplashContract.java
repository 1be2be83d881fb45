/*
 * Pairs the splash view, whose only action is navigating to main, with its presenter type.
 */
package com.bosch.uDrive.splash.loading;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface LoadingSplashContract {

    interface View2 extends MvpView {

        void navigateToMain();
    }

    interface Presenter extends MvpPresenter<View2> {
    }
}
