package com.bosch.uDrive.storage;

import com.bosch.uDrive.repository2.BicDataRepository;

/**
 * Wrapper around the database.
 */
class LocalStore {

    /**
     * Holds only the wrapped repository, assigned once in the constructor.
     */
    private final BicDataRepository database;

    /**
     * Instantiates a new database wrapper.
     *
     * @param database the db
     */
    LocalStore(BicDataRepository database) {
        this.database = database;
    }

}
