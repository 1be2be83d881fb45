package com.bosch.uDrive.dfu.flash;

import com.bosch.uDrive.model.BleSoftwareVersion;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Interface for controlling the Dfu flashing process.
 */
public interface DfuController {

    /**
     * Interface to get notified about the flashing update process.
     */
    interface DfuListener {

        /**
         * Callback indicating the progress of the current flashing update.
         * @param sessionId The ID of the current update session.
         * @param percent The progress in percent.
         */
        void onProgress(int sessionId, int percent);

        /**
         * Callback invoked when the update starts connecting to the device.
         */
        void onDeviceConnecting();

        /**
         * Callback invoked when the firmware of the new update is validated.
         */
        void onFirmwareValidating();

        /**
         * Callback invoked when the Dfu update completed successfully.
         */
        void onDfuCompleted();

        /**
         * Callback invoked when an error occurs during the Dfu update.
         * @param message A further human readable error message.
         */
        void onError(String message);
    }

    /**
     * Method for starting an update process.
     * @param deviceName The name of the device.
     * @param deviceAddress The address of the device.
     * @param serviceClass The DfuBaseService implementation that runs the update.
     * @param version The software version whose firmware package is flashed.
     */
    void startUpdate(String deviceName, String deviceAddress, Class<? extends DfuBaseService> serviceClass, BleSoftwareVersion version);

    /**
     * Registers a listener on the service that reports about the flashing progress.
     * @param listener The listener which will be called back if the progress changes.
     */
    void registerListener(DfuListener listener);

    /**
     * Unregisters the listener that is registered at the service.
     */
    void unregisterListener();

}
