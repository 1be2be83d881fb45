/*
 * Loads the HMI settings for the paired vehicle and pushes the vehicle and stored language to the
 * attached view, repeating the load whenever the settings repository reports a change. Attaching
 * the view registers the presenter as a repository observer and starts the first load, and
 * detachView unregisters it. selectLanguage writes a new language into the current settings and
 * records an analytics button event for that language.
 */
package com.bosch.uDrive.hmi.language;

import com.bosch.uDrive.analytics.AnalyticsEvents.ButtonEvent;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import timber.log.Timber;

class LanguageChooserPresenter extends BasePresenter<LanguageChooserContract.View2>
        implements LanguageChooserContract.Presenter, Repository.ChangeListener {

    private final HMISettingsRepository settingsManager;
    private final AnalyticsTracker analyticsTracker;

    LanguageChooserPresenter(HMISettingsRepository settingsManager, AnalyticsTracker analyticsTracker) {
        super();

        this.settingsManager = settingsManager;
        this.analyticsTracker = analyticsTracker;
    }

    private void requestActiveSettings() {
        settingsManager.loadForVehicle(new Repository.PairCallback<Vehicle, HMISettings>() {
            @Override
            public void onSuccess(Vehicle vehicle, HMISettings hmiSettings) {
                // The callback can arrive after the view is gone, so a null view skips all
                // updates.
                final LanguageChooserContract.View2 view = getView();
                if (view != null) {
                    view.showVehicle(vehicle);

                    // Settings not yet persisted leave the radio buttons as they are, while the
                    // vehicle is still shown.
                    if (hmiSettings.isInDatabase()) {
                        view.showLanguage(hmiSettings.getLanguage());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error requesting active HMISettings.");
            }
        });
    }

    @Override
    public void selectLanguage(final Language language) {

        settingsManager.loadCurrent(new Repository.ResultCallback<HMISettings>() {
            @Override
            public void onSuccess(HMISettings hmiSettings) {
                // Only a persisted record whose language differs is saved, so tapping the already
                // selected language, such as English over English, writes nothing.
                if (hmiSettings.isInDatabase() && hmiSettings.getLanguage() != language) {
                    hmiSettings.setLanguage(language);
                    settingsManager.save(hmiSettings);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error requesting active HMISettings.");
            }
        });


        // Tracking runs right after loadCurrent is requested, whether or not its callback later
        // saves, and a null language makes this switch throw NullPointerException.
        switch (language) {
            case ENGLISH:
                analyticsTracker.trackButton(ButtonEvent.HMI_LANGUAGE_ENGLISH);
                break;
            case GERMAN:
                analyticsTracker.trackButton(ButtonEvent.HMI_LANGUAGE_GERMAN);
                break;
            case SPANISH:
                analyticsTracker.trackButton(ButtonEvent.HMI_LANGUAGE_SPANISH);
                break;
            case FRENCH:
                analyticsTracker.trackButton(ButtonEvent.HMI_LANGUAGE_FRENCH);
                break;
            case ITALIAN:
                analyticsTracker.trackButton(ButtonEvent.HMI_LANGUAGE_ITALIAN);
                break;
            default:
                throw new IllegalArgumentException("Unknown HMILanguage " + language);
        }
    }

    @Override
    public void onViewAttached(LanguageChooserContract.View2 view) {
        // The observer is added before the first request, so later repository changes re-run
        // requestActiveSettings through onChanged.
        settingsManager.addObserver(this);
        requestActiveSettings();
    }

    @Override
    public void onChanged() {
        requestActiveSettings();
    }

    @Override
    public void detachView() {
        settingsManager.removeObserver(this);
    }
}
