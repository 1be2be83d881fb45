/*
 * Loads the current vehicle information and turns it into view calls for the update wizard intro.
 * loadVersions shows the app version at once, then asks the repository for the current data. On
 * success it caches the BLE and HMI versions. If a view is still bound, it then shows both
 * versions and either an update offer or a no-update notice. Failures are only logged, and the
 * view keeps whatever it showed before.
 */
package com.bosch.uDrive.dfu.intro;

import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import timber.log.Timber;

/**
 * Update Wizard presentation logic.
 */
public class UpdateWizardIntroPresenter extends BasePresenter<UpdateWizardContract.View> implements UpdateWizardContract.Presenter {

    private final TechnicalVehicleInformationRepository vehicleInfoProvider;
    private final FirmwareUpdateTracker updateChecker;
    private final AnalyticsTracker analyticsTracker;

    /**
     * Cached from the latest successful load; null until the first load succeeds.
     */
    BleSoftwareVersion bleVersion;
    HMISoftwareVersion hmiVersion;

    UpdateWizardIntroPresenter(
            TechnicalVehicleInformationRepository vehicleInfoProvider,
            FirmwareUpdateTracker updateChecker,
            AnalyticsTracker analyticsTracker
    ) {
        this.vehicleInfoProvider = vehicleInfoProvider;
        this.updateChecker = updateChecker;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onViewAttached(UpdateWizardContract.View view) {
    }

    @Override
    public void loadVersions() {
        // Requires a bound view, since getView is not checked here, unlike in the callback.
        getView().showAppVersion();
        vehicleInfoProvider.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(TechnicalVehicleInformation data) {
                bleVersion = data.getBleSoftwareVersion();
                hmiVersion = data.getHmiSoftwareVersion();

                // The callback may arrive after the view was unbound, so the view is updated only
                // while one is still attached.
                if (getView() != null) {
                    updateView(bleVersion, hmiVersion);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Cannot load vehicle data");
            }
        });
    }

    private void updateView(BleSoftwareVersion bleVersion, HMISoftwareVersion hmiVersion) {
        UpdateWizardContract.View view = getView();
        view.showBleVersion(bleVersion);
        view.showHmiVersion(hmiVersion);

        // The tracker decides from the current BLE version alone; the recommended version it
        // reports is the one the view offers.
        if (updateChecker.isUpdateNeeded(bleVersion)) {
            view.showNewVersion(bleVersion, updateChecker.getRecommendedUpdate2());
        } else {
            view.showNoUpdate(bleVersion);
        }
    }
}
