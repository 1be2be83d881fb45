/*
 * Drives the home screen. On attach it registers as a change listener on the vehicle manager,
 * loads the active vehicle into the view and starts a timed Bluetooth LE scan. Each change
 * notification reloads the vehicle, page and scroll requests pass straight to the view, and
 * navigateHome records a home screen event. detachView removes the listener and cancels the scan,
 * so attach and detach are meant to come in pairs.
 */
package com.bosch.uDrive.home;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.VehicleManager;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleScanResult;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import timber.log.Timber;

class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter, Repository.ChangeListener {
    /**
     * Keeps only scan results whose device name equals the literal "DfuTarg". A device with no
     * name is dropped, because equals called on a non-null literal returns false for null.
     */
    private static final Func1<RxBleScanResult, Boolean> DFU_TARGET_FILTER =
            scanResult -> {
                final String deviceName = scanResult.getBleDevice().getName();
                return "DfuTarg".equals(deviceName);
            };

    /**
     * Holds the scan started in startBleScan so that detachView can cancel it. It stays null until
     * the first attach, hence the null check there.
     */
    private Subscription scanSubscription;
    private final VehicleManager bluetoothManager;
    private final RxBleClient vehicleRepository;
    private final AnalyticsTracker analyticsTracker;

    HomePresenter(VehicleManager bluetoothManager, RxBleClient vehicleRepository, AnalyticsTracker analyticsTracker) {
        this.bluetoothManager = bluetoothManager;
        this.vehicleRepository = vehicleRepository;
        this.analyticsTracker = analyticsTracker;
    }

    // Scans for 10 seconds and opens the update wizard if the active vehicle shows up as a DFU target.
    private void startBleScan() {
        // Emits a single item after the delay. takeUntil then ends the scan stream, which reaches
        // onCompleted rather than onError.
        Observable<Object>
                timeout = Observable
                .just((Object) null)
                .delay(10, TimeUnit.SECONDS);
        // An empty UUID array applies no service filter, so every nearby device is reported and
        // the name filter does the selecting. Results are moved to the main thread because onNext
        // calls into the view.
        scanSubscription = vehicleRepository.scanBleDevices(new UUID[0])
                .filter(DFU_TARGET_FILTER)
                .takeUntil(timeout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RxBleScanResult>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Ble scan failed.");
                    }

                    @Override
                    public void onNext(RxBleScanResult scanResult) {
                        // The active vehicle's address is read again for each matching result, so
                        // the comparison uses whichever vehicle is active at that moment.
                        String currentlyActiveVehicleMAC = bluetoothManager.getActiveVehicle().getDeviceAddress();
                        if (scanResult.getBleDevice().getMacAddress().equals(currentlyActiveVehicleMAC)) {
                            getView().openUpdateWizard();
                        }
                    }
                });
    }

    private void requestVehicle() {
        bluetoothManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                HomeContract.View view = getView();
                // The view can be detached before the async result arrives, and in that case the
                // result is dropped.
                if (view != null) {
                    view.showVehicle(vehicle);
                    // The name is only shown for vehicles that are in the database. Other vehicles
                    // are still passed to showVehicle, but the toolbar title is left as it was.
                    if (vehicle.isInDatabase()) {
                        view.showVehicleName(vehicle.getVehicleName());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Requesting Vehicle failed");
            }
        });
    }

    @Override
    public void onViewAttached(HomeContract.View view) {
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
        getView().setCurrentPage(0);
    }

    @Override
    public void detachView() {
        bluetoothManager.removeListener(this);

        if (scanSubscription != null) {
            scanSubscription.unsubscribe();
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
        analyticsTracker.trackScreen(AnalyticsEvents.ScreenEvent.HOME);
    }
}
