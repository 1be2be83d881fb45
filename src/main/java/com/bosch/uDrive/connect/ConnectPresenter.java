/*
 * Runs the connect screen's flow. First it confirms, through calls to the view and its answers
 * back, that Bluetooth, the location permission and the location settings are in place. Then it
 * scans over BLE for devices named "uDrive…", turns each advertisement into a VehicleViewModel,
 * and also offers a demo vehicle from a separate timer. Picking a vehicle either starts bonding
 * under a 30 s timeout, or stores the vehicle as active and goes on through the theme update,
 * technical information save and firmware check to the loading screen. The scan, demo and timeout
 * subscriptions are shared state, and unsubscribeAll cancels them on pause, on stop and before
 * every new scan, bonding or save. Vehicle names stored earlier, keyed by device address, replace
 * the advertised names.
 */
package com.bosch.uDrive.connect;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.bluetooth.BluetoothStatus;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker;
import com.bosch.uDrive.hmi.codes.HmiVehicleInfo;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.model.TechnicalVehicleInformation;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.startup.VehicleStartupTask;
import com.bosch.uDrive.common.rx.DemoVehicleSource;
import com.bosch.uDrive.theme.ThemeController;
import com.bosch.uDrive.ad.VehicleInfoFactory;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.polidea.rxandroidble.RxBleScanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import timber.log.Timber;

class ConnectPresenter extends BasePresenter<ConnectContract.View>
        implements ConnectContract.Presenter {
  /**
   * Drops devices without a name. The prefix check is case-sensitive, so "uDrive 42" passes while
   * "UDRIVE" and "udrive" do not.
   */
  private static final Func1<RxBleScanResult, Boolean> uDriveDeviceFilter =
          new Func1<RxBleScanResult, Boolean>() {
            @Override
            public Boolean call(final RxBleScanResult scanResult) {
              final String name = scanResult.getBleDevice().getName();
              return name != null && name.startsWith("uDrive");
            }
          };

  private final ThemeController themeController;

  private final DemoVehicleSource demoVehicleSource;

  private final VehicleStartupTask bondingHelper;

  private final CommandQueue connectionController;

  private final BluetoothStatus permissionChecker;

  private final VehicleManager activeVehicleStore;

  private final VehicleDao vehicleRepository;

  private final RxBleClient bleClient;

  private final VehicleInfoFactory vehicleInfoProvider;

  private final AnalyticsTracker analyticsTracker;

  private final TechnicalVehicleInformationRepository technicalInfoStore;

  private final FirmwareUpdateTracker bleFirmwareUpdater;

  /**
   * The three subscriptions stay null until first started. unsubscribe accepts null and
   * already-cancelled subscriptions, so they can be cancelled in any state.
   */
  private Subscription scanSubscription;

  private Subscription bondingTimeoutSubscription;

  private Subscription demoSubscription;

  /**
   * Maps device MAC address to the user's stored vehicle name. It is filled asynchronously in
   * onViewAttached, so scan results mapped before the load finishes show the advertised name.
   */
  private final Map<String, String> vehicleNameCache;

  /**
   * Creates a presenter to handle bonding.
   */
  ConnectPresenter(
          VehicleManager activeVehicleStore,
          RxBleClient bleClient,
          BluetoothStatus permissionChecker,
          VehicleInfoFactory vehicleInfoProvider,
          VehicleDao vehicleRepository,
          ThemeController themeController,
          DemoVehicleSource demoVehicleSource,
          VehicleStartupTask bondingHelper,
          AnalyticsTracker analyticsTracker,
          TechnicalVehicleInformationRepository technicalInfoStore,
          FirmwareUpdateTracker bleFirmwareUpdater,
          CommandQueue connectionController) {
    this.activeVehicleStore = activeVehicleStore;
    this.bleClient = bleClient;
    this.permissionChecker = permissionChecker;
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.themeController = themeController;
    this.demoVehicleSource = demoVehicleSource;
    this.bondingHelper = bondingHelper;
    this.vehicleRepository = vehicleRepository;
    this.analyticsTracker = analyticsTracker;
    this.bleFirmwareUpdater = bleFirmwareUpdater;
    this.connectionController = connectionController;
    this.vehicleNameCache = new HashMap<>();
    this.technicalInfoStore = technicalInfoStore;
  }

  @Override
  public void onViewAttached(final ConnectContract.View view) {
    // On error the cache stays empty and every scanned vehicle shows its advertised name. Two
    // stored vehicles with the same address leave the later name in the map.
    vehicleRepository.loadAll(new Repository.ResultCallback<List<Vehicle>>() {
      @Override
      public void onError(Throwable e) {
        Timber.e(e, "Error requesting vehicles.");
      }

      @Override
      public void onSuccess(List<Vehicle> vehicles) {
        for (Vehicle vehicle : vehicles) {
          vehicleNameCache.put(vehicle.getDeviceAddress(), vehicle.getVehicleName());
        }
      }
    });
  }

  @Override
  public void onVehicleConnect(final VehicleViewModel vehicle) {
    if (getView().hasSelectedDevice()) {
      Timber.d("Ignoring click, only one bonding at a time");
      return;
    }
    // if already connected -> skip pairing
    if (!vehicle.isDemo() && !bleClient.getBondedDevices().contains(vehicle.getRxBleDevice())) {
      // Reached only for non-demo vehicles whose device is not yet bonded. Demo and already bonded
      // vehicles go straight to saveActiveVehicle.
      startBonding(vehicle);
    } else {
      saveActiveVehicle(vehicle);
      getView().onScanFinished();
    }
  }

  /**
   * Last step of the save chain. If the view has detached by then, nothing happens: the command
   * queue is not started, the loading screen is not opened and nothing is tracked.
   */
  private void onVehicleCoupled(final Vehicle vehicle) {
    if (isViewAttached()) {
      if (!vehicle.isDemo()) {
        // The command queue is started only for real vehicles. The demo relies on the startup task
        // started in connectVehicle.
        connectionController.start();
      }
      getView().openLoadingScreen();
      analyticsTracker.trackVehicleValue(
              AnalyticsEvents.VehicleEvent.COUPLED,
              String.valueOf(vehicle.getHMIOemId())
      );
    }
  }

  @Override
  public void onStopSearch() {
    unsubscribeAll();
    hideScanProgress();
  }

  @Override
  public void saveActiveVehicle(final VehicleViewModel a) {
    // Cancelling the timeout first keeps an earlier bonding from showing a bonding error after
    // this vehicle is saved. unsubscribeAll also stops the scan and demo timer, so no more
    // vehicles are added.
    resetState();

    unsubscribeAll();

    // Success continues in connectVehicle. Failure is only logged, and the view is left as it was.
    activeVehicleStore.createAndActivate(
            a.getDeviceAddress(),
            a.getName(),
            a.getHmiVehicleType(),
            a.getHmiOemId(),
            a.isDemo(),
            new Repository.ResultCallback<Vehicle>() {
              @Override
              public void onSuccess(Vehicle vehicle) {
                connectVehicle(vehicle, a);
              }

              @Override
              public void onError(Throwable e) {
                Timber.d(e, "Saving active vehicle failed.");
              }
            }
    );
  }

  /**
   * A strict chain: update the theme, start the startup task for the demo, load the current
   * technical information, copy the advertised versions into it for real vehicles, save it, then
   * check firmware and finish coupling. Any load or save error ends the chain with a log line and
   * no view update.
   */
  private void connectVehicle(Vehicle vehicle, VehicleViewModel viewModel) {
    themeController.updateFromVehicle(vehicle);

    if (viewModel.isDemo()) {
      bondingHelper.start();
    }
    technicalInfoStore.loadCurrent(new Repository.ResultCallback<TechnicalVehicleInformation>() {
      @Override
      public void onSuccess(TechnicalVehicleInformation technicalVehicleInfo) {
        // The demo view model carries no software versions, so for the demo the stored values are
        // kept rather than overwritten.
        if (!viewModel.isDemo()) {
          technicalVehicleInfo.setBleSoftwareVersion(viewModel.getBleSoftwareVersion());
          technicalVehicleInfo.setHmiSoftwareVersion(viewModel.getHmiSoftwareVersion());
        }
        technicalInfoStore.saveForVehicle(
                technicalVehicleInfo,
                new Repository.ResultCallback<TechnicalVehicleInformation>() {
                  @Override
                  public void onSuccess(TechnicalVehicleInformation technicalVehicleInfo) {
                    checkBleFirmwareUpdate(vehicle, technicalVehicleInfo);
                    onVehicleCoupled(vehicle);
                  }

                  @Override
                  public void onError(Throwable e) {
                    Timber.d("Cannot save vehicle information.");
                  }
                });
      }

      @Override
      public void onError(Throwable e) {
        Timber.d("Cannot load technical vehicle information.");
      }
    });
  }

  /**
   * Acts only when the tracker reports that an update took place. If the version just saved still
   * needs an update, the update is reported as failed; otherwise it is reported as succeeded.
   */
  private void checkBleFirmwareUpdate(Vehicle vehicle, TechnicalVehicleInformation techInfo) {
    if (bleFirmwareUpdater.wasUpdated()) {
      Timber.d("Ble Software version update detected");
      if (bleFirmwareUpdater.isUpdateNeeded(techInfo.getBleSoftwareVersion())) {
        bleFirmwareUpdater.notifyUpdateFailed(vehicle);
      } else {
        bleFirmwareUpdater.notifyUpdateSucceeded(vehicle);
      }
    }
  }

  /**
   * Drops the bonding timeout of an earlier bonding, so it cannot end a later one.
   */
  private void resetState() {
    unsubscribe(bondingTimeoutSubscription);
  }

  private void unsubscribe(Subscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  /**
   * Updates the view depending on the bluetooth state.
   */
  public void onResume() {
    // Bluetooth on shows the intro page and Bluetooth off shows the searching page, the same
    // choice onStart makes.
    updateScanStateView();
  }

  /**
   * Stops scanning and unsubscribes from ble client.
   */
  public void onPause() {
    unsubscribeAll();
  }

  @Override
  public void onStop() {
    unsubscribeAll();
    hideScanProgress();
  }

  @Override
  public void onStart() {
    updateScanStateView();
  }

  @Override
  public void onShowAppSettingsClicked() {
    getView().openAppSettings();
  }

  @Override
  public void onOnboardingClicked() {
    getView().openOnboarding();
  }

  public void showOnboardingOverview() {
    getView().showIntroPage();
  }

  public void showFaqPage() {
    getView().openFaqWebpage();
  }

  public void showStartDemoPrompt() {
    getView().onScanFinished();
  }

  /**
   * The scan starts only after Bluetooth, the location permission and the location settings are
   * checked, each through the view and its answer back to this presenter.
   */
  @Override
  public void onSearchNowClicked() {
    // With Bluetooth already on, the flow skips ahead to the permission request. Otherwise the
    // view's answer comes back as onBluetoothEnabled or onBluetoothNotEnabled.
    if (permissionChecker.isBluetoothEnabled()) {
      getView().requestLocationPermission();
    } else {
      getView().requestEnableBluetooth();
    }
  }

  @Override
  public void onBluetoothEnabled() {
    getView().requestLocationPermission();
  }

  @Override
  public void onBluetoothNotEnabled() {
    getView().showSearchingPage();
  }

  @Override
  public void onLocationPermissionGranted() {
    // The next step goes back through the view, which answers with onLocationSettingsSatisfied or
    // onLocationSettingsNotSatisfied.
    getView().checkLocationSettings();
  }

  @Override
  public void onLocationPermissionDenied() {
    getView().showErrorPage();
  }

  @Override
  public void onLocationSettingsSatisfied() {
    // The scan is subscribed before the view is told it started, so the view's progress state
    // follows a scan that already exists.
    startScan();
    getView().onScanStarted();
  }

  @Override
  public void onLocationSettingsNotSatisfied() {
    getView().showErrorPage();
  }

  @Override
  public void onBondingFailed() {
    // Cancelling the timeout keeps the same bonding error from being shown a second time when the
    // 30 s run out.
    unsubscribe(bondingTimeoutSubscription);
    if (isViewAttached()) {
      getView().showBondingError();
    }
  }

  @Override
  public void onInformationClicked() {
    getView().openInformationScreen();
  }

  public void showVehicleNotFound() {
    getView().onScanFinished();
  }

  public void showBluetoothOff() {
    getView().showSearchingPage();
  }

  public void showSearchAgainPrompt() {
    getView().showBondingError();
  }

  @Override
  public void onFaqClicked() {
    getView().openFaqWebpage();
    analyticsTracker.trackButton(AnalyticsEvents.ButtonEvent.CONNECT_FAQ);
  }

  @Override
  public void onStartDemoClicked() {
    saveActiveVehicle(createDemoVehicle());
  }

  /**
   * Stops the scan, the demo timer and any earlier timeout before the view begins bonding. From
   * here on, only the timeout or the view's answer ends this bonding.
   */
  private void startBonding(VehicleViewModel vehicle) {
    unsubscribeAll();
    getView().onScanFinished();
    getView().startBonding(vehicle);
    // Emits once after 30 s. The delay runs off the main thread, so observeOn is needed before
    // touching the view. The timeout ends the bonding with the bonding error.
    bondingTimeoutSubscription = Observable.just((Object) null)
            .delay(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Object>() {
              @Override
              public void call(Object ignored) {
                Timber.d("Bonding timeout reached.");
                if (isViewAttached()) {
                  getView().showBondingError();
                }
              }
            });
  }

  /**
   * Cancelling everything first means starting the scan again never leaves two scans, two demo
   * timers or an earlier timeout running.
   */
  private void startScan() {
    Timber.d("startScanBleDevices");
    resetState();
    // unsubscribe from old ble subscription
    unsubscribeAll();

    // The delay starts only when takeUntil subscribes to it, so it runs for 30 s from the start of
    // the scan. When it fires, the scan completes and onCompleted hides the progress.
    final Observable<Object> timer = Observable.just((Object) null)
            .delay(30, TimeUnit.SECONDS);

    // An empty UUID array sets no service filter. Devices are selected only by the name check that
    // follows.
    scanSubscription = bleClient.scanBleDevices(new UUID[0])
            .filter(uDriveDeviceFilter)// filter for names that start with uDrive
            .map(createScanResultMapper()) // decorate result with meta/ui info
            .takeUntil(timer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<VehicleViewModel>() {
              @Override
              public void onCompleted() {
                Timber.d("onCompleted");
                hideScanProgress();
              }

              @Override
              public void onError(Throwable e) {
                Timber.e(e, "Ble scan failed.");
                hideScanProgress();
              }

              @Override
              public void onNext(VehicleViewModel vehicle) {
                Timber.d("onNext %s", vehicle.getDeviceAddress());
                if (isViewAttached()) {
                  getView().showFoundVehicle(vehicle);
                }
              }
            });

    // Each tick from demoVehicleSource's timer is mapped to a new demo view model and passed to
    // the view as a found vehicle.
    demoSubscription = demoVehicleSource.timer(5, TimeUnit.SECONDS)
            .map(new Func1<Object, VehicleViewModel>() {
              @Override
              public VehicleViewModel call(Object tick) {
                return createDemoVehicle();
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<VehicleViewModel>() {
              @Override
              public void onCompleted() {

              }

              @Override
              public void onError(Throwable error) {
                Timber.d(error);
              }

              @Override
              public void onNext(VehicleViewModel vehicle) {
                getView().showFoundVehicle(vehicle);
              }
            });
  }

  /**
   * Builds a demo entry with fixed values: OEM BOSCH, category L1e and a fixed device address. The
   * name and icon come from vehicleInfoProvider for that pair, and each call returns a new object.
   */
  private VehicleViewModel createDemoVehicle() {
    // always add demo vehicle
    final OemId demoOemId = OemId.BOSCH;
    final VehicleCategory demoVehicleCategory = VehicleCategory.L1e;

    final HmiVehicleInfo info =
            vehicleInfoProvider.create(demoOemId, demoVehicleCategory);

    final VehicleViewModel demoEntry = new VehicleViewModel();
    demoEntry.setHmiVehicleType(demoVehicleCategory);
    demoEntry.setHmiOemId(demoOemId);
    demoEntry.setManufacturerStringResId(demoOemId.getNameResId());
    demoEntry.setVehicleImageResId(info.getVehicleIconResId());
    demoEntry.setDeviceAddress("AA:BB:CC:DD:EE:FF");
    demoEntry.setName(info.getName());
    demoEntry.setDemo(true);

    return demoEntry;
  }

  /**
   * Guarded because it also runs from scan callbacks, which can arrive after the view has
   * detached.
   */
  private void hideScanProgress() {
    if (isViewAttached()) {
      getView().onScanFinished();
    }
  }

  /**
   * Used for the pause, stop, new scan, bonding and save paths. It cancels the scan, the bonding
   * timeout and the demo timer together.
   */
  private void unsubscribeAll() {
    unsubscribe(scanSubscription);
    unsubscribe(bondingTimeoutSubscription);
    unsubscribe(demoSubscription);
  }

  private void updateScanStateView() {
    if (permissionChecker.isBluetoothEnabled()) {
      getView().showIntroPage();
    } else {
      getView().showSearchingPage();
    }
  }

  /**
   * Runs once per scan result that passed the name filter. It runs before observeOn, so on the
   * scan's own thread, not the main thread.
   */
  private Func1<RxBleScanResult, VehicleViewModel> createScanResultMapper() {
    return new Func1<RxBleScanResult, VehicleViewModel>() {
      @Override
      public VehicleViewModel call(final RxBleScanResult scanResult) {
        final RxBleDevice device = scanResult.getBleDevice();

        // The OEM, vehicle type and both software versions come from the advertisement record, not
        // from the device name.
        final BleAdvertisement bleAdvertisement =
                BleAdvertisement.fromScanRecord(scanResult.getScanRecord());

        final HmiVehicleInfo info = vehicleInfoProvider.create(
                bleAdvertisement.getHmiOemId(),
                bleAdvertisement.getHmiVehicleType()
        );

        final VehicleViewModel entry = new VehicleViewModel();

        // use cached vehicle name if available
        final String cachedVehicleName = vehicleNameCache.get(device.getMacAddress());
        // The stored name wins over the advertised one. For example, an address cached as "My
        // scooter" shows that name, while an uncached address shows info.getName().
        entry.setName(cachedVehicleName == null ? info.getName() : cachedVehicleName);

        entry.setDeviceAddress(device.getMacAddress());
        entry.setRxBleDevice(device);
        entry.setHmiVehicleType(bleAdvertisement.getHmiVehicleType());
        entry.setHmiOemId(bleAdvertisement.getHmiOemId());
        entry.setManufacturerStringResId(bleAdvertisement.getHmiOemId().getNameResId());
        entry.setVehicleImageResId(info.getVehicleIconResId());
        entry.setBleSoftwareVersion(bleAdvertisement.getBleSoftwareVersion());
        entry.setHmiSoftwareVersion(bleAdvertisement.getHmiSoftwareVersion());

        return entry;
      }
    };
  }
}
