/*
 * Binds the BaseDao operations to the BicLogEntry type in the given Cupboard store and adds no
 * queries of its own.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BicLogEntry;
import com.bosch.uDrive.data.database.BaseDao;
import nl.qbusict.cupboard.DatabaseCompartment;

public class BicLogEntryDao extends BaseDao<BicLogEntry> {

    BicLogEntryDao(DatabaseCompartment dataStore) {
        super(dataStore, BicLogEntry.class);
    }

}
