/*
 * Pairs the help screen's view, which only opens links and sends email, with a presenter that
 * receives the screen's clicks and its resume event. HelpActivity implements View2 and
 * HelpPresenter implements Presenter.
 */
package com.bosch.uDrive.help;

import android.support.annotation.StringRes;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface HelpContract {
  interface View2 extends MvpView {
    void sendFeedbackEmail(
      @StringRes int oemStringId, String oemVariant, String hmiVariant, String qtVersion);

    void openFacebookWebpage();

    void openBoschWebpage();

    void openTwitterWebpage();

    void openFaqWebpage();
  }

  interface Presenter extends MvpPresenter<View2> {
    void onFaqClicked();

    void onFacebookClicked();

    void onTwitterClicked();

    void onFeedbackClicked();

    void onBoschClicked();

    void onResume();
  }
}
