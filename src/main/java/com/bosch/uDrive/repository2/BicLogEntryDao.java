package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BicLogEntry;
import com.bosch.uDrive.data.database.BaseDao;

/**
 * Adds nothing to BaseDao beyond binding it to BicLogEntry.
 */
public class BicLogEntryDao extends BaseDao<BicLogEntry> {

    BicLogEntryDao(b.b.a.d_2 dataStore) {
        super(dataStore, BicLogEntry.class);
    }

}
