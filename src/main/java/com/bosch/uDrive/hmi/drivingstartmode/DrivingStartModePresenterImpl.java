/*
 * Presenter that saves the chosen driving start mode and sends the stored mode and the vehicle
 * back to the view. Attaching a view registers this presenter as a change observer on the settings
 * repository and loads the vehicle with its settings. Each later repository change reloads them,
 * and detachView removes the observer. setDrivingStartMode starts a load-then-save through a
 * callback and, in the same call, records an analytics button event for the mode.
 */
package com.bosch.uDrive.hmi.drivingstartmode;

import com.bosch.uDrive.analytics.AnalyticsEvents.ButtonEvent;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.HMISettingsRepository;

import timber.log.Timber;

class DrivingStartModePresenterImpl extends BasePresenter<DrivingStartModeContract.DrivingStartModeView>
        implements DrivingStartModeContract.DrivingStartModePresenter, Repository.ChangeListener {

    private final AnalyticsTracker analytics;
    private final HMISettingsRepository dataRepository;

    DrivingStartModePresenterImpl(HMISettingsRepository dataRepository, AnalyticsTracker analytics) {
        this.dataRepository = dataRepository;
        this.analytics = analytics;
    }

    @Override
    public void setDrivingStartMode(final DriveModeCommand drivingStartMode) {
        dataRepository.loadCurrent(new Repository.ResultCallback<HMISettings>() {

            @Override
            public void onSuccess(HMISettings data) {
                // Saves only when the settings already exist in the database and the mode actually
                // changes. For example, choosing CRUISE while CRUISE is stored writes nothing, and
                // settings not yet in the database are not saved.
                if (data.isInDatabase() && data.getHMIDrivingStartMode() != drivingStartMode) {
                    data.setHMIDrivingStartMode(drivingStartMode);
                    dataRepository.save(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed load is only logged, while the activity has already checked the new
                // button, so the screen can show a mode that was not saved.
                Timber.e(t, "Error requesting active HMISettings.");
            }
        });

        AnalyticsTracker tracker;
        ButtonEvent event;

        // This runs right after loadCurrent is called rather than inside its callback, so the
        // event is tracked whether or not the save happens. A constant other than the three listed
        // throws IllegalArgumentException, and a null mode makes the switch throw
        // NullPointerException.
        switch (drivingStartMode) {

            case GO: {
                tracker = analytics;
                event = ButtonEvent.HMI_DRIVING_START_MODE_GO;
                break;
            }

            case CRUISE: {
                tracker = analytics;
                event = ButtonEvent.HMI_DRIVING_START_MODE_CRUISE;
                break;
            }

            case BOOST: {
                tracker = analytics;
                event = ButtonEvent.HMI_DRIVING_START_MODE_BOOST;
                break;
            }

            default:
                throw new IllegalArgumentException("Unknown HMIDrivingStartMode " + drivingStartMode);
        }

        tracker.trackButton(event);
    }

    @Override
    public void onViewAttached(DrivingStartModeContract.DrivingStartModeView view) {
        // Registering before the first load means a change during that load still triggers another
        // reload.
        dataRepository.addObserver(this);
        loadActiveVehicle();
    }

    @Override
    public void onChanged() {
        loadActiveVehicle();
    }

    private void loadActiveVehicle() {
        dataRepository.loadForVehicle(new Repository.PairCallback<Vehicle, HMISettings>() {

            @Override
            public void onSuccess(Vehicle vehicle, HMISettings settings) {
                // The view may be gone by the time the callback arrives, so a null view skips all
                // updates.
                DrivingStartModeContract.DrivingStartModeView view = getView();
                if (view != null) {
                    view.showVehicle(vehicle);

                    // The start mode is shown only for settings stored in the database; otherwise
                    // the vehicle is shown and the radio buttons keep their current state.
                    if (settings.isInDatabase()) {
                        view.showDrivingStartMode(settings.getHMIDrivingStartMode());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error requesting active vehicle with hmi settings.");
            }
        });
    }

    @Override
    public void detachView() {
        // Only the observer is removed here, so repository changes no longer start new reloads
        // after detaching.
        dataRepository.removeObserver(this);
    }
}
