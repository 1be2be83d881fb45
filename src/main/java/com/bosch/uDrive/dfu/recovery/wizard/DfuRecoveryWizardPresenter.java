/*
 * Searches for the active vehicle over Bluetooth LE and decides which state the wizard shows. When
 * the view attaches, the active vehicle is loaded asynchronously, and the scan starts only after
 * that load succeeds. A device named exactly DfuTarg counts as a bootloader sighting. A device
 * whose name and MAC address both equal the vehicle's counts as the vehicle. Sightings are grouped
 * into batches that lead to success or to the disclaimer, and a ten-second timer leads to failure.
 * The single scan subscription is shared by start, retry and detach.
 */
package com.bosch.uDrive.dfu.recovery.wizard;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.VehicleManager;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class DfuRecoveryWizardPresenter extends BasePresenter<DfuRecoveryWizardContract.View> implements DfuRecoveryWizardContract.Presenter {

    private final RxBleClient bleClient;
    private Subscription scanSubscription;
    private Vehicle vehicle;
    private VehicleManager vehicleManager;

    DfuRecoveryWizardPresenter(RxBleClient bleClient, VehicleManager vehicleManager) {
        this.bleClient = bleClient;
        this.vehicleManager = vehicleManager;
    }

    private boolean isDfuTarget(RxBleDevice device){
        // Calls equals on the constant, so a device with a null name is simply not a match.
        return "DfuTarg".equals(device.getName());
    }

    private boolean matchesVehicle(RxBleDevice device) {
        // Needs vehicle to be loaded already; name and address must both match, so a device with
        // the right address under another name does not count.
        boolean nameMatches = vehicle.getVehicleName().equals(device.getName());
        boolean addressMatches = vehicle.getDeviceAddress().equals(device.getMacAddress());
        return nameMatches && addressMatches;
    }

    private void stopScan() {
        // Does nothing when no scan has started yet or the subscription has already ended.
        if (scanSubscription != null && !scanSubscription.isUnsubscribed()) {
            scanSubscription.unsubscribe();
        }
    }

    private void startScan() {
        // Overwrites the subscription field, so callers end the previous scan first. A 10-second
        // timer shows failure when it fires. Results with a null name are dropped before devices
        // are looked at.
        scanSubscription = bleClient.scanBleDevices(new ScanSettings.Builder().build())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(Observable.timer(10L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext((Action1<Long>) tick -> getView().showFailure()))
                .filter(scanResult -> scanResult.getBleDevice().getName() != null)
                .map(ScanResult::getBleDevice)
                .doOnNext((Action1<RxBleDevice>) device -> Timber.d("Discovered device: %s", device.getName()))
                .takeUntil(this::matchesVehicle)
                .buffer(5L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(devices -> {
                    // Each batch holds the devices seen in one 5-second window. The stream ends
                    // after the first device that matches the vehicle, and that device is still
                    // emitted, so the final partial batch reaches this loop.
                    boolean dfuVisible = false;
                    // Example: the batch [DfuTarg, vehicle] shows success and leaves dfuVisible
                    // false. The batch [vehicle, DfuTarg] shows success and then sets dfuVisible
                    // true again, so the disclaimer still opens.
                    for (RxBleDevice device : devices) {
                        if (isDfuTarget(device)) {
                            dfuVisible = true;
                        }
                        if (matchesVehicle(device)) {
                            getView().showSuccess();
                            // the vehicle answered itself, so an earlier bootloader sighting no longer counts
                            dfuVisible = false;
                        }
                    }
                    // The activity's openDisclaimer finishes the screen, and stopScan then ends
                    // the stream, which also cancels the pending timer, so no later batch or
                    // failure reaches the view.
                    if (dfuVisible) {
                        getView().openDisclaimer();
                        stopScan();
                    }
                    // Each batch completes at once, and results reach the view only through the
                    // calls above.
                    return Completable.complete();
                })
                .doOnError((Action1<Throwable>) error -> {
                    Timber.e(error, "Ble scan failed.");
                    getView().showFailure();
                })
                .toCompletable()
                .onErrorComplete()
                .subscribe();
    }


    @Override
    public void onViewAttached(DfuRecoveryWizardContract.View view) {
        // onError only logs, so if the vehicle fails to load, no scan starts and the view keeps
        // its initial state.
        vehicleManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle result) {
                vehicle = result;
                startScan();
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error loading vehicle");
            }
        });
    }

    @Override
    public void onOkClicked() {
        // OK and abort both lead to the main screen.
        getView().openMain();
    }

    @Override
    public void onRetryClicked() {
        // Resets the view to progress and then replaces the scan. stopScan must come first because
        // startScan overwrites the only reference to the old subscription.
        getView().showProgress();
        stopScan();
        startScan();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Ending the scan here stops the timer and the batches from calling getView once the view
        // is detached.
        stopScan();
    }

    @Override
    public void onAbortClicked() {
        getView().openMain();
    }

    @Override
    public void onToSupportClicked() {
        getView().openHelp();
    }
}
