/*
 * Snapshot handler that keeps a VehicleManager beside the Gson and ClientHolder from DataHandler;
 * HandlerRegistry maps it to DataCategory.DEVICE_INFO.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.bic.gson.ClientHolder;
import com.bosch.uDrive.repository2.VehicleManager;
import com.google.gson.Gson;

public class DeviceInfoHandler extends DataHandler{
    private final VehicleManager store;


    DeviceInfoHandler(Gson gson,
                      ClientHolder client,
                      VehicleManager store) {
        super(gson, client);
        this.store = store;

    }
}
