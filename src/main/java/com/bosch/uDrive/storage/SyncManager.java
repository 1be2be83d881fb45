package com.bosch.uDrive.storage;

import com.bosch.uDrive.analysis.DataSource;
import com.bosch.uDrive.snapshot.HandlerRegistry;
import com.bosch.uDrive.repository2.BicLogEntryDao;

/**
 * Holds the data source, the local store, the handler registry and the log entry DAO.
 */
public class SyncManager {

    /**
     * The names don't follow the types: preferences is the HandlerRegistry and client is the log
     * entry DAO.
     */
    private final DataSource session;
    private final LocalStore localStore;
    private final HandlerRegistry preferences;
    private final BicLogEntryDao client;

    /**
     * Instantiates a new Sync manager.
     *
     * @param session     the data source
     * @param localStore  the local store
     * @param preferences the handler registry
     * @param client      the log entry DAO
     */
    SyncManager(DataSource session,
                LocalStore localStore,
                HandlerRegistry preferences,
                BicLogEntryDao client) {

        // References are kept as passed, and nothing here checks for null.
        this.session = session;
        this.localStore = localStore;
        this.preferences = preferences;
        this.client = client;
    }

}
