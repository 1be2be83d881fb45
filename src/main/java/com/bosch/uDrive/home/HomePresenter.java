package com.bosch.uDrive.home;

import com.b.a.aa;
import com.b.a.u;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.VehicleManager;

import g.k;
import g.l;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter, Repository.ChangeListener {
    /**
     * Keeps only results whose device name equals "DfuTarg". A null name simply fails the match.
     */
    private static final g.c.g_2<aa, Boolean> DFU_TARGET_FILTER =
            scanResult -> {
                final String deviceName = scanResult.a().c();
                return "DfuTarg".equals(deviceName);
            };

    private l scanSubscription;
    private final VehicleManager bluetoothManager;
    private final u vehicleRepository;
    private final AnalyticsTracker screenNavigator;

    HomePresenter(VehicleManager bluetoothManager, u vehicleRepository, AnalyticsTracker screenNavigator) {
        this.bluetoothManager = bluetoothManager;
        this.vehicleRepository = vehicleRepository;
        this.screenNavigator = screenNavigator;
    }

    // Scans for 10 seconds and opens the update wizard if the active vehicle shows up as a DFU target.
    private void startBleScan() {
        // The 10-second timer that bounds the scan below.
        g.e_2
                timeout = g.e_2
                .b((Object) null)
                .c(10, TimeUnit.SECONDS);
        // Kept so onViewDetached can end the scan.
        scanSubscription = vehicleRepository.a(new UUID[0])
                .b(DFU_TARGET_FILTER)
                .g(timeout)
                .a(g.a.b.a_2.a())
                .b(new k() {
                    @Override
                    public void z_() {
                        h.a.a_2.a("onCompleted");
                    }

                    @Override
                    public void a(Throwable e) {
                        h.a.a_2.b(e, "Ble scan failed.");
                    }

                    public void a(aa scanResult) {
                        // Only a DFU target whose address matches the active vehicle opens the
                        // wizard; other targets are ignored.
                        String currentlyActiveVehicleMAC = bluetoothManager.getActiveVehicle().getDeviceAddress();
                        if (scanResult.a().d().equals(currentlyActiveVehicleMAC)) {
                            getView().openUpdateWizard();
                        }
                    }

                    @Override
                    public void a_(Object o) {
                        a((aa) o);
                    }
                });
    }

    private void requestVehicle() {
        bluetoothManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                // The view may detach before the async result arrives, so the result is dropped if
                // it has.
                HomeContract.View view = getView();
                if (view != null) {
                    view.showVehicle(vehicle);
                    // The name is shown only for vehicles in the database; otherwise the toolbar
                    // title is left unchanged.
                    if (vehicle.isInDatabase()) {
                        view.showVehicleName(vehicle.getVehicleName());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                h.a.a_2.b(throwable, "Requesting Vehicle failed");
            }
        });
    }

    @Override
    public void onViewAttached(HomeContract.View view) {
        // Each repository change calls onChanged, which requests the vehicle again.
        bluetoothManager.addListener(this);
        requestVehicle();
        startBleScan();
    }

    @Override
    public void onChanged() {
        requestVehicle();
    }

    @Override
    public void showPreviousPage() {
        // Page ids match HomePagerAdapter positions.
        getView().setCurrentPage(0);
    }

    @Override
    public void onViewDetached() {
        // Undoes onViewAttached. The subscription is null if no scan was ever started.
        bluetoothManager.removeListener(this);

        if (scanSubscription != null) {
            scanSubscription.d_();
        }
    }

    @Override
    public void showNextPage() {
        getView().setCurrentPage(1);
    }

    @Override
    public void scrollToBottom() {
        getView().scrollToBottom();
    }

    @Override
    public void navigateHome() {
        screenNavigator.trackScreen(AnalyticsEvents.ScreenEvent.HOME);
    }
}
