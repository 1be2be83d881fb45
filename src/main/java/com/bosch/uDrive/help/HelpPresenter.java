/*
 * Turns help-screen events into view actions and analytics. Link clicks go straight to the view. A
 * feedback click first loads the current vehicle information, then asks the view to send an email
 * built from it. Three of the five click handlers record a button event, and onResume records the
 * screen event.
 */
package com.bosch.uDrive.help;

import android.support.annotation.StringRes;

import com.bosch.uDrive.BuildInfo;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import javax.inject.Inject;
import timber.log.Timber;

class HelpPresenter extends BasePresenter<HelpContract.View2> implements HelpContract.Presenter {
  private final TechnicalVehicleInformationRepository vehicleService;
  private final AnalyticsTracker tracker;

  @Inject
  HelpPresenter(TechnicalVehicleInformationRepository vehicleService, AnalyticsTracker tracker) {
    this.vehicleService = vehicleService;
    this.tracker = tracker;
  }

  @Override
  public void onFaqClicked() {
    getView().openFaqWebpage();
    tracker.trackButton(AnalyticsEvents.ButtonEvent.SUPPORT_FAQ);
  }

  @Override
  public void onFeedbackClicked() {
    // The button event below is tracked right after the request is made, whether the load later
    // succeeds or fails.
    vehicleService.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
      @Override
      public void onSuccess(TechnicalVehicleInformation result) {
        // If the view has been detached by the time the result arrives, the result is dropped and
        // no email is sent.
        if (isViewAttached()) {
          @StringRes int oemName = result.getHMIOemId().getNameResId();
          String oemVariant = result.getOemVariantId();
          // name() sends the enum constant's identifier, not a display label.
          String hmiVariant = result.getHMIVehicleType().name();

          // BuildInfo.buildStamp fills the view's fourth parameter.
          getView().sendFeedbackEmail(oemName, oemVariant, hmiVariant, BuildInfo.buildStamp);
        }
      }

      @Override
      public void onError(Throwable error) {
        // On failure only a log entry is written, and the user gets neither an email nor a
        // message.
        Timber.e(error, "Error requesting ActiveVehicleData.");
      }
    });
    tracker.trackButton(AnalyticsEvents.ButtonEvent.SUPPORT_FEEDBACK);
  }

  @Override
  public void onBoschClicked() {
    getView().openBoschWebpage();
    tracker.trackButton(AnalyticsEvents.ButtonEvent.SUPPORT_BOSCH);
  }

  @Override
  public void onTwitterClicked() {
    // Unlike the FAQ, feedback and onBoschClicked handlers, this one and onFacebookClicked track
    // no button event.
    getView().openTwitterWebpage();
  }

  @Override
  public void onFacebookClicked() {
    getView().openFacebookWebpage();
  }

  @Override
  public void onResume() {
    tracker.trackScreen(AnalyticsEvents.ScreenEvent.SUPPORT);
  }
}
