package com.bosch.uDrive.bic.debuglog;

import com.bosch.uDrive.network.ApiService;
import com.bosch.uDrive.repository2.BicLogEntryDao;

/**
 * Holds an ApiService in settings and a BicLogEntryDao in config, both fixed once at construction
 * by DebugLogFactory.
 */
public class DebugLogHolder {
    private final ApiService settings;
    private final BicLogEntryDao config;
    DebugLogHolder(ApiService settings, BicLogEntryDao config) {
        this.settings = settings;
        this.config = config;
    }
}
