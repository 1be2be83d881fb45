package com.bosch.uDrive.gatt.client.hmi.alerts;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.hmi.charging.ChargeTimeEstimator;
import com.bosch.uDrive.hmi.codes.ChargingState;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.BatteryData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.notification.NotificationHelper;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.BatteryDataRepository;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.theme.ThemeController;

import timber.log.Timber;

/**
 * This presenter watches the battery data and writes corresponding user messages depending on the new data.
 * Additionally it handles the charging state and shows user messages and local notifications depending on that.
 */
public class ChargingPresenter extends BaseHmiConnectionHandler {
  private final BatteryDataRepository batteryDataRepository;
  private final AppSettingsDao appSettingsDao;
  private final InAppMessageRepository inAppMessageRepository;
  private final NotificationHelper notificationHelper;
  private final ThemeController themeController;
  private final AnalyticsTracker analyticsTracker;

  private final Repository.ChangeListener vehicleListener;
  private final Repository.ChangeListener settingsListener;
  /**
   * Replaced after each load. The charging checks run only when a previous load stored the same
   * vehicle id.
   */
  private Vehicle vehicle;
  private long vehicleId;
  /**
   * A reading under 80 followed by one at or above 80 for the same vehicle triggers the 80%
   * message.
   */
  private double lastSoc;
  private ChargingState chargingStatus;
  private int startSoc;
  /**
   * Milliseconds taken from the battery data timestamp. -1 means the start of this charging
   * session is not recorded yet.
   */
  private long chargingStartTime;
  /**
   * Limits the interruption warning to once per charging session. resetChargingState clears it.
   */
  private boolean interruptionNotified;
  /**
   * Reminder flags stay off until the first settings load succeeds.
   */
  private boolean enoughChargedReminderActive = false;
  private boolean problemChargingReminderActive = false;
  private boolean notificationSoundActive = false;

  ChargingPresenter(
          BatteryDataRepository batteryDataRepository,
          AppSettingsDao appSettingsDao,
          InAppMessageRepository inAppMessageRepository,
          NotificationHelper notificationHelper,
          ThemeController themeController,
          AnalyticsTracker analyticsTracker) {
    super();
    this.batteryDataRepository = batteryDataRepository;
    this.appSettingsDao = appSettingsDao;
    this.inAppMessageRepository = inAppMessageRepository;
    this.notificationHelper = notificationHelper;
    this.themeController = themeController;
    this.analyticsTracker = analyticsTracker;

    // reset vehicle data
    resetVehicleState();
    // State is reset before the listeners are registered, so callbacks never see the field
    // defaults of 0 and a null charging state.
    resetChargingState();

    // create vehicle listener
    vehicleListener = new Repository.ChangeListener() {
      @Override
      public void onChanged() {
        observeVehicle();
      }
    };

    // add database listener for vehicle changes
    batteryDataRepository.addObserver(vehicleListener);

    // create settings listener
    settingsListener = new Repository.ChangeListener() {
      @Override
      public void onChanged() {
        loadAppSettings();
      }
    };

    // add database listener for settings changes
    appSettingsDao.addObserver(settingsListener);

    // load settings once at start
    loadAppSettings();
  }

  /**
   * The battery soc crossed the 80% border so a notification can be triggered.
   *
   * @param vehicle   the current vehicle
   * @param currentSoc the new battery soc
   */
  private void notifyChargedTo80(Vehicle vehicle, double currentSoc) {
    // only do this on real vehicles
    if (this.vehicle.isDemo()) {
      // The demo check reads the stored vehicle, not the parameter.
      return;
    }

    // add message to database for some curiosity wizards
    if (crossedEightyPercent(currentSoc)) {

      // show a valuable notification
      if (enoughChargedReminderActive) {
        // The notification depends on the reminder setting, but the in-app message below is
        // written either way.
        notificationHelper.showCharging80Notification(vehicle.getVehicleName(), notificationSoundActive, themeController.getCurrentTheme());
      }

      inAppMessageRepository.add(InAppMessage2.MESSAGE_VEHICLE_CHARGED_80, vehicle);
    }
  }


  /**
   * Handles the charging state, depending on the state we have to take different actions.
   *
   * @param vehicle the current vehicle
   * @param batteryData         the new battery data
   */
  private void handleCharging(Vehicle vehicle, BatteryData batteryData) {
    // only do this on real vehicles
    if (this.vehicle.isDemo()) {
      return;
    }

    // charging is not active
    if (batteryData.isChargingActive() == ChargingState.NOT_ACTIVE) {
      // Charging off ends the session, clearing the start data and the once-only warning flag.
      resetChargingState();
    } else if (chargingStatus != ChargingState.NOT_ACTIVE && chargingStartTime > 0) {
      // charging was already active and the start time is fixed, check for charging problems
      // charger is on and time can be estimated
      if (problemChargingReminderActive && isBelowExpectedSoc(batteryData) && !interruptionNotified) {
        // show a valuable notification
        notificationHelper.showChargingInterruptedNotification(vehicle.getVehicleName(), notificationSoundActive, themeController.getCurrentTheme());

        // add message to database for the curious
        inAppMessageRepository.add(InAppMessage2.MESSAGE_VEHICLE_CHARGING_INTERRUPTED, vehicle);

        // only warn once
        interruptionNotified = true;
      }
    } else {
      // charging just started, remember some battery data
      startSoc = batteryData.getBatterySOC();
      // Start SOC and start time anchor the expected-SOC estimate. Once chargingStartTime is above
      // 0, later readings go to the problem check instead of this branch.
      chargingStartTime = batteryData.getTimestamp().getTime();

      // add message to database for curiosity
      inAppMessageRepository.add(InAppMessage2.MESSAGE_VEHICLE_CHARGING, vehicle);

      // remove non charging message, as we identified a vehicle that can charge in this session
      inAppMessageRepository.deleteByType(InAppMessage2.MESSAGE_NON_CHARGING_WARNING, vehicle);

      analyticsTracker.trackStatus(AnalyticsEvents.StatusEvent.CHARGING_ACTIVE);
      analyticsTracker.trackVehicleValue(AnalyticsEvents.VehicleEvent.SOC_CHARGER_ON, String.valueOf(batteryData.getBatterySOC()));
    }

    // finally set the new charging state
    chargingStatus = batteryData.isChargingActive();
  }

  /**
   * @param currentSoc current battery state of charge
   * @return true, if the {@link #lastSoc} is below 80% and the currentSoc is at or above 80%.
   */
  private boolean crossedEightyPercent(double currentSoc) {
    // Below is strict and at is inclusive: 79.9 then 80.0 fires, while 80.0 then 81.0 does not, so
    // staying above 80 never repeats the message.
    return lastSoc < 80.0 && currentSoc >= 80.0;
  }

  /**
   * Returns, whether the SoC of the vehicle is below an expected SoC.
   *
   * @param batteryData current battery data
   * @return whether the SoC of the vehicle is below an expected SoC
   */
  private boolean isBelowExpectedSoc(BatteryData batteryData) {
    // The expected value is derived from this session's start time and start SOC. A reading below
    // it counts as interrupted charging.
    double expectedSoc = ChargeTimeEstimator.estimatePercent(chargingStartTime, startSoc, batteryData.isChargingActive(), batteryData.getFullChargeCapacity());
    double currentSoc = batteryData.getBatterySOC();
    return currentSoc < expectedSoc;
  }

  /**
   * Loads the app settings and enables or disables the reminders for enough charging and problem charging.
   * Should be called whenever the app configuration changed.
   */
  private void loadAppSettings() {
    // read settings
    appSettingsDao.loadAsync(new Repository.ResultCallback<AppSettings>() {
      @Override
      public void onSuccess(AppSettings settings) {
        // These flags change only here and are read by the battery-data callbacks.
        enoughChargedReminderActive = settings.isEnoughChargedReminderActive();
        problemChargingReminderActive = settings.isProblemChargingReminderActive();
        notificationSoundActive = settings.isNotificationSoundActive();
      }

      @Override
      public void onError(Throwable error) {
        Timber.e(error, "Error reading app settings!");
      }
    });
  }

  private void observeVehicle() {
    batteryDataRepository
        .loadForVehicle(new Repository.PairCallback<Vehicle, BatteryData>() {
          @Override
          public void onSuccess(Vehicle vehicle, BatteryData batteryData) {
            // get relevant data to local members
            long currentVehicleId = batteryData.getVehicleId();
            double currentSoc = batteryData.getBatterySOC();

            // check the repository data
            if (currentVehicleId == vehicleId && vehicle.isInDatabase() && batteryData.isInDatabase()) {
              notifyChargedTo80(vehicle, currentSoc);
              handleCharging(vehicle, batteryData);
            } else {
              // reset vehicle values
              resetVehicleState();
              resetChargingState();
            }

            // save new state
            ChargingPresenter.this.vehicle = vehicle;
            ChargingPresenter.this.vehicleId = currentVehicleId;
            ChargingPresenter.this.lastSoc = currentSoc;
          }

          @Override
          public void onError(Throwable error) {
            Timber.e(error, "Error reading active vehicle!");
          }
        });
  }

  private void resetVehicleState() {
    lastSoc = -1.0;
    vehicleId = -1;
  }

  private void resetChargingState() {
    chargingStatus = ChargingState.NOT_ACTIVE;
    startSoc = -1;
    chargingStartTime = -1;
    interruptionNotified = false;
  }

  @Override
  public void stop() {
    // Removes both listeners added in the constructor. Loads already in flight can still update
    // the fields.
    batteryDataRepository.removeObserver(vehicleListener);
    appSettingsDao.removeObserver(settingsListener);
  }
}
