/*
 * Lets a caller have an HMIConnectionService's members injected; GattClientComponent implements
 * it.
 */
package com.bosch.uDrive.gatt.client;

import com.bosch.uDrive.gatt.client.hmi.HMIConnectionService;

public interface HMIConnectionHandler {
  void handleService(HMIConnectionService service);
}
