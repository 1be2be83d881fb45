package com.bosch.uDrive.repository;

import com.bosch.uDrive.analysis.DataSource;
import com.bosch.uDrive.repository2.BicLogEntryDao;
import com.bosch.uDrive.repository2.BicRingBufferEntryDao;

/**
 * Repository holding the data access objects and the data source.
 */
public class DataRepository {

    /**
     * The name preferences holds the ring buffer DAO and client holds the log entry DAO.
     */
    private final BicRingBufferEntryDao preferences;
    private final DataSource session;
    private final BicLogEntryDao client;

    /**
     * Instantiates a new Data repository.
     *
     * @param preferences the ring buffer entry DAO
     * @param session     the data source
     * @param client      the log entry DAO
     */
    DataRepository(BicRingBufferEntryDao preferences,
                   DataSource session,
                   BicLogEntryDao client) {
        // References are stored as given, and nothing here rejects null.
        this.preferences = preferences;
        this.session = session;
        this.client = client;
    }

}
