/*
 * Transition kinds that ChargingStatusView passes to each ring segment drawer.
 */
package com.bosch.uDrive.charging;

enum AnimationType {
    FADE,
    RADIAL_FORWARD,
    RADIAL_BACKWARD,
    NONE
}
