/*
 * Decides what the last location card shows. loadLocation() checks location services and
 * permission first, and only then fetches the vehicle location from the repository. The
 * asynchronous result picks between the location state and the no-location state. While a view is
 * attached, the presenter observes the repository, so each change refetches. The last loaded
 * location is kept for navigate().
 */
package com.bosch.uDrive.lastlocation;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.platform.location.LocationStatus;
import com.bosch.uDrive.repository2.VehicleLocationRepository;

import timber.log.Timber;

/**
 * Presenter for displaying the last known vehicle location.
 */
class LastLocationPresenter extends BasePresenter<LastLocationContract.View2> implements LastLocationContract.Presenter, Repository.ChangeListener {

    private final VehicleLocationRepository locationRepository;
    private final LocationStatus locationStatusChecker;
    /**
     * Last result from the repository. It is null until a load returns a value, or again when a
     * load reports none; navigate() does nothing while it is null.
     */
    private VehicleLocation location;


    LastLocationPresenter(final VehicleLocationRepository locationRepository, final LocationStatus locationStatusChecker) {
        this.locationRepository = locationRepository;
        this.locationStatusChecker = locationStatusChecker;
    }

    private void requestLastLocation() {
        locationRepository.loadCurrent(new Repository.ResultCallback<VehicleLocation>() {
            @Override
            public void onSuccess(final VehicleLocation loaded) {
                // Stored even with no view attached, so a later navigate() can use it; a null
                // result clears an older location.
                location = loaded;
                final LastLocationContract.View2 view = getView();
                // The callback can arrive after the view detached, so view calls are guarded here
                // instead of using checkViewAttached().
                if (view != null) {
                    if (loaded == null) {
                        view.showNoLocation();
                    } else {
                        view.showLocationContent();
                        view.showLocation(loaded);
                    }
                }
            }

            @Override
            public void onError(final Throwable e) {
                // An error keeps the stored location but still shows the no-location state.
                Timber.e(e, "Requesting last location failed");
                final LastLocationContract.View2 view = getView();
                if (view != null) {
                    view.showNoLocation();
                }
            }
        });
    }

    @Override
    public void onViewAttached(final LastLocationContract.View2 view) {
        locationRepository.addObserver(this);
    }

    @Override
    public void onChanged() {
        Timber.d("Notified for changes in LastLocation Repository");
        // A repository change skips the services and permission checks and fetches directly.
        requestLastLocation();
    }

    @Override
    public void loadLocation() {
        checkViewAttached();

        // Services off takes priority over missing permission: with both, the inactive state is
        // shown, not no access.
        if (locationStatusChecker.isLocationEnabled()) {
            if (locationStatusChecker.isPermissionGranted()) {
                // Content is shown before the asynchronous fetch; the callback may then switch to
                // the no-location state.
                getView().showLocationContent();
                requestLastLocation();
            } else {
                getView().showNoAccess();
            }
        } else {
            getView().showInactive();
        }
    }

    @Override
    public void detachView() {
        locationRepository.removeObserver(this);
    }

    @Override
    public void navigate() {
        checkViewAttached();
        if (location != null) {
            getView().openNavigation(location);
        }
    }

    @Override
    public void activateLocation() {
        checkViewAttached();
        getView().trackLocationShown();
    }

    @Override
    public void allowLocation() {
        checkViewAttached();
        getView().trackLocationHidden();
    }

}
