/*
 * Drives the app settings screen: on attach it shows the build stamp and loads the stored
 * AppSettings into the view. Each toggle handler saves one flag by loading the current AppSettings
 * from the AppSettingsDao, setting that flag in the success callback and saving the same object
 * back. Most toggle handlers also report an analytics button event, chosen by the new value,
 * outside the load callback. That event is therefore tracked even when the load fails. Click
 * handlers only ask the view to open another screen, and every failed load is only logged through
 * Timber.
 */
package com.bosch.uDrive.appsettings;

import com.bosch.uDrive.BuildInfo;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.AppSettingsDao;
import timber.log.Timber;

/**
 * Presenter for the App Settings Screen
 *
 */
class AppSettingsPresenter extends BasePresenter<AppSettingsContract.AppSettingsView> implements AppSettingsContract.AppSettingsPresenter {

    /**
     * Source and sink of the AppSettings object; every change goes through a fresh loadAsync
     * followed by saveAsync on the loaded instance.
     */
    private final AppSettingsDao repository;
    /**
     * Receives button events and, in onAnalyticsChanged, is itself switched on or off.
     */
    private final AnalyticsTracker analytics;

    /**
     * Constructor
     *
     * @param repository to read and write AppSettings.
     * @param analytics to work with analytics
     */
    AppSettingsPresenter(AppSettingsDao repository,
                                AnalyticsTracker analytics) {
        super();

        this.repository = repository;
        this.analytics = analytics;
    }

    /**
     * Loads settings for display only; nothing is saved here.
     */
    private void loadSettings() {
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(final AppSettings result) {
                // The callback may come after the view has gone, so the result is dropped unless a
                // view is still attached.
                if (isViewAttached()) {
                    getView().showSettings(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed load leaves the screen without settings. The error is only passed, with
                // a message, to Timber.e.
                Timber.e(throwable, "Error fetching data from repo");
            }
        });
    }


    @Override
    public void onForgotToChargeReminderClicked() {
        getView().openChargingLocations();
    }


    @Override
    public void onViewAttached(AppSettingsContract.AppSettingsView appSettingsView) {
        // View needs details of the app, pass them to the view
        getView().showAppVersion(BuildInfo.buildStamp);

        // The version is shown at once, while the settings follow only when loadAsync calls back.
        loadSettings();
    }

    @Override
    public void onEnoughChargedReminderChanged(final boolean enabled) {
        // Only the enough-charged flag is changed on the loaded object, so every other stored flag
        // is written back as it was loaded.
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                result.setEnoughChargedReminderActive(enabled);
                repository.saveAsync(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error fetching data from repo");
            }
        });

        // Picked from the new value, e.g. enabled=true tracks SETTINGS_REMINDER_80_ON; this runs
        // however the load ends.
        final AnalyticsEvents.ButtonEvent event = enabled ? AnalyticsEvents.ButtonEvent.SETTINGS_REMINDER_80_ON
                                                          : AnalyticsEvents.ButtonEvent.SETTINGS_REMINDER_80_OFF;
        analytics.trackButton(event);
    }

    @Override
    public void onDisplaySettingsClicked() {
        getView().openHmiSettings();
    }

    @Override
    public void onProblemChargingReminderChanged(final boolean enabled) {
        // Same load, change and save as the other toggles, touching only the problem-charging
        // flag.
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                result.setProblemChargingReminderActive(enabled);
                repository.saveAsync(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error fetching data from repo");
            }
        });

        final AnalyticsEvents.ButtonEvent event = enabled ? AnalyticsEvents.ButtonEvent.SETTINGS_REMINDER_INTERRUPT_ON
                                                          : AnalyticsEvents.ButtonEvent.SETTINGS_REMINDER_INTERRUPT_OFF;
        analytics.trackButton(event);
    }

    @Override
    public void onDfuSettingsClicked() {
        getView().openUpdateWizard();
    }

    @Override
    public void onNotificationSoundChanged(final boolean notificationSoundActive) {
        // Unlike the reminder toggles, this change tracks no analytics event.
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                result.setNotificationSoundActive(notificationSoundActive);
                repository.saveAsync(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error fetching data from repo");
            }
        });
    }

    @Override
    public void onDfuRecoverClicked() {
        getView().openDfuRecovery();
    }

    @Override
    public void onAnalyticsChanged(final boolean enabled) {
        // Order matters: OFF is tracked before the tracker is disabled and ON after it is enabled,
        // so each event is reported while tracking is on.
        if (!enabled) {
            analytics.trackButton(AnalyticsEvents.ButtonEvent.SETTINGS_ANALYSIS_OFF);
        }

        analytics.setEnabled(enabled);

        if (enabled) {
            analytics.trackButton(AnalyticsEvents.ButtonEvent.SETTINGS_ANALYSIS_ON);
        }

        // The stored flag is written after the tracker has already been switched, so a failed load
        // leaves the tracker changed but the setting unsaved.
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                result.setAnalyticsActive(enabled);
                repository.saveAsync(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error fetching data from repo");
            }
        });
    }

    @Override
    public void onCrashReportingChanged(final boolean enabled) {
        repository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                result.setCrashReportingActive(enabled);
                repository.saveAsync(result);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error fetching data from repo");
            }
        });


        // Tracked whatever the load outcome: false gives SETTINGS_CRASHES_OFF, true gives
        // SETTINGS_CRASHES_ON.
        final AnalyticsEvents.ButtonEvent event = enabled ? AnalyticsEvents.ButtonEvent.SETTINGS_CRASHES_ON
                                                          : AnalyticsEvents.ButtonEvent.SETTINGS_CRASHES_OFF;
        analytics.trackButton(event);
    }
}
