/*
 * Checks how KeyManager derives the database key: a 20-character passphrase is kept in
 * preferences, and the key is the Base64 of its SHA-256 digest. That makes the key 44 characters,
 * since 32 bytes encode to 44 Base64 characters with padding. Clearing the preferences forces a
 * new passphrase, after which repeated calls return the same key.
 */
package com.bosch.uDrive.data.database;

import android.content.Context;

import com.bosch.uDrive.AppGraph;
import com.bosch.uDrive.preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class KeyManagerTest {

    /**
     * Recomputes the expected key on its own from the UTF-8 bytes with the JDK's digest and
     * encoder.
     */
    private static String sha256Base64(String text) throws Exception {
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void keyIsTheHashOfAStoredRandomPassphrase() throws Exception {
        Preferences preferences = AppGraph.get().preferences();
        String opened = preferences.getDatabasePassphrase();
        assertEquals(20, opened.length());
        assertEquals(sha256Base64(opened), new KeyManager(preferences).getOrCreatePassphrase());

        // Clearing the preferences file removes the stored passphrase, so the next call must
        // create a new one and store it where getDatabasePassphrase reads it.
        AppGraph.get().context().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().clear().commit();
        String key = new KeyManager(preferences).getOrCreatePassphrase();
        String created = preferences.getDatabasePassphrase();

        assertNotEquals(opened, created);
        assertEquals(20, created.length());
        assertEquals(44, key.length());
        assertEquals(sha256Base64(created), key);
        // A further KeyManager must return the same key, so the new passphrase was kept rather
        // than drawn again.
        assertEquals(key, new KeyManager(preferences).getOrCreatePassphrase());
    }
}
