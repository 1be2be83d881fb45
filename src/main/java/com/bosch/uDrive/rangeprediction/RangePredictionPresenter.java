/*
 * Feeds range predictions to the range view. While bound it observes the battery repository. On
 * attach and on every change it loads the current battery data, maps it with
 * ChargePredictor.predict and passes the result to showRanges. Battery taps are forwarded to the
 * view as openVehicle.
 */
package com.bosch.uDrive.rangeprediction;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.charging.prediction.ChargePredictor;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.BatteryDataRepository;

import timber.log.Timber;

class RangePredictionPresenter extends BasePresenter<RangePredictionContract.View2>
        implements RangePredictionContract.Presenter, Repository.ChangeListener {

    private final BatteryDataRepository rangeView;
    private final ChargePredictor rangeMapper;

    RangePredictionPresenter(BatteryDataRepository rangeView, ChargePredictor rangeMapper) {
        this.rangeView = rangeView;
        this.rangeMapper = rangeMapper;
    }

    @Override
    public void onViewAttached(RangePredictionContract.View2 view) {
        rangeView.addObserver(this);
        loadBatteryRanges();
    }

    @Override
    public void onChanged() {
        loadBatteryRanges();
    }

    @Override
    public void onBatteryClicked() {
        // Assumes a view is bound; getView() is null after unbind.
        getView().openVehicle();
    }

    private void loadBatteryRanges() {
        rangeView.loadCurrent(new Repository.ResultCallback<BatteryData>() {

            @Override
            public void onSuccess(BatteryData data) {
                // The view may have been unbound while loading, and then nothing is shown; data
                // that is not in the database is also skipped, leaving the previous ranges on
                // screen.
                if (isViewAttached()) {
                    if (data.isInDatabase()) {
                        getView().showRanges(rangeMapper.predict(data));
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The error is only logged, and the view is left unchanged.
                Timber.e(throwable, "Error requesting active battery data.");
            }

        });
    }

    @Override
    public void detachView() {
        rangeView.removeObserver(this);
    }
}
