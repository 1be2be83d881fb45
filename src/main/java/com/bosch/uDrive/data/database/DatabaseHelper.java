/*
 * Opens the SQLCipher database file under a fixed name and schema version. It lets the Cupboard
 * registry build or upgrade the tables for the registered model classes. The native SQLCipher
 * libraries are loaded in the constructor, before any database can be opened through this helper.
 */
package com.bosch.uDrive.data.database;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;
import nl.littlerobots.cupboard.tools.sqlcipher.SQLCipherCupboardDatabase;
import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.DatabaseCompartment;

/**
 * SQL Database Helper, extending {@link SQLiteOpenHelper}
 *
 */
class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "bosch-lem.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade the next time an existing database
     * is opened.
     */
    private static final int SCHEMA_VERSION = 4;

    private final Cupboard modelRegistry;

    DatabaseHelper(final Context context, final DatabaseLibraryLoader libraryLoader, final Cupboard modelRegistry) {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);

        libraryLoader.loadLibraries(context);

        // store the already set up model registry
        this.modelRegistry = modelRegistry;
    }

    private DatabaseCompartment createSchemaManager(final SQLiteDatabase database) {
        return modelRegistry.withDatabase(new SQLCipherCupboardDatabase(database));
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        createSchemaManager(database).createTables();
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        final DatabaseCompartment schemaManager = createSchemaManager(database);

        // Both version numbers are ignored; Cupboard upgrades the tables from the registered
        // classes alone.
        schemaManager.upgradeTables();
    }
}
