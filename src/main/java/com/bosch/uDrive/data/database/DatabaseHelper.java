package com.bosch.uDrive.data.database;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * SQL Database Helper, extending {@link SQLiteOpenHelper}
 *
 */
class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Changing the name opens a new, empty database file; existing data stays in the old file.
     */
    private static final String DATABASE_NAME = "bosch-lem.db";
    /**
     * Raising this runs onUpgrade on existing installs the next time the database is opened.
     */
    private static final int SCHEMA_VERSION = 4;

    private final b.b.a.b_2 modelRegistry;

    DatabaseHelper(final Context context, final DatabaseLibraryLoader libraryLoader, final b.b.a.b_2 modelRegistry) {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);

        // SQLCipher's native libraries must be loaded before any database is opened; the super
        // call does not open one.
        libraryLoader.loadLibraries(context);

        // store the already set up model registry
        this.modelRegistry = modelRegistry;
    }

    /**
     * Wraps the database being created or upgraded here, because the injected adapter is itself
     * built from the database this helper opens.
     */
    private b.b.a.d_2 createSchemaManager(final SQLiteDatabase database) {
        return modelRegistry.a(new b.a.a.a.a.a_2(database));
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        createSchemaManager(database).a();
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        // Old and new versions are not consulted; every upgrade runs the same schema step.
        final b.b.a.d_2 schemaManager = createSchemaManager(database);

        schemaManager.b();
    }
}
