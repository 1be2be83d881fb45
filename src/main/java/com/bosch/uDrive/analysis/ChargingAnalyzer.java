package com.bosch.uDrive.analysis;

import com.bosch.uDrive.bic.debuglog.DebugLog;
import com.bosch.uDrive.network.ApiService;
import com.bosch.uDrive.bic.gson.Settings;

/**
 * Holds an ApiService, a Settings and a DebugLog. The constructor is package-private, so
 * instances come from this package, such as ChargingAnalyzerFactory.
 */
public class ChargingAnalyzer implements DataSource {
    private final ApiService vehicleSource;
    private final Settings display;
    private final DebugLog chargingConfig;

    ChargingAnalyzer(ApiService vehicleSource, Settings display, DebugLog chargingConfig) {
        this.vehicleSource = vehicleSource;
        this.display = display;
        this.chargingConfig = chargingConfig;
    }
}
