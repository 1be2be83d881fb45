/*
 * Drives the charging-location list screen: it shows the stored locations and the global charging
 * reminder switch, and turns user actions into asynchronous saves and deletes on the two data
 * sources. While a view is attached, two change listeners reload the matching data whenever a
 * source reports a change. onViewAttached registers them and starts the first loads, and
 * detachView unregisters them, so the two calls must be paired. Load results arrive in callbacks
 * that only touch the view if it is still attached, and failures are only logged.
 */
package com.bosch.uDrive.charging_location.list;

import com.bosch.uDrive.platform.location.LocationStatus;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.LocationDataSource;

import java.util.Collection;
import java.util.List;
import timber.log.Timber;

/**
 * Implementation for {@link ChargingLocationsContract.ChargingLocationsPresenter}.
 */
class LocationListPresenter extends BasePresenter<ChargingLocationsContract.ChargingLocationsView>
        implements ChargingLocationsContract.ChargingLocationsPresenter {

    private final AppSettingsDao settingsManager;

    private final LocationDataSource locationManager;

    private final LocationStatus notificationChecker;

    /**
     * Listen for changes on {@link #settingsManager}.
     */
    private final Repository.ChangeListener settingsListener = new Repository.ChangeListener() {
        @Override
        public void onChanged() {
            // Any settings change reloads the whole AppSettings, so the global switch follows the
            // stored value while the view is attached.
            loadAppSettings();
        }
    };

    /**
     * Listen for changes on {@link #locationManager}.
     */
    private final Repository.ChangeListener locationsListener = new Repository.ChangeListener() {
        @Override
        public void onChanged() {
            // A location change reloads and re-shows the full list rather than patching single
            // rows.
            loadNotificationLocations();
        }
    };

    LocationListPresenter(AppSettingsDao settingsManager,
                          LocationDataSource locationManager,
                          LocationStatus notificationChecker) {
        this.settingsManager = settingsManager;
        this.locationManager = locationManager;
        this.notificationChecker = notificationChecker;
    }

    /**
     * Requests the global charging reminder state from the {@link AppSettings}.
     */
    private void loadAppSettings() {
        settingsManager.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings settings) {
                // The result can arrive after the view is gone, so the view is checked first and a
                // late result is dropped.
                if (isViewAttached()) {
                    getView().setGlobalSwitchChecked(settings.isGlobalChargingReminderActive());
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error requesting AppSettings.");
            }
        });
    }

    /**
     * Requests notification locations from data source.
     */
    private void loadNotificationLocations() {
        locationManager.loadAllAsync(new Repository.ResultCallback<List<Location>>() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error requesting notification locations.");
            }

            @Override
            public void onSuccess(List<Location> locations) {
                if (isViewAttached()) {
                    getView().showLocations(locations);
                }
            }
        });
    }

    @Override
    public void onViewAttached(ChargingLocationsContract.ChargingLocationsView view) {
        // Observe data sources
        settingsManager.addObserver(settingsListener);
        // The listeners are registered before the first loads, so a change that lands while those
        // loads run still triggers a reload. Holding them in fields lets detachView remove the
        // very same instances. Both loads are asynchronous and may complete in either order.
        locationManager.addObserver(locationsListener);

        // Initial loading
        loadAppSettings();

        // Refresh screen with location data
        loadNotificationLocations();
    }

    @Override
    public void onLocationSelected(Location location) {
        getView().openChooseLocation(location.getId());
    }

    @Override
    public void onLocationActiveChanged(Location location, boolean active) {
        // The passed Location is changed in place before the save. The view's list is only
        // refreshed by loadNotificationLocations, that is on attach or through locationsListener.
        location.setActive(active);
        locationManager.saveAsync(location);
    }

    @Override
    public void deleteLocations(Collection<Location> locations) {
        locationManager.deleteAllAsync(locations);
    }

    @Override
    public void onGlobalSwitchChanged(final boolean active) {
        // Fresh settings are loaded instead of a cached copy.
        settingsManager.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings settings) {
                // A save is issued only when the stored flag differs; for example, stored true and
                // active true skips the save entirely.
                if (settings.isGlobalChargingReminderActive() != active) {
                    settings.setGlobalChargingReminderActive(active);
                    settingsManager.saveAsync(settings);
                }
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Error requesting AppSettings.");
            }
        });
    }

    @Override
    public void onAddLocationClicked() {
        getView().openNewLocation();
    }

    @Override
    public void loadLocations() {
        // Only checks whether location services are on: if so, the view is asked to refresh its
        // global switch, otherwise a GPS error is shown. No data is loaded here.
        if (notificationChecker.isLocationEnabled()) {
            getView().refreshGlobalSwitch();
        } else {
            getView().showGpsError();
        }
    }

    @Override
    public void detachView() {
        // Stop observing data sources
        settingsManager.removeObserver(settingsListener);
        locationManager.removeObserver(locationsListener);
    }
}
