/*
 * Snapshot handler that adds a VehicleStateRepository to the Gson and ClientHolder kept by
 * DataHandler; HandlerRegistry files it under DataCategory.BATTERY_STATE.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.VehicleStateRepository;
import com.google.gson.Gson;

public class BatteryStateHandler extends DataHandler {

    private final VehicleStateRepository store;
    private final static Double DEFAULT_WEIGHT = 15.0;

    BatteryStateHandler(Gson gson,
                        ClientHolder client,
                        VehicleStateRepository store) {
        super(gson, client);
        this.store = store;
    }
}
