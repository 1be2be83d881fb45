/*
 * Snapshot handler that adds a MalfunctionGroupVehicleRepository to DataHandler's Gson and
 * ClientHolder; HandlerRegistry files it under DataCategory.VEHICLE_STATE.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.google.gson.Gson;

/**
 * Handler for vehicle state data
 */
public class VehicleStateHandler extends DataHandler {

    private final MalfunctionGroupVehicleRepository store;


    VehicleStateHandler(Gson gson,
                        ClientHolder client,
                        MalfunctionGroupVehicleRepository store) {
        super(gson, client);
        this.store = store;
    }

}
