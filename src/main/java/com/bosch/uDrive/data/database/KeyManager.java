/*
 * Derives the database key from a random passphrase kept in Preferences. The raw passphrase is
 * generated once and stored, and every call returns its SHA-256 hash in Base64. So the same stored
 * value always yields the same key.
 */
package com.bosch.uDrive.data.database;

import android.util.Base64;

import com.bosch.uDrive.preferences.Preferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import timber.log.Timber;

/**
 * Helper to get the encryption key for the database.
 *
 */
class KeyManager {

    private final Preferences preferences;

    KeyManager(final Preferences preferences) {
        this.preferences = preferences;
    }

    private static String hashPassphrase(final String passphrase) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");

            digest.update(passphrase.getBytes());

            // The 32 digest bytes become a 44-character Base64 string with one padding sign.
            // NO_WRAP keeps it on a single line.
            return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (final NoSuchAlgorithmException exception) {
            Timber.e(exception, "Failed to create SHA-256 hash");
            // When SHA-256 is unavailable, the raw passphrase itself is returned after logging.
            return passphrase;
        }
    }

    private static String generateRandomPassphrase() {
        final String allowed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJLMNOPQRSTUVWXYZ1234567890!@#$%^&*()_+";

        final int passwordLength = 20;
        final SecureRandom random = new SecureRandom();

        final StringBuilder sb = new StringBuilder(passwordLength);
        for (int i = 0; i < passwordLength; i++) {
            // Each of the 20 characters is picked independently and uniformly from the allowed set
            // by SecureRandom.
            sb.append(allowed.charAt(random.nextInt(allowed.length())));
        }

        return sb.toString();
    }

    String getOrCreatePassphrase() {
        final String passphrase = preferences.getDatabasePassphrase();
        if (passphrase == null) {
            final String newPassphrase = generateRandomPassphrase();
            // The raw value is stored before hashing so that later calls and later app starts
            // derive the same key. Losing or changing this preference changes the key used for the
            // existing database.
            preferences.setDatabasePassphrase(newPassphrase);

            return hashPassphrase(newPassphrase);
        } else {
            return hashPassphrase(passphrase);
        }
    }
}
