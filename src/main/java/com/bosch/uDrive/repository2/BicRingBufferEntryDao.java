package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BicRingBufferEntry;
import com.bosch.uDrive.data.database.BaseDao;

/**
 * Adds nothing to BaseDao beyond binding it to BicRingBufferEntry.
 */
public class BicRingBufferEntryDao extends BaseDao<BicRingBufferEntry> {

    BicRingBufferEntryDao(b.b.a.d_2 dataStore) {
        super(dataStore, BicRingBufferEntry.class);
    }

}
