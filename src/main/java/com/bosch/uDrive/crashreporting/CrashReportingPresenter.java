/*
 * Turns the crash reporting SDK on or off to match the crash reporting flag in the stored app
 * settings. start() registers this presenter as an observer of the settings DAO and then does a
 * first asynchronous load. Each later change notification repeats that load through onChanged().
 * The crashReportingEnabled field remembers the last state applied, so the SDK is touched only
 * when the flag flips.
 */
package com.bosch.uDrive.crashreporting;

import android.content.Context;

import com.bosch.uDrive.R;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.repository2.AppSettingsDao;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.CrashManagerListener;
import timber.log.Timber;

/**
 * Presenter for handling the activation of the crash reporting. This does not actually do any crash reporting but
 * rather activate the feature in the underlying crash reporting SDK depending on the app settings.
 */
public class CrashReportingPresenter implements Repository.ChangeListener {

    private final Context context;
    private final AppSettingsDao settingsRepository;
    /**
     * Last state applied to the SDK. It starts false, so a first load with the flag off does
     * nothing.
     */
    private boolean crashReportingEnabled = false;

    CrashReportingPresenter(final Context context, final AppSettingsDao settingsRepository) {
        this.context = context;
        this.settingsRepository = settingsRepository;
    }

    private void observeSettings() {
        settingsRepository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(final AppSettings loaded) {
                boolean crashReportingActive = loaded.isCrashReportingActive();
                // Example: the flag is true and the field is false, so this registers once and the
                // field becomes true. A later change that still reports true matches neither
                // branch, so CrashManager.register is not called again.
                if (crashReportingActive && !crashReportingEnabled) {
                    enableCrashReporting();
                } else if (!crashReportingActive && crashReportingEnabled) {
                    disableCrashReporting();
                }
                crashReportingEnabled = crashReportingActive;
            }

            @Override
            public void onError(final Throwable e) {
                Timber.e(e, "Error reading app settings!");
            }
        });
    }

    private void enableCrashReporting() {
        final String appIdentifier = context.getString(R.string.HOCKEY_APP_ID);
        CrashManager.register(context, appIdentifier, new CrashManagerListener() {
            @Override
            public boolean shouldAutoUploadCrashes() {
                return true;
            }
        });
    }

    private void disableCrashReporting() {
        // Disabling works by clearing the JVM-wide default uncaught exception handler for all
        // threads.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    public void start() {
        settingsRepository.addObserver(this);
        observeSettings();
    }

    @Override
    public void onChanged() {
        observeSettings();
    }
}
