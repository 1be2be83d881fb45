/*
 * Binds the BaseDao operations to the BicRingBufferEntry type in the given Cupboard store and adds
 * no queries of its own.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BicRingBufferEntry;
import com.bosch.uDrive.data.database.BaseDao;
import nl.qbusict.cupboard.DatabaseCompartment;

public class BicRingBufferEntryDao extends BaseDao<BicRingBufferEntry> {

    BicRingBufferEntryDao(DatabaseCompartment dataStore) {
        super(dataStore, BicRingBufferEntry.class);
    }

}
