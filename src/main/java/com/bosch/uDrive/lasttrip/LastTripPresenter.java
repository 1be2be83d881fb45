/*
 * Loads the current trip info from the repository and pushes its figures to the attached view,
 * reloading whenever the repository reports a change. Attaching registers the presenter as an
 * observer and loads once. Detaching unregisters it, so onChanged stops arriving.
 */
package com.bosch.uDrive.lasttrip;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.TripInfo;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.TripInfoRepository;

import timber.log.Timber;

class LastTripPresenter extends BasePresenter<LastTripContract.View> implements LastTripContract.Presenter, Repository.ChangeListener {

    private final TripInfoRepository tripStore;

    LastTripPresenter(TripInfoRepository tripStore) {
        this.tripStore = tripStore;
    }

    @Override
    public void onViewAttached(LastTripContract.View view) {
        tripStore.addObserver(this);
        loadTripInfo();
    }

    private void loadTripInfo() {
        tripStore.loadCurrent(new Repository.ResultCallback<TripInfo>() {
            @Override
            public void onSuccess(TripInfo tripInfo) {
                LastTripContract.View view = getView();
                // Nothing is shown when getView() returns null or the trip info is not marked as
                // in the database; in the latter case the texts keep whatever they showed before.
                if (view != null) {
                    if (tripInfo.isInDatabase()) {
                        view.showAverageConsumption(tripInfo.getAverageConsumption());
                        view.showAverageSpeed(tripInfo.getAverageSpeed());
                        view.showLastTripMinutes(tripInfo.getTimeInMinutes());
                        view.showLastTripDistance(tripInfo.getDistance());
                        view.showCurrentMileage(tripInfo.getDistanceTravelled());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures are only logged; the view is not told and keeps its previous texts.
                Timber.e(throwable, "Error requesting active TripInfo");
            }
        });
    }

    @Override
    public void onChanged() {
        loadTripInfo();
    }

    @Override
    public void detachView() {
        tripStore.removeObserver(this);
    }
}
