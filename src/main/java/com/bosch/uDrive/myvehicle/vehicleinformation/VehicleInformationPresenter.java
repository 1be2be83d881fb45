/*
 * Loads battery data and technical vehicle information from two repositories, turns them into
 * display strings and passes them to the bound view. When the view attaches, the presenter
 * registers itself as change listener on both repositories and requests both values. Every later
 * change notification repeats both requests, and detachView removes the listener registrations.
 * Each result callback checks that a view is still attached before touching it, and records not
 * stored in the database become empty strings, which the fragment shows as blank fields.
 */
package com.bosch.uDrive.myvehicle.vehicleinformation;

import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.myvehicle.RangeFormatter;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

import timber.log.Timber;

/**
 * Manages the information about the vehicle, e.g. the model data, battery capacity ,maximum power measures.
 */
class VehicleInformationPresenter extends BasePresenter<VehicleInformationContract.View2>
        implements VehicleInformationContract.Presenter, Repository.ChangeListener {
    private final BatteryDataRepository batteryDataSource;
    private final TechnicalVehicleInformationRepository vehicleInfoSource;
    /**
     * Maps the OEM id and vehicle category to an object whose name becomes the model text.
     */
    private final VehicleInfoFactory hmiMapper;

    VehicleInformationPresenter(BatteryDataRepository batteryDataSource,
            TechnicalVehicleInformationRepository vehicleInfoSource, VehicleInfoFactory hmiMapper) {
        this.batteryDataSource = batteryDataSource;
        this.vehicleInfoSource = vehicleInfoSource;
        this.hmiMapper = hmiMapper;
    }

    /**
     * The two requests are independent, and each callback updates only its own part of the view.
     */
    private void requestVehicleData() {
        requestBatteryData();
        requestVehicleInformation();
    }

    private void requestBatteryData() {
        batteryDataSource.loadCurrent(new Repository.ResultCallback<BatteryData>() {
            @Override
            public void onSuccess(BatteryData batteryData) {
                // A result arriving while no view is attached is dropped.
                if (!isViewAttached()) {
                    return;
                }

                String maxCapacityText;
                VehicleInformationContract.View2 view;
                if (batteryData.isInDatabase()) {
                    maxCapacityText = RangeFormatter.formatCapacity(batteryData.getFullChargeCapacity());
                    view = getView();

                } else {
                    view = getView();
                    // Without stored battery data an empty capacity is sent, so the fragment
                    // clears the battery field rather than keeping an older value.
                    maxCapacityText = "";
                }
                view.showBattery(maxCapacityText);
            }

            @Override
            public void onError(Throwable t) {
                // Errors are only logged; the view keeps whatever it showed before.
                Timber.e(t, "Error requesting active BatteryData.");
            }
        });
    }

    private void requestVehicleInformation() {
        vehicleInfoSource.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(TechnicalVehicleInformation technicalVehicleInformation) {
                if (!isViewAttached()) {
                    return;
                }

                // All three values stay empty when no vehicle information is stored, so the view
                // is still called and clears its fields.
                String model = "";
                String engine = "";
                String vehicleId = "";
                if (technicalVehicleInformation.isInDatabase()) {
                    OemId hmiOemId = technicalVehicleInformation.getHMIOemId();
                    VehicleCategory vehicleType = technicalVehicleInformation.getHMIVehicleType();

                    model = hmiMapper.create(hmiOemId, vehicleType).getName();
                    engine = RangeFormatter.formatMaximumPower(hmiOemId, vehicleType);
                    vehicleId = technicalVehicleInformation.getVcuId();
                }
                getView().showVehicleInformation(model, engine, vehicleId);
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error requesting active TechnicalVehicleInformation.");
            }
        });
    }

    @Override
    public void onViewAttached(VehicleInformationContract.View2 view) {
        batteryDataSource.addObserver(this);
        vehicleInfoSource.addObserver(this);

        // request initial state
        requestVehicleData();
    }

    @Override
    public void onChanged() {
        // Any change in either repository reloads both values, not only the one that changed.
        requestVehicleData();
    }

    @Override
    public void detachView() {
        batteryDataSource.removeObserver(this);
        vehicleInfoSource.removeObserver(this);
    }

}
