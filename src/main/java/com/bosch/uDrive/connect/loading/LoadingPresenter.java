/*
 * Presenter for the loading screen that reads the active vehicle from VehicleManager and tells the
 * view what to do next. On attach it shows the rename dialog for a vehicle that is in the
 * database, and closes the screen otherwise or on error. saveVehicleName looks the active vehicle
 * up again, renames it and saves it before going to the main screen. Each asynchronous result
 * checks for a view first, since the view may be gone by the time the result arrives.
 */
package com.bosch.uDrive.connect.loading;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.VehicleManager;

import timber.log.Timber;

class LoadingPresenter extends BasePresenter<LoadingContract.View2> implements LoadingContract.Presenter {
    private final VehicleManager vehicleRepository;

    LoadingPresenter(VehicleManager vehicleRepository) {
        this.vehicleRepository = vehicleRepository;
    }

    @Override
    public void onViewAttached(LoadingContract.View2 view) {
        // The view argument is not used; the callbacks read getView() when they run.
        vehicleRepository.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                LoadingContract.View2 currentView = getView();
                if (currentView != null) {
                    // Only a vehicle stored in the database is offered for renaming; any other
                    // vehicle closes the screen.
                    if (vehicle.isInDatabase()) {
                        currentView.showRenameDialog(vehicle.getVehicleName());
                    } else {
                        currentView.closeScreen();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error loading active vehicle!");
                if (isViewAttached()) {
                    getView().closeScreen();
                }
            }
        });
    }

    @Override
    public void proceed() {
        if (isViewAttached()) {
            getView().navigateToMain();
        }
    }

    @Override
    public void saveVehicleName(final String name) {
        vehicleRepository.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                // If the active vehicle is not in the database, nothing is saved and the view is
                // not called back.
                if (vehicle.isInDatabase()) {
                    vehicle.setVehicleName(name);
                    vehicleRepository.saveAsync(vehicle, new Repository.ResultCallback<Vehicle>() {
                        @Override
                        public void onSuccess(Vehicle vehicle) {
                            LoadingContract.View2 currentView = getView();
                            if (currentView != null) {
                                // The saved vehicle is checked again: the main screen opens only
                                // if it is reported as stored.
                                if (vehicle.isInDatabase()) {
                                    currentView.navigateToMain();
                                } else {
                                    currentView.closeScreen();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            Timber.e(t, "Error saving active vehicle name!");
                            if (isViewAttached()) {
                                getView().closeScreen();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error loading active vehicle!");
                if (isViewAttached()) {
                    getView().closeScreen();
                }
            }
        });
    }
}
