/*
 * Snapshot handler with no state beyond DataHandler's Gson and ClientHolder; registered for
 * TECHNICAL_VEHICLE.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.google.gson.Gson;

public class TechnicalVehicleHandler extends DataHandler {
    TechnicalVehicleHandler(Gson gson,
                        ClientHolder client) {
        super(gson, client);
    }
}
