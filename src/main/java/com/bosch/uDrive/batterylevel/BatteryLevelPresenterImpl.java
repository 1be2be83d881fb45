/*
 * Loads the current vehicle and its battery data from BatteryDataRepository and pushes them to the
 * attached view. onViewAttached registers as an observer and loads once, each onChanged reloads,
 * and detachView unregisters. The callback looks up the view again and skips everything if
 * getView() returns null, so a load that finishes after detach draws nothing.
 */
package com.bosch.uDrive.batterylevel;

import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

import timber.log.Timber;

class BatteryLevelPresenterImpl
        extends BasePresenter<BatteryLevelContract.BatteryLevelView>
        implements BatteryLevelContract.BatteryLevelPresenter,
        Repository.ChangeListener {

    /**
     * Source of vehicle and battery data, and the observable that triggers reloads.
     */
    private final BatteryDataRepository vehicleRepository;
    /**
     * Maps a vehicle's OEM id and type to display info such as its icon.
     */
    private final VehicleInfoFactory batteryDataSource;


    BatteryLevelPresenterImpl(BatteryDataRepository vehicleRepository, VehicleInfoFactory batteryDataSource) {
        this.vehicleRepository = vehicleRepository;
        this.batteryDataSource = batteryDataSource;
    }

    private void updateBatteryData() {
        Timber.d("updateBatteryData");
        vehicleRepository.loadForVehicle(new Repository.PairCallback<Vehicle, BatteryData>() {
            @Override
            public void onSuccess(Vehicle vehicle, BatteryData data) {

                final BatteryLevelContract.BatteryLevelView view = getView();
                // A vehicle not in the database shows nothing at all, not even its image.
                if (view != null && vehicle.isInDatabase()) {
                    // The icon is chosen from the vehicle's OEM id and vehicle type.
                    int vehicleImage = batteryDataSource.create(vehicle.getHMIOemId(), vehicle.getHMIVehicleType()).getVehicleIconResId();
                    view.setVehicleImage(vehicleImage);

                    // Without stored battery data, only the vehicle image is updated.
                    if (data.isInDatabase()) {
                        view.setDriveMode(data.getDrivingMode());

                        int batterySOC = data.getBatterySOC();
                        view.setBatteryLevel(batterySOC);
                        // The state of charge is passed as maxRange. For example, SOC 60 with
                        // range 30 shows 30 * 100 / 60 = 50%.
                        view.setCurrentRange(data.getBatterySOC(), data.getCurrentRange());

                        // a state of charge of 80 or more is shown as full
                        if (data.getBatterySOC() >= 80) {
                            view.showFull();
                        } else if (data.isChargingActive() == ChargingState.NOT_ACTIVE) {
                            // Below 80 and charging not active. Any other charging state falls
                            // through to showCharging.
                            view.showNonCharging();
                        } else {
                            view.showCharging();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are only logged, so the view keeps whatever it last showed.
                Timber.e(throwable, "Requesting active BatteryData failed.");
            }
        });
    }

    @Override
    public void onViewAttached(final BatteryLevelContract.BatteryLevelView view) {
        vehicleRepository.addObserver(this);
        updateBatteryData();
    }

    @Override
    public void onChanged() {
        updateBatteryData();
    }

    @Override
    public void detachView() {
        // Stops change callbacks. A load already in flight can still finish, but it reaches the
        // view only if getView() is non-null.
        vehicleRepository.removeObserver(this);

    }
}
