/*
 * Turns pager positions into navigation. With five pages (0 to 4) plus the adapter's blank page at
 * 5, the button moves one page forward, and the last page or anything beyond it ends onboarding.
 * Ending marks onboarding done, then opens connect if the agreement was accepted, or the agreement
 * screen otherwise.
 */
package com.bosch.uDrive.onboarding;

import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.preferences.Preferences;

/**
 * Presenter for the {@link OnboardingActivity}.
 */
class OnboardingPresenter extends BasePresenter<OnboardingContract.OnboardingViewContract> implements OnboardingContract.OnboardingPresenterContract {

    private final Preferences onboardingState;

    OnboardingPresenter(Preferences onboardingState) {
        super();
        this.onboardingState = onboardingState;
    }

    @Override
    public void onNextClicked(int position) {
        // From position 4, the last real page, or beyond, the button calls navigateNext instead of
        // moving to 5.
        if (position >= OnboardingPage.values().length - 1) {
            navigateNext();
        } else {
            getView().setCurrentPage(position + 1);
        }
    }

    @Override
    public void onImageClicked(int position) {
        if(position == OnboardingPage.PAGE_NOTIFICATIONS.ordinal()) {
            getView().trackOnboarding();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Swiping onto the blank page 5 also ends onboarding. Real pages only update the button
        // text.
        if (position >= OnboardingPage.values().length) {
            navigateNext();
        } else {
            getView().setButtonText(position);
        }
    }

    @Override
    public void onResumed(int position) {
        // A resume on the blank page 5 moves the pager back to page 4.
        if (position >= OnboardingPage.values().length) {
            getView().setCurrentPage(OnboardingPage.values().length - 1);
        }
    }

    private void navigateNext() {
        onboardingState.setOnboardingDone();
        if (onboardingState.isAgreementAccepted()) {
            getView().openConnect();
        } else {
            getView().openAgreement();
        }
    }

}
