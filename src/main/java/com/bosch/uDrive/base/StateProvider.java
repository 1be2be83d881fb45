/*
 * Answers two questions for the toolbar: isDemo is passed on to ThemeController, and
 * isActiveVehicle compares a vehicle's id with the active vehicle id in the settings row read from
 * AppSettingsDao.
 */
package com.bosch.uDrive.base;

import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.theme.ThemeController;

/**
 * Tells the toolbar screens about the active vehicle: whether a shown vehicle is the one stored as
 * active in the app settings, and whether the app runs in demo mode.
 */
public class StateProvider {
    private final AppSettingsDao appSettingsDao;
    private final ThemeController themeController;

    /**
     * Package-private, so only code in this package can construct it.
     */
    StateProvider(AppSettingsDao appSettingsDao, ThemeController themeController) {
        this.appSettingsDao = appSettingsDao;
        this.themeController = themeController;
    }

    public boolean isDemo() {
        return themeController.isDemo();
    }

    /**
     * Reads the settings row on every call, so a vehicle switched meanwhile is seen.
     */
    public boolean isActiveVehicle(Vehicle vehicle) {
        AppSettings settings = appSettingsDao.getCurrentId();
        // A null vehicle, settings row or vehicle id gives false; otherwise equals decides, so two
        // Vehicle objects with the same id both count as active.
        return vehicle != null && settings != null && vehicle.getId() != null
                && vehicle.getId().equals(settings.getActiveVehicleId());
    }
}
