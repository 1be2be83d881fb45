/*
 * Presenter for the naming screen: loadLocation fetches a location by id asynchronously and keeps
 * it in the location field, and saveName writes a new name onto that same object and saves it.
 * saveName therefore needs a successful load first; before then, or after a failed load, it does
 * nothing. A location not in the database, a load error or a save error closes the view, and a
 * successful save opens the location list.
 */
package com.bosch.uDrive.charging_location.name;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.repository2.LocationDataSource;
import timber.log.Timber;

class NameLocationPresenterImpl extends BasePresenter<NameChargingLocationContract.NameLocationView>
        implements NameChargingLocationContract.NameLocationPresenter {

    private final LocationDataSource locationManager;

    /**
     * Set only when a loaded location is in the database; otherwise it stays null.
     */
    private Location location;

    NameLocationPresenterImpl(LocationDataSource locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public void loadLocation(long locationId) {
        locationManager.loadAsync(locationId, new Repository.ResultCallback<Location>() {
            @Override
            public void onSuccess(Location location) {
                // Only a stored location is kept and shown; any other result closes the view.
                if (location.isInDatabase()) {
                    NameLocationPresenterImpl.this.location = location;

                    NameChargingLocationContract.NameLocationView view = getView();
                    if (view != null) {
                        // Null and empty names both go to showEmptyName; for example, "" shows the
                        // new-name title instead of an empty toolbar title.
                        if (NameLocationPresenterImpl.this.location.getName() == null
                                || NameLocationPresenterImpl.this.location.getName().isEmpty()) {
                            view.showEmptyName();
                        } else {
                            view.showName(NameLocationPresenterImpl.this.location.getName());
                        }
                    }
                } else {
                    closeView();
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error requesting location.");
                closeView();
            }
        });
    }

    @Override
    public void saveName(String name) {
        // Guards against saving before a load has succeeded; in that case the typed name is
        // dropped.
        if (location != null) {
            location.setName(name);
            locationManager.saveWithCallback(location, new Repository.ResultCallback<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // Only a successful save navigates; the callback's location argument is not
                    // used.
                    if (isViewAttached()) {
                        getView().openLocationList();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Error saving location.");
                    closeView();
                }
            });
        }
    }

    /**
     * Closes the attached view if possible.
     */
    private void closeView() {
        if (isViewAttached()) {
            getView().close();
        }
    }

}
