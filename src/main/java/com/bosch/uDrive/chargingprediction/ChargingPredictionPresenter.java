/*
 * Loads the current BatteryData from the repository when a view attaches and again on every change
 * notification, then passes the state of charge and three charge-time estimates to the view. The
 * presenter observes the repository from onViewAttached until detachView. Each load answers
 * asynchronously and writes to the view only if one is still attached. A record that is not in the
 * database yields zeros, which the fragment shows as inactive rows.
 */
package com.bosch.uDrive.chargingprediction;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.charging.ChargeTimeEstimator;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.BatteryDataRepository;

import timber.log.Timber;

/**
 * Gets battery data from the <code>BatteryDataRepository</code> and shows the charging predictions by <code>View2</code>
 */
class ChargingPredictionPresenter extends BasePresenter<ChargingPredictionContract.View2> implements
        ChargingPredictionContract.Presenter, Repository.ChangeListener {

    private final BatteryDataRepository batteryDataService;

    ChargingPredictionPresenter(BatteryDataRepository batteryDataService) {
        this.batteryDataService = batteryDataService;
    }

    @Override
    public void onViewAttached(ChargingPredictionContract.View2 view) {
        // Registering before the first load means a change reported while that load runs triggers
        // another load instead of being missed.
        batteryDataService.addObserver(this);
        loadBatteryData();
    }

    @Override
    public void onChanged() {
        loadBatteryData();
    }

    @Override
    public void detachView() {
        batteryDataService.removeObserver(this);
    }

    /**
     * Delegates to ChargeTimeEstimator with the current state of charge, the target percent,
     * whether charging is active and the full charge capacity.
     */
    private int calculateMinutes(BatteryData batteryData, int percent) {
        return ChargeTimeEstimator.getChargeDuration(batteryData.getBatterySOC(), percent,
                batteryData.isChargingActive(), batteryData.getFullChargeCapacity());
    }

    private void showPredictions(int minutes50, int minutes80, int minutes100) {
        ChargingPredictionContract.View2 view = getView();
        if (view != null) {
            view.setPrediction50(minutes50);
            view.setPrediction80(minutes80);
            view.setPrediction100(minutes100);
        }
    }

    private void updatePredictions(BatteryData batteryData) {
        int minutes50 = calculateMinutes(batteryData, 50);
        int minutes80 = calculateMinutes(batteryData, 80);
        int minutes100 = calculateMinutes(batteryData, 100);

        showPredictions(minutes50, minutes80, minutes100);
    }

    private void loadBatteryData() {
        batteryDataService.loadCurrent(new Repository.ResultCallback<BatteryData>() {
            @Override
            public void onSuccess(final BatteryData result) {
                // The callback can arrive after the view was detached, in which case nothing is
                // written. The percentage is shown even when the record is not in the database.
                if (isViewAttached()) {
                    getView().setPercentalState(result.getBatterySOC());
                    if (!result.isInDatabase()) {
                        showPredictions(0, 0, 0);
                    } else {
                        updatePredictions(result);
                    }
                }
            }

            @Override
            public void onError(final Throwable throwable) {
                // Errors are only logged; the view keeps whatever it showed before.
                Timber.e(throwable, "Error requesting active BatteryData");
            }
        });
    }
}
