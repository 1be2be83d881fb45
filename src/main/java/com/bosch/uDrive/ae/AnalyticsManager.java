/*
 * Keeps the AnalyticsTracker's enabled state equal to the analytics flag of the stored
 * AppSettings. init stores the application, applies a provisional value, subscribes to the
 * AppSettingsDao and starts an async load. Each onChanged from the DAO reloads the settings and
 * applies the flag again. The SDK session is initialized at most once per instance, the first time
 * the value is true.
 */
package com.bosch.uDrive.ae;

import android.app.Application;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.d.a.transport.SessionManager;

import timber.log.Timber;

/**
 * Switches analytics on and off as the user's app setting says, and starts the analytics SDK the
 * first time analytics is on.
 */
public class AnalyticsManager implements Repository.ChangeListener {
    private final AppSettingsDao settingsRepository;
    private final AnalyticsTracker tracker;
    private Application application;
    /**
     * Set once the SDK is initialized and never reset. Turning analytics off only disables the
     * tracker, and turning it on again does not initialize the SDK a second time.
     */
    private boolean sdkStarted;

    AnalyticsManager(final AppSettingsDao settingsRepository, final AnalyticsTracker tracker) {
        this.settingsRepository = settingsRepository;
        this.tracker = tracker;
    }

    /**
     * enabledUntilLoaded is used until the stored setting has been read.
     */
    public void init(final Application application, final boolean enabledUntilLoaded) {
        // Must be stored before setEnabled runs, because setEnabled passes it to the SDK.
        this.application = application;
        setEnabled(enabledUntilLoaded);
        settingsRepository.addObserver(this);
        observeSettings();
    }

    private void observeSettings() {
        settingsRepository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(final AppSettings loaded) {
                setEnabled(loaded.isAnalyticsActive());
            }

            @Override
            public void onError(final Throwable e) {
                Timber.e(e, "Error reading app settings!");
            }
        });
    }

    private void setEnabled(final boolean enabled) {
        if (enabled && !sdkStarted) {
            SessionManager.getInstance().initialize(application);
            sdkStarted = true;
        }
        tracker.setEnabled(enabled);
    }

    @Override
    public void onChanged() {
        observeSettings();
    }
}
