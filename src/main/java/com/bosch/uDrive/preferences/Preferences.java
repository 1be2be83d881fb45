package com.bosch.uDrive.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags and values kept outside the database: onboarding done, agreement accepted and the
 * database passphrase. They live in the platform's shared preferences.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "preferences";
    private static final String KEY_ONBOARDING_DONE = "onboarding_done";
    private static final String KEY_AGREEMENT_ACCEPTED = "agreement_accepted";
    private static final String KEY_DATABASE_PASSPHRASE = "database_passphrase";

    private final SharedPreferences sharedPreferences;

    Preferences(final Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isOnboardingComplete() {
        return sharedPreferences.getBoolean(KEY_ONBOARDING_DONE, false);
    }

    public void setOnboardingDone() {
        sharedPreferences.edit().putBoolean(KEY_ONBOARDING_DONE, true).apply();
    }

    public boolean isAgreementAccepted() {
        return sharedPreferences.getBoolean(KEY_AGREEMENT_ACCEPTED, false);
    }

    public void setAgreementAccepted() {
        sharedPreferences.edit().putBoolean(KEY_AGREEMENT_ACCEPTED, true).apply();
    }

    /**
     * Null until a passphrase has been stored.
     */
    public String getDatabasePassphrase() {
        return sharedPreferences.getString(KEY_DATABASE_PASSPHRASE, null);
    }

    /**
     * Written synchronously, so the passphrase is stored before the database is created with it.
     */
    public void setDatabasePassphrase(final String passphrase) {
        sharedPreferences.edit().putString(KEY_DATABASE_PASSPHRASE, passphrase).commit();
    }
}
