/*
 * Fetches the vehicle's technical information and hands its BLE software version, together with
 * the tracker's recommended version, to the attached view. Nothing runs on attach, so the view
 * must call loadVehicleData. Results arrive through a repository callback and are dropped silently
 * if no view is attached by then.
 */
package com.bosch.uDrive.dfu.disclaimer;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import timber.log.Timber;

public class DisclaimerPresenter extends BasePresenter<DisclaimerContract.View> implements DisclaimerContract.Presenter {
    private final TechnicalVehicleInformationRepository vehicleInfoRepository;
    private final FirmwareUpdateTracker versionProvider;
    /**
     * Last version read from the repository; it stays null until a load succeeds.
     */
    private BleSoftwareVersion selectedVersion;

    DisclaimerPresenter(TechnicalVehicleInformationRepository vehicleInfoRepository, FirmwareUpdateTracker versionProvider) {
        this.vehicleInfoRepository = vehicleInfoRepository;
        this.versionProvider = versionProvider;
    }

    @Override
    public void onViewAttached(final DisclaimerContract.View view) {
    }

    /**
     * The caller must ensure a view is attached, since getView() is dereferenced directly here.
     */
    private void publishVersions(BleSoftwareVersion current) {
        getView().showVersions(current, versionProvider.getRecommendedUpdate2());
    }

    @Override
    public void loadVehicleData() {
        vehicleInfoRepository.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(final TechnicalVehicleInformation vehicleData) {
                selectedVersion = vehicleData.getBleSoftwareVersion();
                if (getView() != null) {
                    publishVersions(selectedVersion);
                }
            }

            @Override
            public void onError(final Throwable error) {
                // Failures are only logged, so the view keeps whatever it showed before.
                Timber.e(error, "Cannot load vehicle data");
            }
        });
    }
}
