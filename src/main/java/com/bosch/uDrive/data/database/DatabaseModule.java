package com.bosch.uDrive.data.database;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Builds the encrypted database, its adapter, the model registry and the store from the given
 * model classes.
 */
public class DatabaseModule {

    private final List<Class> modelClasses;

    public DatabaseModule(final List<Class> modelClasses) {
        this.modelClasses = modelClasses;
    }

    b.b.a.b_2 createModelRegistry() {
        final b.b.a.b_2 modelRegistry = new b.b.a.b_2();

        // Classes are registered in list order; an empty list yields a registry with no classes.
        for (final Class clazz : modelClasses) {
            //noinspection unchecked
            modelRegistry.a(clazz);
        }

        return modelRegistry;
    }

    b.b.a.c_2 createDatabaseAdapter(SQLiteDatabase database) {
        return new b.a.a.a.a.a_2(database);
    }

    b.b.a.d_2 createStore(b.b.a.b_2 modelRegistry, b.b.a.c_2 databaseAdapter) {
        return modelRegistry.a(databaseAdapter);
    }

    SQLiteDatabase openDatabase(final DatabaseHelper helper, final KeyManager keyManager) {
        // The key is the hashed passphrase from KeyManager, not the stored raw one; any other key
        // cannot open an existing file.
        return helper.getWritableDatabase(keyManager.getOrCreatePassphrase());
    }

}
