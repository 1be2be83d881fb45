/*
 * Turns a base value into three markers at one, two and three times the base, so a base of 30
 * gives 30, 60 and 90.
 */
package com.bosch.uDrive.predictionchart;

class ReminderTimeMarkers {

    private final int baseValue;

    ReminderTimeMarkers(int baseValue) {
        this.baseValue = baseValue;
    }

    public int[] getMarkers() {
        return new int[]{baseValue, baseValue * 2, baseValue * 3};
    }
}
