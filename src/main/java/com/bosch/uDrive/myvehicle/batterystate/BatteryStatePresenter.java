/*
 * Reads the current battery data from a repository and turns it into view calls for charge state,
 * level, remaining time and whether the charging container is visible. It registers as a change
 * listener when a view attaches and removes itself in detachView. Both the initial attach and
 * every change notification trigger a fresh loadCurrent.
 */
package com.bosch.uDrive.myvehicle.batterystate;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.BatteryDataRepository;

import timber.log.Timber;

class BatteryStatePresenter extends BasePresenter<BatteryStateContract.BatteryStateView>
        implements BatteryStateContract.BatteryStatePresenter, Repository.ChangeListener {

    private final BatteryDataRepository dataManager;

    BatteryStatePresenter(BatteryDataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onViewAttached(BatteryStateContract.BatteryStateView view) {
        // The observer is registered before the first load, so a change that arrives during that
        // load still triggers another refresh.
        dataManager.addObserver(this);
        updateBatteryData();
    }

    @Override
    public void onChanged() {
        updateBatteryData();
    }

    @Override
    public void detachView() {
        dataManager.removeObserver(this);
    }

    private void updateBatteryData() {
        Timber.d("updateBatteryData");
        dataManager.loadCurrent(new Repository.ResultCallback<BatteryData>() {
            @Override
            public void onSuccess(BatteryData batteryData) {
                // The result can arrive after the view has detached; a null view means the data is
                // dropped.
                BatteryStateContract.BatteryStateView view = getView();
                if (view != null) {
                    // SOC is checked first, so at 80 or more the full state shows even while
                    // charging is active. For example, SOC 85 while charging shows full, and SOC
                    // 60 with charging not active shows not charging.
                    if (batteryData.getBatterySOC() >= 80) {
                        view.showFullyCharged();
                    } else if (batteryData.isChargingActive() == ChargingState.NOT_ACTIVE) {
                        view.showNotCharging();
                    } else {
                        view.showCharging();
                    }

                    // The container shows only with positive remaining minutes, active charging
                    // and SOC below 100. For example, 30 minutes, active charging and SOC 90 show
                    // it, next to a full state icon.
                    view.setChargingContainerVisible(
                            batteryData.getRemainingChargingTimeInMinutes() > 0
                                    && batteryData.isChargingActive() != ChargingState.NOT_ACTIVE
                                    && batteryData.getBatterySOC() < 100
                    );
                    view.setBatteryLevel(batteryData.getBatterySOC());
                    view.showChargingDuration(batteryData.getRemainingChargingTimeInMinutes());
                }
            }

            @Override
            public void onError(Throwable th) {
                // Errors are only logged, and the view keeps whatever it last showed.
                Timber.e(th, "Error requesting active BatteryData.");
            }
        });
    }
}
