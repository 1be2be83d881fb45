package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.google.gson.Gson;

/**
 * Snapshot handler that holds only DataHandler's Gson and ClientHolder; HandlerRegistry maps it to
 * VEHICLE_LOCATION.
 */
public class VehicleLocationHandler extends DataHandler{
    VehicleLocationHandler(Gson gson,
                       ClientHolder client) {
        super(gson, client);
    }
}
