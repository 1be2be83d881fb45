/*
 * Loads the active vehicle asynchronously when the view attaches, and loads it again on every
 * repository change notification. The last loaded vehicle is cached, and on a share tap the cache
 * decides between the demo alert and the share screen. The change listener is added in
 * onViewAttached and removed in detachView.
 */
package com.bosch.uDrive.diagnosis;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.VehicleManager;

import timber.log.Timber;

class DiagnosisPresenter extends BasePresenter<DiagnosisContract.View2>
        implements DiagnosisContract.Presenter, Repository.ChangeListener {

    private final VehicleManager repository;
    private final AnalyticsTracker analyticsTracker;

    /**
     * The last vehicle from a successful load. It is null until the first success, and an error
     * leaves it as it was.
     */
    Vehicle vehicle;

    DiagnosisPresenter(VehicleManager repository, AnalyticsTracker analyticsTracker) {
        this.repository = repository;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onViewAttached(DiagnosisContract.View2 view) {
        // Registered before the first load, so a change that lands while the load is still running
        // triggers another load.
        repository.addListener(this);
        loadVehicle();
    }

    private void loadVehicle() {
        repository.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {

            @Override
            public void onSuccess(Vehicle result) {
                // Stored even when no view is attached, so a later share tap still sees the
                // vehicle.
                DiagnosisPresenter.this.vehicle = result;

                if (isViewAttached()) {
                    getView().showVehicle(result);
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only logged: the view is not updated and the cached vehicle keeps its previous
                // value, which may be null.
                Timber.e(t, "Error requesting vehicle with state.");
            }
        });
    }

    @Override
    public void onChanged() {
        // Every change notification reruns the whole asynchronous load, and the newest success
        // overwrites the cache.
        loadVehicle();
    }

    @Override
    public void trackScreen() {
        analyticsTracker.trackScreen(AnalyticsEvents.ScreenEvent.DIAGNOSIS);
    }

    @Override
    public void detachView() {
        // Pairs with addListener in onViewAttached, so a detached presenter no longer reloads on
        // changes.
        repository.removeListener(this);
    }

    @Override
    public void onShareClicked() {
        // vehicle is set only by a successful load; before that, a tap does nothing.
        if (vehicle == null) {
            return;
        }
        // Demo vehicles get the alert instead of the share screen.
        if (vehicle.isDemo()) {
            getView().showDemoModeAlert();
        } else {
            getView().openShareScreen();
        }
    }

}
