/*
 * Wraps another DataSource together with a DataRepository; being a DataSource itself, it can stand
 * wherever one is expected.
 */
package com.bosch.uDrive.analysis;

import com.bosch.uDrive.repository.DataRepository;

public class DataBundle implements DataSource {
    private final DataSource dataSource;
    private final DataRepository settings;

    DataBundle(DataSource dataSource, DataRepository settings) {
        this.dataSource = dataSource;
        this.settings = settings;
    }
}
