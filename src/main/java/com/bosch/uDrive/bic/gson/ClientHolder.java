/*
 * Wraps a TechnicalVehicleInformationRepository, fixed at construction, so DataHandler subclasses
 * can receive it as one injected object.
 */
package com.bosch.uDrive.bic.gson;

import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

public class ClientHolder {
    private final TechnicalVehicleInformationRepository client;
    ClientHolder(TechnicalVehicleInformationRepository client) {
     this.client = client;
    }
}
