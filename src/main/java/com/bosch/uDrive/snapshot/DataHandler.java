/*
 * Base for the snapshot handlers, storing the Gson and ClientHolder that each subclass passes to
 * its constructor.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.google.gson.Gson;

public abstract class DataHandler {

    private final ClientHolder client;
    private final Gson gson;

    DataHandler(Gson gson, ClientHolder client) {
        this.gson = gson;
        this.client = client;
    }
}
