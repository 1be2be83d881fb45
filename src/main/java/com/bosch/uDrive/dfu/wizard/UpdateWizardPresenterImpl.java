package com.bosch.uDrive.dfu.wizard;

import com.b.a.d.d_2;
import com.b.a.u;
import com.b.a.y;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.dfu.DfuService;
import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.dfu.flash.DfuController;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.VehicleManager;

import g.e_2;
import g.k;
import g.l;

import java.util.concurrent.TimeUnit;

/**
 * Runs the firmware transfer for the active vehicle and passes DfuController events on to the
 * view.
 */
public class UpdateWizardPresenterImpl extends BasePresenter<UpdateWizardContract.View> implements DfuController.DfuListener, UpdateWizardContract.Presenter {

    private final FirmwareUpdateTracker softwareVersionStore;
    private final TechnicalVehicleInformationRepository vehicleInfoRepository;
    private final VehicleManager vehicleRepository;
    private final DfuController dfuFlasher;
    private final u bleClient;

    /**
     * Set only by the load callbacks. startDfu, retryUpdate, finishWizard and onDetachView use it,
     * so they depend on a load that succeeded.
     */
    Vehicle vehicle;
    BleSoftwareVersion softwareVersion;
    /**
     * Once this is true, onDfuCompleted finishes at once instead of checking the stored version
     * again.
     */
    boolean transferredTwice;

    private l scanSubscription;

    UpdateWizardPresenterImpl(VehicleManager vehicleRepository,
                              TechnicalVehicleInformationRepository vehicleInfoRepository,
                              FirmwareUpdateTracker softwareVersionStore,
                              DfuController dfuFlasher,
                              u bleClient) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleInfoRepository = vehicleInfoRepository;
        this.softwareVersionStore = softwareVersionStore;
        this.dfuFlasher = dfuFlasher;
        this.bleClient = bleClient;
    }

    private void startDfu() {
        dfuFlasher.startUpdate(vehicle.getVehicleName(), vehicle.getDeviceAddress(), DfuService.class, softwareVersion);
    }

    /**
     * Runs after a finished transfer. It waits for the device to show up again, either still as
     * DfuTarg or under the vehicle's name or address.
     */
    private void startScan() {
        scanSubscription = bleClient.a(new com.b.a.d.e_2.a_2().a())
                .g(e_2.b(10L, TimeUnit.SECONDS))
                .a(g.a.b.a_2.a())
                .b(new k<d_2>() {
                    @Override
                    public void a_(d_2 scanResult) {
                        y device = scanResult.a();
                        if (device.c() != null) {
                            h.a.a_2.a("Discovered device: %s", device.c());
                        }

                        // Device still in bootloader mode: transfer the firmware once more.
                        if ("DfuTarg".equals(device.c())) {
                            // Set before the second transfer starts, so its onDfuCompleted goes
                            // straight to completeUpdate.
                            transferredTwice = true;
                            scanSubscription.d_();
                            dfuFlasher.startUpdate(device.c(), device.d(), DfuService.class, softwareVersion);
                            return;
                        }

                        // Vehicle is back with its own name or address: the update is done.
                        boolean namesEqual = vehicle.getVehicleName().equals(device.c());
                        boolean macsEqual = vehicle.getDeviceAddress().equals(device.d());
                        if (namesEqual || macsEqual) {
                            scanSubscription.d_();
                            completeUpdate();
                        }
                    }

                    @Override
                    public void a(Throwable throwable) {
                        // A failed scan is treated like the vehicle coming back: the update is
                        // marked complete.
                        h.a.a_2.b(throwable, "Ble scan failed.");
                        completeUpdate();
                    }

                    @Override
                    public void z_() {
                        h.a.a_2.a("ScanSubscription onCompleted");
                        // A scan that ends with no match also completes the update.
                        completeUpdate();
                    }
                });
    }

    /**
     * Saves the new version in the tracker and in the technical information record. The success
     * screen is shown right after the load is requested, not from its callback.
     */
    private void completeUpdate() {
        softwareVersionStore.saveUpdatedVersion(softwareVersion);
        vehicleInfoRepository.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(TechnicalVehicleInformation objectData) {
                objectData.setBleSoftwareVersion(softwareVersion);
                vehicleInfoRepository.save(objectData);
            }

            @Override
            public void onError(Throwable throwable) {
                h.a.a_2.b(throwable, "Update failed.");
            }
        });
        getView().showUpdateSuccessful();
    }

    @Override
    public void showTransferProgress(int currentBytes, int totalBytes) {
        getView().showTransferProgress(currentBytes, totalBytes);
    }

    @Override
    public void onAttachView(UpdateWizardContract.View mvpView) {
    }

    @Override
    public void showError(String message) {
        getView().showError(message);
    }

    @Override
    public void onDeviceConnecting() {
        getView().showPrepareVehicle();
    }

    @Override
    public void onFirmwareValidating() {
        getView().showValidatingUpdate(softwareVersion);
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        dfuFlasher.unregisterListener();
        if (scanSubscription != null) {
            scanSubscription.d_();
        }
        // Switches back on the auto-connect that the load callbacks turned off.
        vehicle.setIsAutoConnectActive(true);
        vehicleRepository.save(vehicle);
    }

    @Override
    public void onDfuCompleted() {
        h.a.a_2.a("Flashing success: transferredTwice: %s", transferredTwice);
        if (transferredTwice) {
            completeUpdate();
        } else {
            vehicleInfoRepository.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
                @Override
                public void onSuccess(TechnicalVehicleInformation objectData) {
                    // Reads the stored version record, not softwareVersion, to decide whether a
                    // second transfer is needed.
                    if (objectData.getBleSoftwareVersion().needsToBeTransferredTwice()) {
                        // Set before the scan starts, so that when the second transfer completes
                        // it finishes the update.
                        transferredTwice = true;
                        startScan();
                    } else {
                        completeUpdate();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    h.a.a_2.b(throwable, "Error loading TechnicalVehicleInformation");
                }
            });
        }
    }

    @Override
    public void loadVehicleAndStart() {
        vehicleRepository.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                UpdateWizardPresenterImpl.this.vehicle = vehicle;
                // Auto-connect stays off while the update runs. onDetachView switches it back on.
                UpdateWizardPresenterImpl.this.vehicle.setIsAutoConnectActive(false);
                vehicleRepository.save(UpdateWizardPresenterImpl.this.vehicle);
                softwareVersion = softwareVersionStore.getRecommendedUpdate();
                // The listener is registered before startDfu so the first events reach this
                // presenter.
                dfuFlasher.registerListener(UpdateWizardPresenterImpl.this);
                startDfu();
            }

            @Override
            public void onError(Throwable throwable) {
                h.a.a_2.b(throwable, "Error loading vehicle");
            }
        });
    }

    @Override
    public void loadVehicleForRecovery() {
        vehicleRepository.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                UpdateWizardPresenterImpl.this.vehicle = vehicle;
                UpdateWizardPresenterImpl.this.vehicle.setIsAutoConnectActive(false);
                vehicleRepository.save(UpdateWizardPresenterImpl.this.vehicle);
                softwareVersion = softwareVersionStore.getRecommendedUpdate();
                dfuFlasher.registerListener(UpdateWizardPresenterImpl.this);

                // Recovery does not transfer straight away. It only starts once a DfuTarg device
                // is found. A scan error shows "DFU Device not found."
                scanSubscription = bleClient.a(new com.b.a.d.e_2.a_2().a())
                        .g(e_2.b(10L, TimeUnit.SECONDS))
                        .a(g.a.b.a_2.a())
                        .a(
                                scanResult -> {
                                    y device = scanResult.a();
                                    if (device.c() != null) {
                                        h.a.a_2.a("Discovered device: %s", device.c());
                                    }

                                    // transferredTwice is not set here, so after this transfer
                                    // onDfuCompleted still checks the stored version.
                                    if ("DfuTarg".equals(device.c())) {
                                        scanSubscription.d_();
                                        dfuFlasher.startUpdate(device.c(), device.d(), DfuService.class, softwareVersion);
                                    }
                                },
                                throwable -> getView().showError("DFU Device not found.")
                        );

            }

            @Override
            public void onError(Throwable throwable) {
                h.a.a_2.b(throwable, "Error loading vehicle");
            }
        });
    }

    @Override
    public void finishWizard() {
        // Records the success for this vehicle before leaving the wizard.
        softwareVersionStore.notifyUpdateSucceeded(vehicle);
        getView().navigateToIntro();
    }

    @Override
    public void retryUpdate() {
        // Retries with the vehicle and version kept from the first load.
        startDfu();
    }

    @Override
    public void abortUpdate() {
        getView().navigateToIntro();
    }

    @Override
    public void contactSupport() {
        getView().navigateToHelp();
    }

    @Override
    public void startFirmwareRecovery() {
        getView().navigateToDfuRecovery();
    }
}
