package com.bosch.uDrive.dfu.recovery.wizard;

import com.b.a.d.d_2;
import com.b.a.u;
import com.b.a.y;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.VehicleManager;

import g.e_2;
import g.l;

import java.util.concurrent.TimeUnit;

/**
 * Scans for the active vehicle. Seeing the vehicle itself means success. Seeing only a DfuTarg
 * device leads to the disclaimer.
 */
public class DfuRecoveryWizardPresenter extends BasePresenter<DfuRecoveryWizardContract.View> implements DfuRecoveryWizardContract.Presenter {

    private final u bleClient;
    private l scanSubscription;
    private Vehicle vehicle;
    private VehicleManager vehicleManager;

    /**
     * Package-private. Built by DfuRecoveryWizardPresenter_Factory.
     */
    DfuRecoveryWizardPresenter(u bleClient, VehicleManager vehicleManager) {
        this.bleClient = bleClient;
        this.vehicleManager = vehicleManager;
    }

    private boolean isDfuTarget(y device){
        // Exact, case-sensitive match. A null name gives false.
        return "DfuTarg".equals(device.c());
    }

    /**
     * Requires vehicle to be set, which onSuccess does before calling startScan. Both name and
     * address must match.
     */
    private boolean matchesVehicle(y device) {
        boolean nameMatches = vehicle.getVehicleName().equals(device.c());
        boolean addressMatches = vehicle.getDeviceAddress().equals(device.d());
        return nameMatches && addressMatches;
    }

    private void stopScan() {
        // Does nothing before the first scan, while the field is still null.
        if (scanSubscription != null && !scanSubscription.b()) {
            scanSubscription.d_();
        }
    }

    private void startScan() {
        // Overwrites the subscription field, so callers end the previous scan first. A 10-second
        // timer shows failure when it fires. Results with a null c() are dropped before devices
        // are looked at.
        scanSubscription = bleClient.a(new com.b.a.d.e_2.a_2().a())
                .a(g.a.b.a_2.a())
                .g(e_2.b(10L, TimeUnit.SECONDS)
                        .b(g.h.a_2.b())
                        .a(g.a.b.a_2.a())
                        .b((g.c.b_2<Long>) tick -> getView().showFailure()))
                .b(scanResult -> scanResult.a().c() != null)
                .f(d_2::a)
                .b((g.c.b_2<y>) device -> h.a.a_2.a("Discovered device: %s", device.c()))
                .n(this::matchesVehicle)
                .b(5L, TimeUnit.SECONDS, g.h.a_2.b())
                .d(devices -> {
                    // Only a DfuTarg entry after the last vehicle entry in a batch opens the
                    // disclaimer. For example, [DfuTarg, vehicle] shows success only, while
                    // [vehicle, DfuTarg] shows success and then opens the disclaimer.
                    boolean dfuVisible = false;
                    for (y device : devices) {
                        if (isDfuTarget(device)) {
                            dfuVisible = true;
                        }
                        if (matchesVehicle(device)) {
                            // Runs once for every matching entry in the batch.
                            getView().showSuccess();
                            // the vehicle answered itself, so an earlier bootloader sighting no longer counts
                            dfuVisible = false;
                        }
                    }
                    if (dfuVisible) {
                        getView().openDisclaimer();
                    }
                    return g.a_2.a();
                })
                .a((g.c.b_2<Throwable>) error -> {
                    // Scan errors are logged and shown as a failure.
                    h.a.a_2.b(error, "Ble scan failed.");
                    getView().showFailure();
                })
                .d()
                .b()
                .c();
    }


    @Override
    public void onViewAttached(DfuRecoveryWizardContract.View view) {
        // The vehicle loads asynchronously, and scanning waits for it.
        vehicleManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle result) {
                vehicle = result;
                startScan();
            }

            @Override
            public void onError(Throwable error) {
                // Only logged. No scan starts and the view is left unchanged.
                h.a.a_2.b(error, "Error loading vehicle");
            }
        });
    }

    @Override
    public void onOkClicked() {
        getView().openMain();
    }

    @Override
    public void onRetryClicked() {
        // The field holds one subscription, so the old scan is ended before startScan replaces it.
        // Otherwise nothing could end it later.
        getView().showProgress();
        stopScan();
        startScan();
    }

    @Override
    public void detachView() {
        // The scan ends with the view, since its callbacks call getView().
        super.detachView();
        stopScan();
    }

    @Override
    public void onAbortClicked() {
        // Abort leads to the same screen as OK.
        getView().openMain();
    }

    @Override
    public void onToSupportClicked() {
        getView().openHelp();
    }
}
