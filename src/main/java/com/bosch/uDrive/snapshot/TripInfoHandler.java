/*
 * Snapshot handler carrying only DataHandler's Gson and ClientHolder; HandlerRegistry maps it to
 * TRIP_INFO.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.google.gson.Gson;

public class TripInfoHandler extends DataHandler {
    TripInfoHandler(Gson gson,
                            ClientHolder client) {
        super(gson, client);
    }
}
