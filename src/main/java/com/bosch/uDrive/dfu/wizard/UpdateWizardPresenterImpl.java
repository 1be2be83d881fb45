/*
 * Runs the firmware transfer for the active vehicle and reports its progress to the view. A load
 * method fetches the vehicle, turns its auto-connect off, picks the recommended version and
 * registers as the DfuController's listener. It then either transfers at once or first scans for a
 * device named DfuTarg. The controller's callbacks drive the view; after a finished transfer, a
 * version that must be sent twice leads to a second scan. The update counts as done once the
 * vehicle reappears, the second transfer ends or the scan stops, and detachView undoes the
 * listener, scan and auto-connect changes.
 */
package com.bosch.uDrive.dfu.wizard;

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
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class UpdateWizardPresenterImpl extends BasePresenter<UpdateWizardContract.View> implements DfuController.DfuListener, UpdateWizardContract.Presenter {

    /**
     * Supplies the recommended version and records installed versions and success.
     */
    private final FirmwareUpdateTracker softwareVersionStore;
    private final TechnicalVehicleInformationRepository vehicleInfoRepository;
    private final VehicleManager vehicleRepository;
    private final DfuController dfuFlasher;
    private final RxBleClient bleClient;

    /**
     * Set only by the load callbacks. startDfu, retryUpdate and finishWizard use it, so they
     * depend on a load that succeeded; detachView skips it while it is null.
     */
    Vehicle vehicle;
    /**
     * The version being installed. The load callbacks set it together with vehicle, and every
     * transfer and completeUpdate use it.
     */
    BleSoftwareVersion softwareVersion;
    /**
     * True once a second transfer has been started or decided on; onDfuCompleted then treats the
     * next completion as final instead of checking the version again.
     */
    boolean transferredTwice;

    /**
     * The running BLE scan, from startScan or the recovery load; the scan handlers and detachView
     * unsubscribe it.
     */
    private Subscription scanSubscription;

    UpdateWizardPresenterImpl(VehicleManager vehicleRepository,
                              TechnicalVehicleInformationRepository vehicleInfoRepository,
                              FirmwareUpdateTracker softwareVersionStore,
                              DfuController dfuFlasher,
                              RxBleClient bleClient) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleInfoRepository = vehicleInfoRepository;
        this.softwareVersionStore = softwareVersionStore;
        this.dfuFlasher = dfuFlasher;
        this.bleClient = bleClient;
    }

    /**
     * Transfers to the vehicle's own name and address, unlike the scan paths, which use those of
     * the DfuTarg device.
     */
    private void startDfu() {
        dfuFlasher.startUpdate(vehicle.getVehicleName(), vehicle.getDeviceAddress(), DfuService.class, softwareVersion);
    }

    private void startScan() {
        // takeUntil ends the scan after 10 seconds, which leads to onCompleted; observeOn runs the
        // handlers on the main thread, where the view is changed.
        scanSubscription = bleClient.scanBleDevices(new ScanSettings.Builder().build())
                .takeUntil(Observable.timer(10L, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ScanResult>() {
                    @Override
                    public void onNext(ScanResult scanResult) {
                        RxBleDevice device = scanResult.getBleDevice();
                        if (device.getName() != null) {
                            Timber.d("Discovered device: %s", device.getName());
                        }

                        // Device still in bootloader mode: transfer the firmware once more.
                        if ("DfuTarg".equals(device.getName())) {
                            // The flag is set and the scan is stopped before the second transfer,
                            // so its completion is final and no later scan result can start
                            // another transfer.
                            transferredTwice = true;
                            scanSubscription.unsubscribe();
                            dfuFlasher.startUpdate(device.getName(), device.getMacAddress(), DfuService.class, softwareVersion);
                            return;
                        }

                        // Vehicle is back with its own name or address: the update is done.
                        boolean namesEqual = vehicle.getVehicleName().equals(device.getName());
                        boolean macsEqual = vehicle.getDeviceAddress().equals(device.getMacAddress());
                        // Either match is enough; for example, a vehicle seen under another name
                        // but with its known MAC address still counts as returned.
                        if (namesEqual || macsEqual) {
                            scanSubscription.unsubscribe();
                            completeUpdate();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable, "Ble scan failed.");
                        // A failed scan still ends in the success path, since the transfer before
                        // it had already finished.
                        completeUpdate();
                    }

                    @Override
                    public void onCompleted() {
                        Timber.d("ScanSubscription onCompleted");
                        // Reached when 10 seconds pass with neither DfuTarg nor the vehicle found,
                        // and the update is then treated as done; an earlier unsubscribe in onNext
                        // keeps this from firing.
                        completeUpdate();
                    }
                });
    }

    private void completeUpdate() {
        // Records the version in the tracker, then in the stored vehicle information. The view
        // shows success without waiting for that asynchronous load and save.
        softwareVersionStore.saveUpdatedVersion(softwareVersion);
        vehicleInfoRepository.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(TechnicalVehicleInformation objectData) {
                objectData.setBleSoftwareVersion(softwareVersion);
                vehicleInfoRepository.save(objectData);
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Update failed.");
            }
        });
        getView().showUpdateSuccessful();
    }

    @Override
    public void onProgress(int sessionId, int percent) {
        getView().showTransferProgress(percent, 100);
    }

    /**
     * Nothing happens on attach; work starts only when the activity calls a load method.
     */
    @Override
    public void onViewAttached(UpdateWizardContract.View mvpView) {
    }

    @Override
    public void onError(String message) {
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
    public void detachView() {
        super.detachView();
        // Stops the controller's callbacks, ends any scan and turns auto-connect back on for the
        // vehicle, which the load callbacks had turned off.
        dfuFlasher.unregisterListener();
        if (scanSubscription != null) {
            scanSubscription.unsubscribe();
        }
        if (vehicle != null) {
            vehicle.setIsAutoConnectActive(true);
            vehicleRepository.save(vehicle);
        }
    }

    @Override
    public void onDfuCompleted() {
        Timber.d("Flashing success: transferredTwice: %s", transferredTwice);
        // Example with a version that needs two transfers. On the first completion the flag is
        // false, the info loads, needsToBeTransferredTwice is true, the flag is set and the scan
        // starts. The scan finds DfuTarg and transfers again, and the second completion sees the
        // flag true and calls completeUpdate.
        if (transferredTwice) {
            completeUpdate();
        } else {
            vehicleInfoRepository.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
                @Override
                public void onSuccess(TechnicalVehicleInformation objectData) {
                    // The check reads the version stored in the vehicle information, not the
                    // softwareVersion being installed.
                    if (objectData.getBleSoftwareVersion().needsToBeTransferredTwice()) {
                        transferredTwice = true;
                        startScan();
                    } else {
                        completeUpdate();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // On error a log line is written and the view keeps its last state.
                    Timber.e(throwable, "Error loading TechnicalVehicleInformation");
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
                // Auto-connect is turned off and saved before the transfer; detachView turns it
                // back on.
                UpdateWizardPresenterImpl.this.vehicle.setIsAutoConnectActive(false);
                vehicleRepository.save(UpdateWizardPresenterImpl.this.vehicle);
                // Set before the listener is registered and the transfer starts, because
                // onFirmwareValidating and completeUpdate read it.
                softwareVersion = softwareVersionStore.getRecommendedUpdate2();
                // Registered before startDfu so that the callbacks of this transfer reach this
                // presenter.
                dfuFlasher.registerListener(UpdateWizardPresenterImpl.this);
                startDfu();
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure vehicle stays null, no transfer starts and the view is not changed.
                Timber.e(throwable, "Error loading vehicle");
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
                softwareVersion = softwareVersionStore.getRecommendedUpdate2();
                dfuFlasher.registerListener(UpdateWizardPresenterImpl.this);

                // Recovery does not transfer straight away. It only starts once a DfuTarg device
                // is found. A scan error, or no DfuTarg within 10 s, shows "DFU Device not found."
                scanSubscription = bleClient.scanBleDevices(new ScanSettings.Builder().build())
                        .takeUntil(Observable.timer(10L, TimeUnit.SECONDS))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                scanResult -> {
                                    RxBleDevice device = scanResult.getBleDevice();
                                    if (device.getName() != null) {
                                        Timber.d("Discovered device: %s", device.getName());
                                    }

                                    // Unlike startScan, the flag is not set here, so the
                                    // completion of this recovery transfer still runs the version
                                    // check in onDfuCompleted. Unsubscribing also means the "not
                                    // found" error below appears only when no DfuTarg turned up.
                                    if ("DfuTarg".equals(device.getName())) {
                                        scanSubscription.unsubscribe();
                                        dfuFlasher.startUpdate(device.getName(), device.getMacAddress(), DfuService.class, softwareVersion);
                                    }
                                },
                                throwable -> getView().showError("DFU Device not found."),
                                () -> getView().showError("DFU Device not found.")
                        );

            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error loading vehicle");
            }
        });
    }

    @Override
    public void finishWizard() {
        // Uses the vehicle from the load; the success button is the only caller in this code.
        softwareVersionStore.notifyUpdateSucceeded(vehicle);
        getView().navigateToIntro();
    }

    @Override
    public void retryUpdate() {
        // Repeats the transfer with the same vehicle and version, and the listener registered at
        // load is still in place.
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
