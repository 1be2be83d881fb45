/*
 * Loads the vehicle and its HMI settings from the repository and pushes them to the view, and
 * loads again on every change the repository reports while registered. Row clicks that lead to
 * other screens go straight back to the view. The date and time click writes the current time into
 * the stored settings and records an analytics event.
 */
package com.bosch.uDrive.hmi.settings;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import timber.log.Timber;

import java.util.Date;

class HMISettingsPresenter extends BasePresenter<HMISettingsContract.View> implements HMISettingsContract.Presenter,
		Repository.ChangeListener {

	private final HMISettingsRepository vehicleRepository;
	private final AnalyticsTracker tracker;

	HMISettingsPresenter(HMISettingsRepository vehicleRepository, AnalyticsTracker tracker) {
		this.vehicleRepository = vehicleRepository;
		this.tracker = tracker;
	}

	@Override
	public void onViewAttached(HMISettingsContract.View view) {
		// Registering before the first load means later repository changes refresh the view until
		// detachView unregisters.
		vehicleRepository.addObserver(this);
		loadSettings();
	}

	@Override
	public void onChanged() {
		loadSettings();
	}

	@Override
	public void detachView() {
		vehicleRepository.removeObserver(this);
	}

	@Override
	public void onLanguageClicked() {
		checkViewAttached();
		getView().openLanguageChooser();
	}

	@Override
	public void onDateTimeClicked() {
		checkViewAttached();
		// The button event below is tracked right after the load is started, whether or not the
		// callback saves anything.
		vehicleRepository.loadCurrent(new Repository.ResultCallback<HMISettings>() {
			@Override
			public void onSuccess(HMISettings settings) {
				// Only settings already stored get the device's current time and are saved;
				// unstored settings are left untouched.
				if (settings.isInDatabase()) {
					settings.setDateTime(new Date());
					vehicleRepository.save(settings);
				}
			}

			@Override
			public void onError(Throwable throwable) {
				Timber.e(throwable, "Error requesting active HMISettings");
			}
		});
		tracker.trackButton(AnalyticsEvents.ButtonEvent.SET_DATE_TIME);
	}

	@Override
	public void onCockpitClicked() {
		checkViewAttached();
		getView().openDisplaySettings();
	}

	@Override
	public void onDrivingStartModeClicked() {
		checkViewAttached();
		getView().openDrivingStartModeChooser();
	}

	@Override
	public void trackDisplaySettings() {
		tracker.trackScreen(AnalyticsEvents.ScreenEvent.DISPLAY_SETTINGS);
	}

	private void loadSettings() {
		vehicleRepository.loadForVehicle(new Repository.PairCallback<Vehicle, HMISettings>() {
			@Override
			public void onSuccess(Vehicle vehicle, HMISettings hmiSettings) {
				HMISettingsContract.View view = getView();
				// With no view attached, the result is dropped.
				if (view != null) {
					view.showVehicle(vehicle);
					// The vehicle is always shown, but language and start mode only for stored
					// settings, so unstored settings leave those rows as they were.
					if (hmiSettings.isInDatabase()) {
						view.showLanguage(hmiSettings.getLanguage());
						view.showDrivingStartMode(hmiSettings.getHMIDrivingStartMode());
					}
				}
			}

			@Override
			public void onError(Throwable throwable) {
				Timber.e(throwable, "Error requesting active HMISettings.");
			}
		});
	}
}
