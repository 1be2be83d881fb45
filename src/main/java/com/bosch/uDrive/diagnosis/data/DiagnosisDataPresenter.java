package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import g.e_2;
import g.k;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.List;

/**
 * Loads the active malfunction group, maps it to error types through the classifier, and shows the
 * list or, with none, the vehicle.
 */
class DiagnosisDataPresenter extends BasePresenter<DiagnosisDataContract.View2>
        implements DiagnosisDataContract.Presenter, Repository.ChangeListener {

    private final MalfunctionGroupVehicleRepository repository;
    private final MalfunctionClassifier malfunctionGroupRepository;

    DiagnosisDataPresenter(MalfunctionGroupVehicleRepository repository, MalfunctionClassifier malfunctionGroupRepository) {
        this.repository = repository;
        this.malfunctionGroupRepository = malfunctionGroupRepository;
    }

    private void onItemsLoaded(List<ClusterErrorType> items) {

        // Without error types only the vehicle is shown
        if (items.isEmpty()) {
            // With no error types the vehicle is fetched so the adapter's no-error row can name
            // it; showVehicle also resets the adapter to an empty list.
            repository.getActiveVehicleWithMalfunctionGroupAsync(new Repository.PairCallback<Vehicle, MalfunctionGroup>() {
                @Override
                public void onSuccess(Vehicle firstResult, MalfunctionGroup secondResult) {
                    // Asynchronous result; the view may be gone by now.
                    if (isViewAttached()) {
                        getView().showVehicle(firstResult);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    Timber.a("Vehicle not in repository");
                }
            });
        } else {
            // Reached only from the isViewAttached check in transformItems, so the view is
            // attached here.
            getView().showItems(items);
        }
    }

    private void loadMalfunctionGroup() {
        repository.getActiveMalfunctionGroupAsync(new Repository.ResultCallback<MalfunctionGroup>() {
            @Override
            public void onSuccess(MalfunctionGroup result) {
                // Only groups stored in the database are mapped
                if (result.isInDatabase()) {
                    // The current indicator goes to toCluster, and that result to toErrorTypes.
                    e_2.b(result.getCurrentMalfunctionIndicator())
                            .f(malfunctionGroupRepository::toCluster)
                            .f(malfunctionGroupRepository::toErrorTypes)
                            .b(Schedulers.c())
                            .a(AndroidSchedulers.a())
                            .b(transformItems());
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.b(t, "Error requesting active malfunction group.");

            }
        });
    }

    /**
     * Results reach the view only while it is attached; errors and completion are only logged.
     */
    private k<List<ClusterErrorType>> transformItems() {
        return new k<List<ClusterErrorType>>() {
            @Override
            public void z_() {
                Timber.a("onCompleted");
            }

            @Override
            public void a(Throwable t) {
                Timber.b(t, "Transforming malfunction cluster.");
            }

            @Override
            public void a_(List<ClusterErrorType> clusterErrorTypes) {
                if (isViewAttached()) {
                    onItemsLoaded(clusterErrorTypes);
                }
            }
        };
    }

    @Override
    public void onAttachView(DiagnosisDataContract.View2 view) {
        // Listener registered before loading, so a change during the load triggers another one.
        repository.addListener(this);
        loadMalfunctionGroup();
    }

    @Override
    public void onChanged() {
        // Every change maps the active group from scratch.
        loadMalfunctionGroup();
    }

    @Override
    public void onDetachView() {
        // Pairs with addListener in onAttachView.
        repository.removeListener(this);
    }

}
