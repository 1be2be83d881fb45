/*
 * Loads the current malfunction group when the view attaches and loads it again on each change.
 * Only a group stored in the database is mapped: its current indicator goes on the io scheduler
 * through findActiveErrors and then excludeCritical, and the result comes back on the main thread.
 * A non-empty result goes to the view as items. An empty one starts a vehicle load instead, so the
 * view can show the no-error state for that vehicle.
 */
package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.List;

class DiagnosisDataPresenter extends BasePresenter<DiagnosisDataContract.View2>
        implements DiagnosisDataContract.Presenter, Repository.ChangeListener {

    private final MalfunctionGroupVehicleRepository repository;
    /**
     * Despite its name, this holds the MalfunctionClassifier that runs both mapping steps.
     */
    private final MalfunctionClassifier malfunctionGroupRepository;

    DiagnosisDataPresenter(MalfunctionGroupVehicleRepository repository, MalfunctionClassifier malfunctionGroupRepository) {
        this.repository = repository;
        this.malfunctionGroupRepository = malfunctionGroupRepository;
    }

    private void onItemsLoaded(List<ClusterErrorType> items) {

        // Without error types only the vehicle is shown
        if (items.isEmpty()) {
            // Only the vehicle half of the pair is used, and the group argument is ignored.
            repository.loadForVehicle(new Repository.PairCallback<Vehicle, MalfunctionGroup>() {
                @Override
                public void onSuccess(Vehicle firstResult, MalfunctionGroup secondResult) {
                    // Checked again because this callback arrives after an asynchronous load.
                    if (isViewAttached()) {
                        getView().showVehicle(firstResult);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // On failure the view stays as it was.
                    Timber.d("Vehicle not in repository");
                }
            });
        } else {
            // No attachment check is needed here, because onNext checked isViewAttached just
            // before calling this method.
            getView().showItems(items);
        }
    }

    private void loadMalfunctionGroup() {
        repository.loadCurrent(new Repository.ResultCallback<MalfunctionGroup>() {
            @Override
            public void onSuccess(MalfunctionGroup result) {
                // Only groups stored in the database are mapped
                if (result.isInDatabase()) {
                    // The current indicator goes to findActiveErrors, and that result to excludeCritical.
                    Observable.just(result.getCurrentMalfunctionIndicator())
                            .map(malfunctionGroupRepository::findActiveErrors)
                            .map(malfunctionGroupRepository::excludeCritical)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(transformItems());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only logged, so the view keeps whatever it showed before.
                Timber.e(t, "Error requesting active malfunction group.");

            }
        });
    }

    /**
     * A new subscriber is created per load and its subscription is not kept, so onNext relies on
     * isViewAttached to drop results that arrive after detach.
     */
    private Subscriber<List<ClusterErrorType>> transformItems() {
        return new Subscriber<List<ClusterErrorType>>() {
            @Override
            public void onCompleted() {
                Timber.d("onCompleted");
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Transforming malfunction cluster.");
            }

            @Override
            public void onNext(List<ClusterErrorType> clusterErrorTypes) {
                if (isViewAttached()) {
                    onItemsLoaded(clusterErrorTypes);
                }
            }
        };
    }

    @Override
    public void onViewAttached(DiagnosisDataContract.View2 view) {
        // Registered before the first load, so a change that lands while the load is still running
        // triggers another load.
        repository.addObserver(this);
        loadMalfunctionGroup();
    }

    @Override
    public void onChanged() {
        // Each change reruns the whole pipeline, from loadCurrent through both classifier steps.
        loadMalfunctionGroup();
    }

    @Override
    public void detachView() {
        // Pairs with addObserver in onViewAttached.
        repository.removeObserver(this);
    }

}
