/*
 * Seven vehicle data categories, each holding a fixed label string given by its constant and kept
 * in a final field.
 */
package com.bosch.uDrive.vehicle;

public enum DataCategory {
    VEHICLE_LOCATION("vehicleLocation"),
    VEHICLE_STATE("vehicleState"),
    BATTERY_STATE("batteryState"),
    TECHNICAL_VEHICLE("technicalVehicleInformation"),
    TRIP_INFO("tripInfo"),
    PERSONAL_INFORMATION("personalInformation"),
    DEVICE_INFO("deviceInfo");
    
    private final String label;

    private DataCategory(String label) {
        this.label = label;
    }
}
