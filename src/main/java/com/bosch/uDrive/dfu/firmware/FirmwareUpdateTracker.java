package com.bosch.uDrive.dfu.firmware;

import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.Vehicle;

public interface FirmwareUpdateTracker {

    /**
     * Recommended version for the current vehicle's technical information.
     */
    BleSoftwareVersion getRecommendedUpdate2();

    /**
     * Notify that the firmware update of the given vehicle succeeded.
     */
    void notifyUpdateSucceeded(Vehicle vehicle);

    /**
     * Check if the stored bluetooth software version matches given value.
     *
     * @param current value to compare
     * @return true if stored value matches given value, false otherwise
     */
    boolean isCurrentVersion(BleSoftwareVersion current);

    /**
     * Check if update is needed, compared to the recommended bluetooth software version.
     *
     * @param current value to compare
     * @return true if update is needed, false otherwise
     */
    boolean isUpdateNeeded(BleSoftwareVersion current);

    /**
     * True from saveUpdatedVersion until notifyUpdateSucceeded or notifyUpdateFailed clears it.
     */
    boolean wasUpdated();

    /**
     * Stores the version and sets the updated flag.
     */
    void saveUpdatedVersion(BleSoftwareVersion recommendedUpdate2);

    /**
     * Clears the updated flag and reports failure.
     */
    void notifyUpdateFailed(Vehicle vehicle);
}
