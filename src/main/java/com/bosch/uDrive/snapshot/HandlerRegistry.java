/*
 * Builds a lookup from DataCategory to the snapshot handler that serves it, filled once in the
 * constructor from seven injected handlers.
 */
package com.bosch.uDrive.snapshot;

import com.bosch.uDrive.vehicle.DataCategory;

import java.util.EnumMap;
import java.util.Map;

public class HandlerRegistry {

    /**
     * EnumMap iterates in DataCategory declaration order, not in put order, and rejects null keys.
     */
    private final Map<DataCategory, DataHandler> handlersByType;

    HandlerRegistry(BatteryStateHandler batteryStateHandler,
                    VehicleStateHandler vehicleStateHandler,
                    TripInfoHandler tripInfoHandler,
                    TechnicalVehicleHandler technicalVehicleHandler,
                    VehicleLocationHandler vehicleLocationHandler,
                    DeviceInfoHandler deviceInfoHandler,
                    PersonalInfoHandler personalInfoHandler) {

        // Each of the seven categories below gets exactly one handler; any category not put here
        // has no entry, so a lookup for it returns null.
        handlersByType = new EnumMap<>(DataCategory.class);

        handlersByType.put(DataCategory.TECHNICAL_VEHICLE, technicalVehicleHandler);
        handlersByType.put(DataCategory.VEHICLE_STATE, vehicleStateHandler);
        handlersByType.put(DataCategory.TRIP_INFO, tripInfoHandler);
        handlersByType.put(DataCategory.BATTERY_STATE, batteryStateHandler);
        handlersByType.put(DataCategory.VEHICLE_LOCATION, vehicleLocationHandler);
        handlersByType.put(DataCategory.DEVICE_INFO, deviceInfoHandler);
        handlersByType.put(DataCategory.PERSONAL_INFORMATION, personalInfoHandler);
    }
}
