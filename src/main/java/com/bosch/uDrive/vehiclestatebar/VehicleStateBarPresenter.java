/*
 * Decides which state the bar shows. When a view attaches, the presenter registers as a change
 * listener on the repository and loads the current vehicle with its malfunction group, and each
 * later change reloads. The loaded pair is classified into active errors, and the severity of the
 * first error picks hot, cold or good. detachView removes the listener, and results that arrive
 * with no view are dropped.
 */
package com.bosch.uDrive.vehiclestatebar;

import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import java.util.List;

import timber.log.Timber;

/**
 * Presenter for the vehicle state bar.
 */
class VehicleStateBarPresenter extends BasePresenter<VehicleStateBarContract.View> implements Repository.ChangeListener, VehicleStateBarContract.Presenter {

    private final MalfunctionGroupVehicleRepository vehicleRepository;
    private final MalfunctionClassifier malfunctionRepository;

    VehicleStateBarPresenter(MalfunctionGroupVehicleRepository vehicleRepository, MalfunctionClassifier repository) {
        this.vehicleRepository = vehicleRepository;
        this.malfunctionRepository = repository;
    }

    /**
     * Only the first active error counts: with errors [HOT, COLD] the bar shows hot. No errors, or
     * a CRITICAL first error, shows good. Any other severity throws.
     */
    private void updateStatus(Vehicle vehicle, MalfunctionGroup malfunctionGroup) {
        VehicleStateBarContract.View view = getView();
        // getView can be null when a load finishes after the view is gone; the result is then
        // ignored.
        if (view != null) {
            String vehicleName = vehicle.getVehicleName();
            final List<ClusterErrorType> errors = malfunctionRepository.findActiveErrors(malfunctionGroup.getCurrentMalfunctionIndicator());
            final ClusterErrorType error = errors.isEmpty() ? null : errors.get(0);
            if (error != null) {
                switch (error.getSeverity()) {
                    case CRITICAL:
                        // no own state here, the good state is shown
                        break;
                    case HOT:
                        view.showHot(vehicleName);
                        return;
                    case COLD:
                        view.showCold(vehicleName);
                        return;
                    default:
                        throw new IllegalStateException("Illegal MalfunctionSeverity");
                }
            }
            view.showGood(vehicleName);
        }
    }

    private void subscribe() {
        Repository.PairCallback<Vehicle, MalfunctionGroup> simpleObserver = new Repository.PairCallback<Vehicle, MalfunctionGroup>() {
            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the view is not updated.
                Timber.e(e, "Error requesting active vehicle with malfunction group");
            }

            @Override
            public void onSuccess(Vehicle vehicle, MalfunctionGroup malfunctionGroup) {
                // Pairs not stored in the database are ignored, so nothing on the view changes.
                if (vehicle.isInDatabase() && malfunctionGroup.isInDatabase()) {
                    updateStatus(vehicle, malfunctionGroup);
                }
            }
        };

        vehicleRepository.loadForVehicle(simpleObserver);
    }

    @Override
    public void onViewAttached(VehicleStateBarContract.View view) {
        // Registering and then loading means both the current state and later changes reach
        // updateStatus.
        vehicleRepository.addObserver(this);
        subscribe();
    }

    @Override
    public void onChanged() {
        subscribe();
    }

    @Override
    public void detachView() {
        // Removes the change listener, so later repository changes no longer trigger loads.
        vehicleRepository.removeObserver(this);
    }
}
