/*
 * Pairs the splash view, which can open one of four next screens or close itself, with a presenter
 * that needs nothing beyond bind and unbind.
 */
package com.bosch.uDrive.splash;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface SplashContract {

    interface View2 extends MvpView {
        void openLoadingScreen();

        void openConnectScreen();

        void openOnboardingScreen();

        void openAgreementScreen();

        void closeScreen();
    }

    interface Presenter extends MvpPresenter<SplashContract.View2> {
    }
}
