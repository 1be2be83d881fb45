/*
 * Supplies the parts of the encrypted store in dependency order. First comes a Cupboard registry
 * with the given model classes, then a SQLCipher database opened with the KeyManager passphrase.
 * Next is an adapter around that database, and last a DatabaseCompartment binding the registry to
 * the adapter. The generated factories call these methods to build the graph.
 */
package com.bosch.uDrive.data.database;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import nl.littlerobots.cupboard.tools.sqlcipher.SQLCipherCupboardDatabase;
import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardDatabase;
import nl.qbusict.cupboard.DatabaseCompartment;

public class DatabaseModule {

    private final List<Class> modelClasses;

    public DatabaseModule(final List<Class> modelClasses) {
        this.modelClasses = modelClasses;
    }

    Cupboard createModelRegistry() {
        final Cupboard modelRegistry = new Cupboard();

        // Only classes registered here get tables from the helper's createTables and
        // upgradeTables.
        for (final Class clazz : modelClasses) {
            //noinspection unchecked
            modelRegistry.register(clazz);
        }

        return modelRegistry;
    }

    CupboardDatabase createDatabaseAdapter(SQLiteDatabase database) {
        return new SQLCipherCupboardDatabase(database);
    }

    DatabaseCompartment createStore(Cupboard modelRegistry, CupboardDatabase databaseAdapter) {
        return modelRegistry.withDatabase(databaseAdapter);
    }

    SQLiteDatabase openDatabase(final DatabaseHelper helper, final KeyManager keyManager) {
        // Opening through the helper runs its onCreate or onUpgrade as needed.
        return helper.getWritableDatabase(keyManager.getOrCreatePassphrase());
    }

}
