/*
 * Presenter of the agreement screen. On attach it loads AppSettings asynchronously and, if the
 * view is still attached, shows the stored flags. onAcceptClicked first updates and tracks
 * analytics, then starts an async read-modify-write of the settings. Without waiting for that, it
 * marks the agreement accepted and opens the connect screen.
 */
package com.bosch.uDrive.agreement;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.preferences.Preferences;
import com.bosch.uDrive.repository2.AppSettingsDao;

import timber.log.Timber;

/**
 * Shows the stored analytics and crash reporting choices. Accepting stores the choices in the
 * AppSettings, marks the agreement accepted in the Preferences and opens the connect screen.
 */
class AgreementPresenter extends BasePresenter<AgreementContract.View> implements AgreementContract.Presenter {

    private final AppSettingsDao repository;
    private final Preferences preferences;
    private final AnalyticsTracker analytics;

    AgreementPresenter(AppSettingsDao repository, Preferences preferences, AnalyticsTracker analytics) {
        this.repository = repository;
        this.preferences = preferences;
        this.analytics = analytics;
    }

    @Override
    public void onViewAttached(AgreementContract.View view) {
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                // The load can finish after the view was unbound, so the view is checked before
                // use.
                if (isViewAttached()) {
                    getView().showSettings(result.isAnalyticsActive(), result.isCrashReportingActive());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure nothing is shown, and the switches stay as they were.
                Timber.e(throwable, "Error fetching data from repo");
            }
        });
    }

    @Override
    public void onAcceptClicked(final boolean analyticsActive, final boolean crashReportingActive) {
        // Analytics is switched on or off first, so the events below are only sent with consent.
        analytics.setEnabled(analyticsActive);
        analytics.trackButton(analyticsActive ? AnalyticsEvents.ButtonEvent.AGREEMENT_ANALYTICS_ON
                                              : AnalyticsEvents.ButtonEvent.AGREEMENT_ANALYTICS_OFF);
        analytics.trackButton(crashReportingActive ? AnalyticsEvents.ButtonEvent.AGREEMENT_CRASHES_ON
                                                   : AnalyticsEvents.ButtonEvent.AGREEMENT_CRASHES_OFF);
        analytics.trackButton(AnalyticsEvents.ButtonEvent.AGREEMENT_COUPLE_NOW);

        // The settings are reloaded and only the two flags are changed, so the other fields of the
        // stored AppSettings are saved unchanged.
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                result.setAnalyticsActive(analyticsActive);
                result.setCrashReportingActive(crashReportingActive);
                // The save is not awaited, and any failure of it is not reported here.
                repository.saveAsync(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error fetching data from repo");
            }
        });

        // Runs right after the load is started, so the agreement counts as accepted and the screen
        // moves on even if the load or the save fails later.
        preferences.setAgreementAccepted();
        if (isViewAttached()) {
            getView().openConnect();
        }
    }
}
