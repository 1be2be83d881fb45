/*
 * Tracks Bluetooth firmware updates using two entries in the app's default shared preferences: the
 * last saved version name and a was-updated flag. saveUpdatedVersion writes the version and sets
 * the flag. notifyUpdateSucceeded and notifyUpdateFailed clear the flag and build a message from
 * the stored version, which they send both as a system notification in the current theme and as an
 * in-app message for the vehicle. Calling saveUpdatedVersion before either notify method makes the
 * message name that version, and wasUpdated reports true only in between. isUpdateNeeded compares
 * a given version with the one recommended by the current technical vehicle information.
 */
package com.bosch.uDrive.dfu.firmware;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bosch.uDrive.dfu.AppResources;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.theme.ThemeController;

import javax.inject.Inject;

public class FirmwareUpdateTrackerImpl implements FirmwareUpdateTracker {
    /**
     * Holds the enum constant name, not a display string, so getStoredVersion can rebuild it with
     * valueOf.
     */
    private static final String BLE_SOFTWARE_VERSION_KEY = "BLE_SOFTWARE_VERSION_KEY";
    /**
     * Set by saveUpdatedVersion and cleared by either notify method; a missing entry counts as
     * false.
     */
    private static final String BLE_SOFTWARE_VERSION_WAS_UPDATED_KEY = "BLE_SOFTWARE_VERSION_WAS_UPDATED_KEY";
    private final SharedPreferences preferences;
    private final NotificationHelper notifier;
    private final ThemeController themeController;
    private final Context context;
    private final InAppMessageRepository messageBus;
    private final TechnicalVehicleInformationRepository vehicleInfo;

    @Inject FirmwareUpdateTrackerImpl(NotificationHelper notifier, ThemeController themeController,
            Context context, InAppMessageRepository messageBus,
            TechnicalVehicleInformationRepository vehicleInfo) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.notifier = notifier;
        this.themeController = themeController;
        this.context = context;
        this.messageBus = messageBus;
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Returns the version saved by saveUpdatedVersion. Before any save, DEFAULT is returned.
     */
    private BleSoftwareVersion getStoredVersion() {
        // valueOf throws IllegalArgumentException if the stored text is not the name of a
        // BleSoftwareVersion constant.
        String bleVersion = preferences.getString(BLE_SOFTWARE_VERSION_KEY, BleSoftwareVersion.DEFAULT.name());
        return BleSoftwareVersion.valueOf(bleVersion);
    }

    private void clearUpdatedFlag() {
        preferences.edit()
                .putBoolean(BLE_SOFTWARE_VERSION_WAS_UPDATED_KEY, false)
                .apply();
    }

    @Override
    public BleSoftwareVersion getRecommendedUpdate2() {
        TechnicalVehicleInformation techInfo = vehicleInfo.getCurrent();
        return techInfo.getBleSoftwareVersion().getRecommendedUpdate();
    }

    @Override
    public void notifyUpdateSucceeded(Vehicle vehicle) {
        // The flag is cleared before notifying, so wasUpdated already returns false while the
        // message is shown.
        clearUpdatedFlag();
        String message = String.format(
                context.getString(AppResources.StringResources.btfirmware_update_update_successful_notification_message),
                getStoredVersion().getStringRepresentation());
        notifier.showFirmwareUpdateSuccess(message, themeController.getCurrentTheme());
        messageBus.addCustom(InAppMessage2.MESSAGE_FIRMWARE_UPDATE_SUCCESS, vehicle, message);
    }

    @Override
    public boolean isCurrentVersion(BleSoftwareVersion current) {
        return current.equals(getStoredVersion());
    }

    @Override
    public boolean isUpdateNeeded(BleSoftwareVersion current) {
        // DEFAULT always needs an update, without consulting the recommended version.
        if (current.equals(BleSoftwareVersion.DEFAULT)) {
            return true;
        }

        // Compares declaration order in the enum: for example, a current ordinal of 2 against a
        // recommended ordinal of 4 gives true, while equal ordinals give false.
        return current.ordinal() < getRecommendedUpdate2().ordinal();
    }

    @Override
    public void saveUpdatedVersion(BleSoftwareVersion recommendedUpdate2) {
        SharedPreferences.Editor editor = preferences.edit();
        // Stores name() so the value matches what getStoredVersion reads back.
        editor.putString(BLE_SOFTWARE_VERSION_KEY, recommendedUpdate2.name()).apply();
        editor.putBoolean(BLE_SOFTWARE_VERSION_WAS_UPDATED_KEY, true).apply();
    }

    @Override
    public void notifyUpdateFailed(Vehicle vehicle) {
        clearUpdatedFlag();
        String message = String.format(context.getString(
                AppResources.StringResources.btfirmware_update_update_failed_notification_message),
                getStoredVersion().getStringRepresentation());
        notifier.showFirmwareUpdateFailure(
                message,
                themeController.getCurrentTheme()
        );
        messageBus.addCustom(InAppMessage2.MESSAGE_FIRMWARE_UPDATE_FAILED, vehicle, message);
    }

    @Override
    public boolean wasUpdated() {
        return preferences.getBoolean(BLE_SOFTWARE_VERSION_WAS_UPDATED_KEY, false);
    }
}
