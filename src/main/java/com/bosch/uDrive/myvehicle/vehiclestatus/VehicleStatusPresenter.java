/*
 * Loads the current vehicle together with its malfunction group and shows the vehicle image, name
 * and a battery state on the bound view. Attaching the view registers the presenter as change
 * listener and starts a load. Each change notification repeats the load, and detachView removes
 * the listener. The state comes from the first active error the classifier finds in the current
 * malfunction indicators: none gives the normal state, otherwise its severity picks the critical,
 * hot or cold display.
 */
package com.bosch.uDrive.myvehicle.vehiclestatus;

import com.bosch.uDrive.hmi.codes.HmiVehicleInfo;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.malfunction.MalfunctionIndicator;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;
import com.bosch.uDrive.ad.VehicleInfoFactory;

import timber.log.Timber;

/**
 * Manages the status information about the vehicle like name, state and image.
 */
class VehicleStatusPresenter extends BasePresenter<VehicleStatusContract.View2>
        implements VehicleStatusContract.Presenter, Repository.ChangeListener {

    private final MalfunctionGroupVehicleRepository vehicleDataSource;
    private final MalfunctionClassifier malfunctionSeverityMapper;
    private final VehicleInfoFactory hmiMapper;

    VehicleStatusPresenter(MalfunctionGroupVehicleRepository vehicleDataSource,
            MalfunctionClassifier malfunctionSeverityMapper, VehicleInfoFactory hmiMapper) {
        this.vehicleDataSource = vehicleDataSource;
        this.malfunctionSeverityMapper = malfunctionSeverityMapper;
        this.hmiMapper = hmiMapper;
    }

    private void showVehicleStatus(Vehicle vehicle, MalfunctionGroup malfunctionGroup) {
        // The view is read once and checked again, so a missing view skips the whole update.
        VehicleStatusContract.View2 view = getView();
        if (view != null) {
            view.showVehicleName(vehicle.getVehicleName());
            MalfunctionIndicator vcuIndicators = malfunctionGroup.getCurrentMalfunctionIndicator();
            ClusterErrorType busModule = malfunctionSeverityMapper.findFirstActiveError(vcuIndicators);

            // A null result means no active error, so the normal state is shown.
            if (busModule == null) {
                view.showNormalState();
            } else {
                switch (busModule.getSeverity()) {
                    case CRITICAL:
                        view.showCriticalState();
                        break;
                    case HOT:
                        view.showHotWarning();
                        break;
                    case COLD:
                        view.showColdWarning();
                        break;
                    default:
                        // Any severity other than these three throws instead of leaving the
                        // previous state on screen.
                        throw new IllegalStateException("Illegal MalfunctionSeverity");
                }

            }
        }
    }

    private void requestVehicleStatus() {
        vehicleDataSource.loadForVehicle(new Repository.PairCallback<Vehicle, MalfunctionGroup>() {
            @Override
            public void onSuccess(Vehicle vehicle, MalfunctionGroup malfunctionGroup) {
                // Nothing is shown unless a view is attached and both the vehicle and its
                // malfunction group are stored; otherwise the view keeps what it showed before.
                if (!isViewAttached() || !vehicle.isInDatabase() || !malfunctionGroup.isInDatabase()) {
                    return;
                }

                HmiVehicleInfo vehicleInfo = hmiMapper.create(
                        vehicle.getHMIOemId(), vehicle.getHMIVehicleType());
                // The icon resource comes from mapping the vehicle's OEM id and type, and is set
                // before showVehicleStatus reads the view again.
                getView().showVehicleImage(vehicleInfo.getVehicleIconResId());
                showVehicleStatus(vehicle, malfunctionGroup);
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error requesting active vehicle with malfunction group.");
            }
        });
    }

    @Override
    public void onViewAttached(VehicleStatusContract.View2 view) {
        vehicleDataSource.addObserver(this);

        requestVehicleStatus();
    }

    @Override
    public void onChanged() {
        requestVehicleStatus();
    }

    @Override
    public void detachView() {
        vehicleDataSource.removeObserver(this);
    }
}
