/*
 * Checks hasDeeplink on four message types: error and firmware-result messages lead to a screen,
 * the vehicle-charging notice does not.
 */
package com.bosch.uDrive.message;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InAppMessage2Test {

    @Test
    public void errorsAndFirmwareResultsLeadSomewhere() {
        assertTrue(InAppMessage2.MESSAGE_ERROR_BUTTONS.hasDeeplink());
        assertTrue(InAppMessage2.MESSAGE_FIRMWARE_UPDATE_SUCCESS.hasDeeplink());
        assertTrue(InAppMessage2.MESSAGE_FIRMWARE_UPDATE_FAILED.hasDeeplink());
        assertFalse(InAppMessage2.MESSAGE_VEHICLE_CHARGING.hasDeeplink());
    }
}
