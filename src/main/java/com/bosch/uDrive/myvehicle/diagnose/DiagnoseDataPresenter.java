/*
 * The presenter for the diagnosis card. While a view is attached, it watches the malfunction group
 * repository. On attach and on every change, it loads the current group asynchronously, asks the
 * classifier for active errors in its indicator, and passes the result to the view as either an
 * error list or the no-errors state. Results that arrive after the view has detached are dropped.
 */
package com.bosch.uDrive.myvehicle.diagnose;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.malfunction.MalfunctionClassifier;
import com.bosch.uDrive.model.MalfunctionGroup;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import java.util.List;

import timber.log.Timber;

/**
 * Shows the active errors of the active vehicle's current malfunction indicator, and shows them
 * again on every repository change while a view is attached.
 */
class DiagnoseDataPresenter extends BasePresenter<DiagnoseDataContract.DiagnoseDataView>
        implements DiagnoseDataContract.DiagnoseDataPresenter, Repository.ChangeListener {

    private final MalfunctionGroupVehicleRepository malfunctionGroupRepository;
    private final MalfunctionClassifier malfunctionClassifier;

    DiagnoseDataPresenter(MalfunctionGroupVehicleRepository malfunctionGroupRepository,
            MalfunctionClassifier malfunctionClassifier) {
        this.malfunctionGroupRepository = malfunctionGroupRepository;
        this.malfunctionClassifier = malfunctionClassifier;
    }

    /**
     * Every call starts a new asynchronous load, and several loads can be in flight at once.
     * Whichever callback finishes last decides what the view shows.
     */
    private void loadErrors() {
        malfunctionGroupRepository.loadCurrent(new Repository.ResultCallback<MalfunctionGroup>() {
            @Override
            public void onSuccess(MalfunctionGroup malfunctionGroup) {
                // A result may arrive after the view is gone; it is dropped then.
                if (!isViewAttached()) {
                    return;
                }
                // A record that is not stored has no errors to show.
                if (!malfunctionGroup.isInDatabase()) {
                    getView().showNoErrors();
                    return;
                }
                // The classifier's list is passed on unchanged, so its order becomes the order of
                // the rows on the card.
                List<ClusterErrorType> errors = malfunctionClassifier.findActiveErrors(
                        malfunctionGroup.getCurrentMalfunctionIndicator());
                if (errors.isEmpty()) {
                    getView().showNoErrors();
                } else {
                    getView().showErrors(errors);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed load is only logged, and the view keeps whatever it showed last.
                Timber.e(t, "Error requesting active malfunction group.");
            }
        });
    }

    @Override
    public void onViewAttached(DiagnoseDataContract.DiagnoseDataView view) {
        // The listener is registered before the first request, so a change during that request
        // triggers another refresh.
        malfunctionGroupRepository.addObserver(this);
        loadErrors();
    }

    @Override
    public void onChanged() {
        // Each repository change reloads the data instead of applying the change directly, so the
        // card always shows the latest stored group.
        loadErrors();
    }

    @Override
    public void detachView() {
        // Removing the observer stops repository changes from starting new loads once the view is
        // gone. Loads that are already in flight are still dropped by the isViewAttached check.
        malfunctionGroupRepository.removeObserver(this);
    }

    @Override
    public void onDiagnosisClicked() {
        // A click that arrives with no view attached fails here instead of calling openDiagnosis
        // on a null view.
        checkViewAttached();
        getView().openDiagnosis();
    }
}
