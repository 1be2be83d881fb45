/*
 * Loads the native SQLCipher libraries for the given context so that an encrypted database can
 * then be opened.
 */
package com.bosch.uDrive.data.database;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;

class DatabaseLibraryLoader {

    DatabaseLibraryLoader() {
    }

    void loadLibraries(final Context context) {
        SQLiteDatabase.loadLibs(context);
    }
}
