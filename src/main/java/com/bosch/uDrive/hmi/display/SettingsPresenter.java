/*
 * Presents HMI display settings and ANCS notification filters, caching the latest HMISettings and
 * ANCSFilterSettings loaded from repositories. Attaching a view registers observers that rerun the
 * loader methods and loads HMI settings plus vehicle info; detachView unregisters the observers.
 * The load*Modes methods turn the cached HMISettings into label lists for the view, and the
 * save*Mode methods map a chosen label back to an enum value and save only when it differs.
 * Notification settings move between the filter model and a boolean array whose index 0 is the all
 * flag.
 */
package com.bosch.uDrive.hmi.display;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.codes.DrivingDataItem;
import com.bosch.uDrive.hmi.codes.SpeedUnit;
import com.bosch.uDrive.hmi.codes.TemperatureUnit;
import com.bosch.uDrive.hmi.codes.TimeFormat;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.model.HMISettings;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;
import com.bosch.uDrive.repository2.HMISettingsRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;

import java.util.ArrayList;

import timber.log.Timber;

class SettingsPresenter extends BasePresenter<SettingsContract.View2> implements SettingsContract.Presenter {

    /**
     * Kept in fields so that detachView removes the exact listener instances that onViewAttached
     * registered.
     */
    private final Repository.ChangeListener hmiSettingsLoader = this::loadHmiSettings;
    private final Repository.ChangeListener ancsSettingsLoader = this::loadAncsFilterSettings;

    private final HMISettingsRepository hmiSettingsRepository;
    private final ANCSFilterSettingsRepository ancsRepository;
    private final AnalyticsTracker tracker;
    private final TechnicalVehicleInformationRepository vehicleInfoRepository;

    /**
     * Filled by the loaders. The save methods mutate and save these objects, so the objects must
     * already be loaded, and the load*Modes methods do nothing while hmiSettings is null.
     */
    private HMISettings hmiSettings;
    private ANCSFilterSettings ancsFilterSettings;

    SettingsPresenter(
            HMISettingsRepository hmiSettingsRepository,
            ANCSFilterSettingsRepository repository,
            AnalyticsTracker tracker,
            TechnicalVehicleInformationRepository vehicleInfoRepository) {
        this.hmiSettingsRepository = hmiSettingsRepository;
        this.ancsRepository = repository;
        this.tracker = tracker;
        this.vehicleInfoRepository = vehicleInfoRepository;
    }

    private boolean isAncsSupported(TechnicalVehicleInformation vehicleInformation) {
            // Support depends only on the BLE software version reported for the vehicle.
            return vehicleInformation.getBleSoftwareVersion().supportsANCS();

    }

    /**
     * The model is cached even when no view is attached, so a later saveNotificationSettings still
     * has it; the view sees the filters only if it reports ANCS as enabled.
     */
    private void loadAncsFilterSettings() {
        ancsRepository.loadSettings(new Repository.ResultCallback<ANCSFilterSettings>() {
            @Override
            public void onSuccess(ANCSFilterSettings model) {
                ancsFilterSettings = model;

                SettingsContract.View2 view = getView();
                if(view != null){
                    if(view.isAncsEnabled()){
                        view.showAncsFilterSettings(model);
                    } else {
                        view.showNotificationsDisabled();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error requesting ANCSFilterSettings.");
            }
        });
    }

    private void loadHmiSettings() {
        // Issues two separate requests, each of whose callbacks checks the view itself. Unlike the
        // ANCS loader, hmiSettings is cached only while a view is attached.
        hmiSettingsRepository.loadCurrent(new Repository.ResultCallback<HMISettings>() {
            @Override
            public void onSuccess(HMISettings model) {
                if(isViewAttached()){
                    hmiSettings = model;
                    getView().showHmiSettings(hmiSettings);
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error requesting hmi settings.");
            }
        });


        vehicleInfoRepository.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(TechnicalVehicleInformation model) {
                if(isViewAttached()){
                    // Only an unsupported vehicle leads to a view call; a supported one leaves the
                    // view unchanged.
                    if(!isAncsSupported(model)){
                        getView().showUnsupportedVehicle();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Error requesting TechnicalVehicleInformation");
            }
        });
    }

    @Override
    public void saveTimeMode(int index) {
        Timber.d("saveTimeMode %d", index);
        // The loop finds the TimeFormat whose label id equals index, saves only if it differs from
        // the current mode, and stops at the first match. An id that matches nothing changes
        // nothing.
        for (TimeFormat timeFormat : TimeFormat.values()) {
            if (timeFormat.getLabelRes() == index) {
                if (hmiSettings.getTimeMode() != timeFormat) {
                    Timber.d("Save HMITimeMode %s", timeFormat);
                    hmiSettings.setTimeMode(timeFormat);
                    hmiSettingsRepository.save(hmiSettings);
                }
                break;
            }
        }
    }

    @Override
    public void onViewAttached(SettingsContract.View2 view) {
        // Both observers are registered, then HMI settings and vehicle info are loaded. ANCS
        // filters are loaded later, on onHmiSettingsClicked or on an ANCS repository change.
        hmiSettingsRepository.addObserver(hmiSettingsLoader);
        ancsRepository.addObserver(ancsSettingsLoader);
        loadHmiSettings();
    }

    @Override
    public void saveNotificationSettings(boolean[] selectedNotifications) {
        Timber.d("saveNotificationSetting");

        NotificationClassification[] notificationClassifications = NotificationClassification.values();
        // Expects the all-first layout built by loadNotificationSettings, one slot longer than
        // values(). ancsFilterSettings must already be loaded.
        if(selectedNotifications.length != notificationClassifications.length + 1){
            throw new IllegalArgumentException("Invalid format for selected notifications.");
        }

        // Every classification is written back, unavailable ones included.
        // loadNotificationSettings showed those as false, so false is what gets saved for them.
        for(int i = 1; i < notificationClassifications.length + 1; i++){
            NotificationClassification notification = notificationClassifications[i - 1];
            ancsFilterSettings.setValueForClassification(notification, selectedNotifications[i]);
        }
        ancsFilterSettings.setAllEnabled(selectedNotifications[0]);

        Timber.d("saveNotificationSetting %s", ancsFilterSettings);
        ancsRepository.saveAsync(ancsFilterSettings);
    }

    @Override
    public void loadTimeModes() {
        checkViewAttached();
        if (hmiSettings != null) {
            // Every TimeFormat label is listed in declaration order, so the current format's
            // ordinal indexes the same list: the second constant gives selectedMode 1. A null mode
            // selects index 0.
            ArrayList<Integer> timeModes = new ArrayList<>(TimeFormat.values().length);
            for (TimeFormat timeFormat : TimeFormat.values()) {
                timeModes.add(timeFormat.getLabelRes());
            }
            TimeFormat timeFormat = hmiSettings.getTimeMode();
            int selectedMode = timeFormat == null
                    ? 0
                    : timeFormat.ordinal();
            getView().showTimeModes(0, timeModes, selectedMode);
        }
    }

    @Override
    public void saveTemperatureMode(int index) {
        Timber.d("saveTemperatureMode %d", index);
        // Same lookup as saveTimeMode, over TemperatureUnit.
        for (TemperatureUnit temperatureUnit : TemperatureUnit.values()) {
            if (temperatureUnit.getLabelRes() == index) {
                if (hmiSettings.getTemperatureSetting() != temperatureUnit) {
                    Timber.d("Save HMITemperatureSetting %s", temperatureUnit);
                    hmiSettings.setTemperatureSetting(temperatureUnit);
                    hmiSettingsRepository.save(hmiSettings);
                }
                break;
            }
        }
    }

    @Override
    public void loadTemperatureModes() {
        checkViewAttached();
        if (hmiSettings != null) {
            ArrayList<Integer> temperatureModes = new ArrayList<>(TemperatureUnit.values().length);
            for (TemperatureUnit temperatureUnit : TemperatureUnit.values()) {
                temperatureModes.add(temperatureUnit.getLabelRes());
            }
            TemperatureUnit temperatureUnit = hmiSettings.getTemperatureSetting();
            int selectedMode = temperatureUnit == null
                    ? 0
                    : temperatureUnit.ordinal();
            // Reuses showTimeModes, with type 1 marking the list as temperature units.
            getView().showTimeModes(1, temperatureModes, selectedMode);
        }
    }

    @Override
    public void saveSpeedMode(int index) {
        Timber.d("saveSpeedMode %d", index);
        // Same lookup as saveTimeMode, over SpeedUnit.
        for (SpeedUnit speedUnit : SpeedUnit.values()) {
            if (speedUnit.getLabelRes() == index) {
                if (hmiSettings.getSpeedSetting() != speedUnit) {
                    Timber.d("Save HMISpeedSetting %s", speedUnit);
                    hmiSettings.setSpeedSetting(speedUnit);
                    hmiSettingsRepository.save(hmiSettings);
                }
                break;
            }
        }
    }

    @Override
    public void detachView() {
        // Only unregisters the observers; the cached hmiSettings and ancsFilterSettings stay in
        // place.
        hmiSettingsRepository.removeObserver(hmiSettingsLoader);
        ancsRepository.removeObserver(ancsSettingsLoader);
    }

    @Override
    public void loadSpeedModes() {
        checkViewAttached();
        if (hmiSettings != null) {
            ArrayList<Integer> speedModes = new ArrayList<>(SpeedUnit.values().length);
            for (SpeedUnit speedUnit : SpeedUnit.values()) {
                speedModes.add(speedUnit.getLabelRes());
            }
            SpeedUnit speedUnit = hmiSettings.getSpeedSetting();
            int selectedMode = speedUnit == null
                    ? 0
                    : speedUnit.ordinal();
            getView().showTimeModes(2, speedModes, selectedMode);
        }
    }

    @Override
    public void saveDrivingDataMode(int index) {
        Timber.d("saveDrivingDataMode %d", index);
        for (DrivingDataItem drivingDataItem : DrivingDataItem.values()) {
            // An item matches on either its mph or its km/h label id, because the list that was
            // shown depends on the current speed unit.
            if ((drivingDataItem.getMphLabelRes() == index) || (drivingDataItem.getKmhLabelRes() == index)) {
                if (hmiSettings.getHMIDrivingDataSetting() != drivingDataItem) {
                    Timber.d("Save HMIDrivingDataSetting %s", drivingDataItem);
                    hmiSettings.setHMIDrivingDataSetting(drivingDataItem);
                    hmiSettingsRepository.save(hmiSettings);
                }
                break;
            }
        }
    }

    @Override
    public void loadDrivingDataModes() {
        checkViewAttached();
        if (hmiSettings != null) {
            SpeedUnit speedSetting = hmiSettings.getSpeedSetting();
            // MPH selects mph labels, and any other setting, null included, selects km/h labels.
            // Each item adds exactly one label, so ordinals still index the list.
            boolean isMphUsed = speedSetting == SpeedUnit.MPH;

            ArrayList<Integer> drivingDataModes = new ArrayList<>(DrivingDataItem.values().length);
            for (DrivingDataItem drivingDataItem : DrivingDataItem.values()) {
                drivingDataModes.add(isMphUsed ? drivingDataItem.getMphLabelRes() : drivingDataItem.getKmhLabelRes());
            }
            DrivingDataItem drivingDataItem = hmiSettings.getHMIDrivingDataSetting();
            int selectedMode = drivingDataItem == null
                    ? 0
                    : drivingDataItem.ordinal();
            // Type 3 marks the list as driving-data items.
            getView().showTimeModes(3, drivingDataModes, selectedMode);
        }
    }

    @Override
    public void loadVehicleInfo() {
        checkViewAttached();
        vehicleInfoRepository.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
            @Override
            public void onSuccess(TechnicalVehicleInformation model) {
                // A vehicle that supports ANCS either gets the ANCS prompt or goes straight to
                // notification settings; any other vehicle is shown its HMI and BLE versions.
                if(isAncsSupported(model)){
                    if(getView().isAncsPromptNeeded()){
                        getView().showAncsPrompt();
                    } else {
                        loadNotificationSettings();
                    }
                } else {
                    getView().showVersionInfo(model.getHmiSoftwareVersion(), model.getBleSoftwareVersion());
                }
            }

            @Override
            public void onError(Throwable t) {
                Timber.e(t, "Cannot access repository.");
            }
        });
    }

    @Override
    public void loadNotificationSettings() {
        // If ANCS is enabled but the filters are not loaded yet, nothing is shown. For example,
        // with three classifications where the second is unavailable and every model value is
        // true, the array becomes [allEnabled, true, false, true].
        if(getView().isAncsEnabled()){
                /*
                [0] All
                [1...(1+length)] Notifications
                 */
            if(ancsFilterSettings != null) {
                NotificationClassification[] values = NotificationClassification.values();
                boolean[] selectedNotifications = new boolean[1 + values.length];
                for(int i = 1; i < selectedNotifications.length; i++){
                        NotificationClassification notification = values[i - 1];
                        boolean available = notification.isAvailable();
                        selectedNotifications[i] = available && ancsFilterSettings.getValueForClassification(notification);
                }
                // The all flag is set apart from the loop, so it can be true while individual
                // entries are false.
                selectedNotifications[0] = ancsFilterSettings.isAllEnabled();
                getView().showNotificationSettings(selectedNotifications);
            }
        } else {
            getView().showAncsUnavailable();
        }
    }

    @Override
    public void onHmiSettingsClicked() {
        // Starts the ANCS filter load, whose callback later shows the filters or the disabled
        // state.
        tracker.trackScreen(AnalyticsEvents.ScreenEvent.HMI_SETTINGS);
        loadAncsFilterSettings();
    }
}
