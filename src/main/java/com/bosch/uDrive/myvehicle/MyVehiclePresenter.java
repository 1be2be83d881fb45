/*
 * Drives the vehicle screen: when a view attaches it registers as a VehicleManager change listener
 * and loads the active vehicle, and each change notification reloads it until detachView
 * unregisters. Repository work goes through asynchronous ResultCallback or PairCallback results,
 * so each callback that calls the view first checks it is still there, and failures are only
 * logged through Timber. Deactivation resets the command queue, active vehicle id, theme and
 * charge reminder before closing the view; renaming saves the active vehicle through
 * VehicleManager; sharing combines the vehicle with its battery data into formatted strings for
 * the share text.
 */
package com.bosch.uDrive.myvehicle;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.predictionchart.ChargeReminderScheduler;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;

import timber.log.Timber;

class MyVehiclePresenter extends BasePresenter<MyVehicleContract.View2> implements MyVehicleContract.Presenter, Repository.ChangeListener {

    private final BatteryDataRepository batteryDataRepository;
    private final AppSettingsDao appSettingsDao;
    private final ThemeController themeController;
    private final ChargeReminderScheduler chargeReminderScheduler;
    private final AnalyticsTracker analyticsTracker;
    private final CommandQueue commandQueue;
    private final VehicleManager vehicleManager;

    /**
     * Collaborators are supplied by MyVehiclePresenterFactory.createPresenter in this parameter
     * order.
     */
    MyVehiclePresenter(VehicleManager aVehicleRepository,
                       BatteryDataRepository aBatteryDataRepository,
                       AppSettingsDao aAppSettingsDao,
                       ThemeController aThemeController,
                       ChargeReminderScheduler aChargeReminderScheduler,
                       AnalyticsTracker aAnalyticsTracker,
                       CommandQueue aCommandQueue) {
        vehicleManager = aVehicleRepository;
        batteryDataRepository = aBatteryDataRepository;
        appSettingsDao = aAppSettingsDao;
        themeController = aThemeController;
        chargeReminderScheduler = aChargeReminderScheduler;
        analyticsTracker = aAnalyticsTracker;
        commandQueue = aCommandQueue;
    }

    private void loadVehicle() {
        vehicleManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                MyVehicleContract.View2 view = getView();
                // The result may arrive after the view has detached, so a null view drops it.
                if (view != null) {
                    view.showVehicle(vehicle);
                    // Only a stored vehicle, one with a non-null id, sends its name; an unsaved
                    // one is still shown but leaves the activity's cached name as it was.
                    if (vehicle.isInDatabase()) {
                        view.showVehicleName(vehicle.getVehicleName());
                    }
                }
            }

            @Override
            public void onError(Throwable aThrowable) {
                Timber.e(aThrowable, "Requesting Vehicle failed");
            }
        });
    }

    @Override
    public void onViewAttached(MyVehicleContract.View2 aView) {
        // Registers before loading so a change that lands during the first load still triggers a
        // reload through onChanged.
        vehicleManager.addListener(this);
        loadVehicle();
    }

    @Override
    public void onChanged() {
        loadVehicle();
    }

    @Override
    public void deactivateVehicle() {
        // The queue is cleared at once, before the settings load starts.
        commandQueue.clear();
        checkViewAttached();
        appSettingsDao.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings aSettings) {
                // Clearing the active vehicle id is the deactivation itself; saveAsync is called
                // without a callback, and the steps after it do not wait for the save.
                aSettings.setActiveVehicleId(null);
                appSettingsDao.saveAsync(aSettings);
                themeController.setDefaultTheme();
                chargeReminderScheduler.cancelReminder();
                // The view may have detached while the settings loaded, so closeView is sent only
                // if it is still attached.
                if (isViewAttached()) {
                    getView().closeView();
                }
            }

            @Override
            public void onError(Throwable aThrowable) {
                Timber.e(aThrowable, "Error requesting app settings.");
            }
        });

        // Tracked right after the load is started, so the event is logged even if loading the
        // settings fails later.
        analyticsTracker.trackButton(AnalyticsEvents.ButtonEvent.DEACTIVATE_VEHICLE);
    }

    @Override
    public void detachView() {
        // Removes the change listener so no further reloads run for a detached view.
        vehicleManager.removeListener(this);
    }

    @Override
    public void renameVehicle(final String aName) {
        vehicleManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle aVehicle) {
                // An unsaved vehicle is not renamed and nothing is logged; empty names never reach
                // this call from the activity.
                if (aVehicle.isInDatabase()) {
                    aVehicle.setVehicleName(aName);
                    vehicleManager.save(aVehicle);
                }
            }

            @Override
            public void onError(Throwable aThrowable) {
                Timber.e(aThrowable, "Error requesting active HMISettings.");
            }
        });

    }

    @Override
    public void shareVehicle() {
        batteryDataRepository.loadForVehicle(new Repository.PairCallback<Vehicle, BatteryData>() {
                    @Override
                    public void onSuccess(Vehicle aVehicle, BatteryData aBatteryData) {
                        // Both the vehicle and its battery data must be stored; otherwise no share
                        // text is produced.
                        if (aVehicle.isInDatabase() && aBatteryData.isInDatabase()) {
                            // typeId is built from the OEM id and vehicle type, capacityId from
                            // the battery's full-charge capacity, both by RangeFormatter.
                            final String typeId = RangeFormatter.formatMaximumPower(aVehicle.getHMIOemId(), aVehicle.getHMIVehicleType());
                            final String capacityId = RangeFormatter.formatCapacity(aBatteryData.getFullChargeCapacity());
                            if (isViewAttached()) {
                                getView().showShareText(aVehicle.getVehicleName(), aVehicle.getHMIOemId().getNameResId(), typeId, capacityId);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable aThrowable) {
                        Timber.e(aThrowable, "Error requesting active vehicle with BatteryData.");
                    }
                }
        );
    }

    @Override
    public void trackScreen() {
        analyticsTracker.trackScreen(AnalyticsEvents.ScreenEvent.TECHNICAL_DATA);
    }
}
