/*
 * Priorities for GattConnection reads: HIGH reads at once, and queued MEDIUM reads are served
 * before LOW.
 */
package com.bosch.uDrive.gatt.client;

public enum RequestPriority {
  HIGH, MEDIUM, LOW
}
