/*
 * An immutable holder for the display name of one vehicle kind and five Android resource ids. All
 * values are set once in the constructor and are never changed afterwards. Getters exist only for
 * the name, the vehicle icon and the profile placeholder.
 */
package com.bosch.uDrive.hmi.codes;

/**
 * What the app shows for one kind of vehicle: its default name and the resource ids of its
 * pictures, backgrounds and menu selector, as VehicleInfoFactory chooses them per OEM and category.
 */
public class HmiVehicleInfo {

    private final String name;
    private final int vehicleIconResId;
    private final int stateBackgroundResId;
    private final int chargingStateBackgroundResId;
    private final int profilePlaceholderResId;
    private final int menuSelectorResId;

    /**
     * Stores the arguments exactly as given, in the order name, icon, state background, charging
     * background, placeholder, menu selector. Nothing checks that the ids point to real resources
     * or that the name is not null.
     */
    public HmiVehicleInfo(String name, int vehicleIconResId, int stateBackgroundResId,
                          int chargingStateBackgroundResId, int profilePlaceholderResId, int menuSelectorResId) {
        this.name = name;
        this.vehicleIconResId = vehicleIconResId;
        this.stateBackgroundResId = stateBackgroundResId;
        this.chargingStateBackgroundResId = chargingStateBackgroundResId;
        this.profilePlaceholderResId = profilePlaceholderResId;
        this.menuSelectorResId = menuSelectorResId;
    }

    public String getName() {
        return name;
    }

    public int getVehicleIconResId() {
        return vehicleIconResId;
    }

    public int getProfilePlaceholderResId() {
        return profilePlaceholderResId;
    }
}
