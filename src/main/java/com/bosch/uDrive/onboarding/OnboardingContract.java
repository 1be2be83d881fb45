/*
 * Pairs the onboarding presenter and view. The view reports pager positions through the presenter
 * methods, and the presenter answers through the view methods to set the button text or page, open
 * notification settings, or leave onboarding.
 */
package com.bosch.uDrive.onboarding;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface OnboardingContract {

    interface OnboardingPresenterContract extends MvpPresenter<OnboardingViewContract> {

        void onNextClicked(int pagePosition);

        void onImageClicked(int pagePosition);

        void onPageSelected(int pagePosition);

        void onResumed(int pagePosition);
    }

    interface OnboardingViewContract extends MvpView {

        void setButtonText(int pagePosition);

        void setCurrentPage(int pagePosition);

        void trackOnboarding();

        void openConnect();

        void openAgreement();
    }
}
