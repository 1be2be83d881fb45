package com.bosch.uDrive.charging;

/**
 * Battery states descibing the activity right now.
 */
public enum BatteryState {
    /**
     * Battery is currently charging.
     */
    CHARGING,

    /**
     * Battery currently not charging.
     */
    NON_CHARGING,

    /**
     * Battery fully loaded.
     */
    FULL,

}
