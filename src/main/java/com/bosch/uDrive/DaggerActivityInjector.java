/*
 * Builds a fixed graph of Provider and MembersInjector objects, once per component. These fill the
 * fields of the app's activities, fragments, services, one dialog, one job and the application
 * object. All outside dependencies enter through the single AppComponent that Builder holds. Each
 * AppComponent accessor is wrapped in a small Provider adapter, and presenters, helpers and list
 * adapters are made by factory create() calls that receive those adapters. The constructor runs
 * initialize and then initialize2, and in both a field must be assigned before the first create()
 * that takes it. After construction nothing is reassigned, and each inject overload forwards its
 * argument to the members injector built for that type.
 */
package com.bosch.uDrive;

import android.content.Context;

import com.bosch.uDrive.agreement.AgreementActivity;
import com.bosch.uDrive.ancs_notification_listener.ANCSNotificationListenerService;
import com.bosch.uDrive.ancs_notification_listener.ANCSServerCleanupService;
import com.bosch.uDrive.appsettings.AppSettingsActivity;
import com.bosch.uDrive.charging_location.choose.ChooseLocationActivity;
import com.bosch.uDrive.charging_location.list.ChargingLocationsActivity;
import com.bosch.uDrive.charging_location.name.NameChargingLocationActivity;
import com.bosch.uDrive.chargingprediction.ChargingPredictionFragment;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.connect.infoview.ConnectInformationActivity;
import com.bosch.uDrive.connect.loading.ConnectLoadingActivity;
import com.bosch.uDrive.dfu.disclaimer.UpdateWizardDisclaimerActivity;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryActivity;
import com.bosch.uDrive.dfu.recovery.wizard.DfuRecoveryWizardActivity;
import com.bosch.uDrive.dfu.wizard.UpdateWizardActivity;
import com.bosch.uDrive.diagnosis.DiagnosisActivity;
import com.bosch.uDrive.diagnosis.share.DiagnosisShareActivity;
import com.bosch.uDrive.disclaimer.DisclaimerActivity;
import com.bosch.uDrive.disclaimer.WebViewActivity;
import com.bosch.uDrive.help.HelpActivity;
import com.bosch.uDrive.hmi.display.HMIDisplayActivity;
import com.bosch.uDrive.hmi.drivingstartmode.DrivingStartModeChooserActivity;
import com.bosch.uDrive.hmi.language.LanguageChooserActivity;
import com.bosch.uDrive.hmi.settings.HMISettingsActivity;
import com.bosch.uDrive.home.MainActivity;
import com.bosch.uDrive.imprint.ImprintActivity;
import com.bosch.uDrive.inappmessages.InAppMessageActivity;
import com.bosch.uDrive.inappmessages.teaser.InAppMessageTeaserFragment;
import com.bosch.uDrive.information.InformationActivity;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;
import com.bosch.uDrive.myvehicle.batterystate.BatteryStateFragment;
import com.bosch.uDrive.myvehicle.cockpit.CockpitSetupFragment;
import com.bosch.uDrive.myvehicle.diagnose.DiagnoseDataFragment;
import com.bosch.uDrive.myvehicle.tutorials.TutorialsFragment;
import com.bosch.uDrive.myvehicle.vehicleinformation.VehicleInformationFragment;
import com.bosch.uDrive.myvehicle.vehiclestatus.VehicleStatusFragment;
import com.bosch.uDrive.navigation.NavigationFragment;
import com.bosch.uDrive.oem.content.OemContentActivity;
import com.bosch.uDrive.oem.content.OemContentListAdapter;
import com.bosch.uDrive.onboarding.OnboardingActivity;
import com.bosch.uDrive.predictionchart.PredictionChartActivity;
import com.bosch.uDrive.profile.ProfileActivity;
import com.bosch.uDrive.profile.crop.CropProfilePictureActivity;
import com.bosch.uDrive.rangeprediction.RangePredictionFragment;
import com.bosch.uDrive.splash.SplashActivity;
import com.bosch.uDrive.splash.loading.LoadingSplashActivity;
import com.bosch.uDrive.vehiclestatebar.VehicleStateBarFragment;
import com.bosch.uDrive.repository2.VehicleStateDao;
import com.bosch.uDrive.repository2.MalfunctionGroupDataSource;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.SyncSettingsDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSource;
import com.bosch.uDrive.repository2.TripInfoDataSource;
import com.bosch.uDrive.repository2.TripInfoRepository;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationRepository;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleLocationRepository;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleStateRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupVehicleRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component that wires the presenters and members injectors of the app's screens
 * from the dependencies exposed by {@link AppComponent}.
 */
public final class DaggerActivityInjector implements ActivityInjector {
	/**
	 * Set to true in the static block and never changed, so the builder check in the constructor
	 * never runs. Builder.build() is the only caller and always passes itself.
	 */
	private static final boolean $assertionsDisabled;
	/**
	 * Every field below is assigned exactly once, by initialize or initialize2, before the
	 * constructor returns, and is then only read by the inject methods. Fields typed as a bare
	 * Provider hold presenter, adapter or mapper factories whose element type is not named here.
	 */
	private Provider<com.polidea.rxandroidble.RxBleClient> httpClientProvider;
	/**
	 * Adapter over analyticsTracker(). Most presenters take it, as do the notification helper and
	 * the AnalyticsManager factory stored in settingsServiceProvider. It is assigned in initialize
	 * just before the home presenter, its first consumer.
	 */
	private Provider<com.bosch.uDrive.analytics.AnalyticsTracker> analyticsTrackerProvider;
	/**
	 * Most screens have a pair of fields. The ...ImplProvider field holds the presenter's factory,
	 * and the ...Provider field is the same object under a second name. The second name is what
	 * gets handed to the members injector.
	 */
	private Provider mainPresenterImplProvider;
	private Provider mainPresenterProvider;
	/**
	 * Like every MembersInjector field here, it is read by exactly one inject overload: the one
	 * whose parameter type matches its type argument. Changing a screen's wiring therefore touches
	 * only its own injector.
	 */
	private MembersInjector<MainActivity> mainActivityMembersInjector;
	private Provider<com.evernote.android.job.JobManager> jobManagerProvider;
	/**
	 * The my vehicle presenter in initialize and the prediction chart presenter in initialize2
	 * both receive this same provider object. Both therefore reach the scheduler through the one
	 * path built on jobManagerProvider.
	 */
	private Provider<com.bosch.uDrive.predictionchart.ChargeReminderScheduler> chargeReminderSchedulerProvider;
	private Provider<com.bosch.uDrive.ancs.CommandQueue> commandQueueProvider;
	private Provider myVehiclePresenterImplProvider;
	private Provider myVehiclePresenterProvider;
	/**
	 * Holds an IntentLauncher provider. No presenter receives it. The my vehicle, onboarding,
	 * connect, OEM content, HMI display, help and diagnosis share activities and the tutorials
	 * fragment get it straight from their members injectors.
	 */
	private Provider<com.bosch.uDrive.intents.IntentLauncher> navigatorProvider;
	private MembersInjector<MyVehicleActivity> myVehicleActivityMembersInjector;
	private Provider vehicleStateBarPresenterImplProvider;
	private Provider vehicleStateBarPresenterProvider;
	private MembersInjector<VehicleStateBarFragment> vehicleStateBarFragmentMembersInjector;
	private Provider<com.bosch.uDrive.preferences.Preferences> preferencesProvider;
	private Provider onboardingPresenterImplProvider;
	private Provider onboardingPresenterProvider;
	private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;
	/**
	 * Read by the profile, navigation and diagnosis share presenters and by the vehicle data
	 * export. A null from userDataDataSource() would surface through any of those four.
	 */
	private Provider<UserDataDataSource> userDataDataSourceProvider;
	private Provider profilePresenterImplProvider;
	private Provider profilePresenterProvider;
	private Provider<com.bosch.uDrive.profile.crop.ProfileImageStorage> profilePictureStorageProvider;
	/**
	 * Typed UsernameWhitelistFilter. It is created in initialize because the profile activity
	 * injector there needs it, and kept in a field so initialize2 can hand the same provider to a
	 * second activity.
	 */
	private Provider<com.bosch.uDrive.filter.UsernameWhitelistFilter> keyboardHelperProvider;
	private MembersInjector<ProfileActivity> profileActivityMembersInjector;
	/**
	 * Its alias informationPresenterProvider is declared further down, next to the diagnosis
	 * fields, but it is assigned on the statement right after this one in initialize.
	 */
	private Provider informationPresenterImplProvider;
	private Provider connectInformationPresenterImplProvider;
	private Provider connectInformationPresenterProvider;
	private MembersInjector<ConnectInformationActivity> connectInformationActivityMembersInjector;
	private Provider oemContentDataProvider;
	private Provider oemContentPresenterImplProvider;
	private Provider oemContentPresenterProvider;
	/**
	 * The only list adapter provider here declared with its element type. The vehicle list, in-app
	 * message and charging locations adapters sit in raw Provider fields.
	 */
	private Provider<OemContentListAdapter> oemContentListAdapterProvider;
	private MembersInjector<OemContentActivity> oemContentActivityMembersInjector;
	private Provider loadingPresenterImplProvider;
	private Provider loadingPresenterProvider;
	private MembersInjector<ConnectLoadingActivity> connectLoadingActivityMembersInjector;
	private Provider agreementPresenterImplProvider;
	private Provider agreementPresenterProvider;
	private MembersInjector<AgreementActivity> agreementActivityMembersInjector;
	private Provider appSettingsPresenterImplProvider;
	private Provider appSettingsPresenterProvider;
	private MembersInjector<AppSettingsActivity> appSettingsActivityMembersInjector;
	private Provider splashPresenterImplProvider;
	private Provider splashPresenterProvider;
	private MembersInjector<SplashActivity> splashActivityMembersInjector;
	private Provider navigationPresenterImplProvider;
	private Provider navigationPresenterProvider;
	private MembersInjector<NavigationFragment> navigationFragmentMembersInjector;
	private Provider diagnosisPresenterImplProvider;
	private Provider diagnosisPresenterProvider;
	private Provider<VehicleLocationRepository> vehicleLocationRepositoryProvider;
	/**
	 * Holds the same object as informationPresenterImplProvider once initialize has run. Only the
	 * information activity injector reads this name.
	 */
	private Provider informationPresenterProvider;
	private MembersInjector<InformationActivity> informationActivityMembersInjector;
	private Provider rangePredictionPresenterImplProvider;
	private Provider rangePredictionPresenterProvider;
	private MembersInjector<RangePredictionFragment> rangePredictionFragmentMembersInjector;
	private Provider chargingPredictionPresenterImplProvider;
	private Provider chargingPredictionPresenterProvider;
	private MembersInjector<ChargingPredictionFragment> chargingPredictionFragmentMembersInjector;
	/**
	 * Holds the adapter over AppComponent.locationProvider(), typed ReactiveLocationProvider.
	 */
	private Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> scannerProvider;
	/**
	 * Built by VehicleListAdapterProvider.create from a no-op injector alone, so it depends on no
	 * other field. ConnectActivity's members injector is its only reader.
	 */
	private Provider provideVehiclesAdapterProvider;
	/**
	 * Typed as the BluetoothStatus interface through a double cast where it is assigned. It is
	 * read by the connect presenter in initialize and by the vehicle data export in initialize2.
	 */
	private Provider<com.bosch.uDrive.bluetooth.BluetoothStatus> bluetoothStatusProvider;
	private Provider<VehicleDao> vehicleDaoProvider;
	private Provider<com.bosch.uDrive.repository2.BatteryDataDao> batteryDataDaoProvider;
	private Provider<MalfunctionGroupVehicleRepository> malfunctionGroupVehicleRepositoryProvider;
	private Provider<com.bosch.uDrive.repository2.InAppMessageRepository> inAppMessageRepositoryProvider;
	private Provider<TripInfoDataSource> tripInfoDataSourceProvider;
	private Provider<TechnicalVehicleInformationRepository> technicalVehicleInformationRepositoryProvider;
	private Provider<MalfunctionGroupDataSource> malfunctionGroupDataSourceProvider;
	private Provider<com.bosch.uDrive.repository2.HMISettingsStore> hmiSettingsStoreProvider;
	/**
	 * The connect presenter is the only consumer of the startup task here. Changing the task's
	 * inputs therefore affects only that presenter's wiring.
	 */
	private Provider<com.bosch.uDrive.startup.VehicleStartupTask> vehicleStartupTaskProvider;
	private Provider<com.bosch.uDrive.notification.NotificationHelper> notificationHelperProvider;
	/**
	 * Stored twice: here under the implementation type, and in firmwareUpdateTrackerProvider under
	 * the interface type. Both fields point at one factory object.
	 */
	private Provider<com.bosch.uDrive.dfu.firmware.FirmwareUpdateTrackerImpl> firmwareUpdateTrackerImplProvider;
	private Provider<com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker> firmwareUpdateTrackerProvider;
	private Provider connectPresenterImplProvider;
	private Provider connectPresenterProvider;
	private MembersInjector<ConnectActivity> connectActivityMembersInjector;
	private Provider<VehicleStateDao> vehicleStateDaoProvider;
	/**
	 * Declared here but assigned in initialize2 from helpPresenterImplProvider, which is declared
	 * further down. The help activity injector reads this name.
	 */
	private Provider helpPresenterProvider;
	private MembersInjector<HelpActivity> helpActivityMembersInjector;
	private MembersInjector<ImprintActivity> imprintActivityMembersInjector;
	private Provider cropProfilePresenterImplProvider;
	private Provider cropProfilePresenterProvider;
	private MembersInjector<CropProfilePictureActivity> cropProfilePictureActivityMembersInjector;
	private Provider tutorialsPresenterImplProvider;
	private Provider tutorialsPresenterProvider;
	private MembersInjector<TutorialsFragment> tutorialsFragmentMembersInjector;
	private Provider loadingSplashPresenterImplProvider;
	private Provider loadingSplashPresenterProvider;
	private MembersInjector<LoadingSplashActivity> loadingSplashActivityMembersInjector;
	private Provider<com.bosch.uDrive.diagnosis.share.validation.WorkshopEmailValidator> workshopEmailValidatorProvider;
	private Provider<com.bosch.uDrive.diagnosis.share.archive.ReportArchiver> reportArchiverProvider;
	private Provider<VehicleStateRepository> vehicleStateRepositoryProvider;
	private Provider<TripInfoRepository> tripInfoRepositoryProvider;
	/**
	 * Holds the VehicleDataExport provider. Together with chargingLocationsCsvShareProvider, it
	 * feeds only the diagnosis share presenter.
	 */
	private Provider<com.bosch.uDrive.diagnosis.share.csv.VehicleDataExport> diagnosticCsvShareProvider;
	private Provider<LocationDataSource> locationDataSourceProvider;
	private Provider<com.bosch.uDrive.diagnosis.share.csv.ChargingLocationsExport> chargingLocationsCsvShareProvider;
	private Provider diagnosisSharePresenterImplProvider;
	private Provider diagnosisSharePresenterProvider;
	private MembersInjector<DiagnosisShareActivity> diagnosisShareActivityMembersInjector;
	private Provider inAppMessageTeaserPresenterImplProvider;
	private Provider inAppMessageTeaserPresenterProvider;
	private MembersInjector<InAppMessageTeaserFragment> inAppMessageTeaserFragmentMembersInjector;
	/**
	 * Its alias inAppMessagePresenterProvider is declared further down, among the DFU fields. Both
	 * are assigned together in initialize2.
	 */
	private Provider inAppMessagePresenterImplProvider;
	private MembersInjector<DiagnosisActivity> diagnosisActivityMembersInjector;
	private Provider<com.bosch.uDrive.repository2.HMISettingsRepository> hmiSettingsRepositoryProvider;
	private Provider hmiSettingsPresenterImplProvider;
	private Provider hmiSettingsPresenterProvider;
	private MembersInjector<HMISettingsActivity> hmiSettingsActivityMembersInjector;
	/**
	 * Typed ANCSFilterSettingsRepository. It is read by the HMI display presenter and the
	 * notification forwarder, both in initialize2.
	 */
	private Provider<com.bosch.uDrive.repository2.ANCSFilterSettingsRepository> ancsFilterSettingsDataSourceProvider;
	private Provider hmiDisplayPresenterImplProvider;
	private Provider hmiDisplayPresenterProvider;
	private MembersInjector<HMIDisplayActivity> hmiDisplayActivityMembersInjector;
	private Provider languageChooserPresenterImplProvider;
	private Provider languageChooserPresenterProvider;
	private MembersInjector<LanguageChooserActivity> languageChooserActivityMembersInjector;
	private Provider drivingStartModeChooserPresenterImplProvider;
	private Provider drivingStartModeChooserPresenterProvider;
	private MembersInjector<DrivingStartModeChooserActivity> drivingStartModeChooserActivityMembersInjector;
	private Provider chartDataMapperProvider;
	private Provider predictionChartPresenterImplProvider;
	private Provider predictionChartPresenterProvider;
	private MembersInjector<PredictionChartActivity> predictionChartActivityMembersInjector;
	private Provider<com.bosch.uDrive.crashreporting.CrashReportingPresenter> crashReporterProvider;
	private Provider<com.bosch.uDrive.ae.AnalyticsManager> settingsServiceProvider;
	private Provider<SyncSettingsDataSource> syncSettingsDataSourceProvider;
	private Provider<com.bosch.uDrive.sync.SyncRequestScheduler> syncRequestSchedulerProvider;
	private MembersInjector<BoschLemApplication> boschLemApplicationMembersInjector;
	private MembersInjector<DisclaimerActivity> disclaimerActivityMembersInjector;
	private Provider helpPresenterImplProvider;
	/**
	 * Adapter over context(). It is assigned fourth in initialize because the VehicleInfoFactory,
	 * job manager, profile image storage, UsernameWhitelistFilter and OEM content factories there
	 * all take it. initialize2 passes it to many more.
	 */
	private Provider<Context> provideContextProvider;
	private MembersInjector<UpdateWizardIntroActivity> updateWizardIntroActivityMembersInjector;
	/**
	 * The DFU fields come in typed pairs. Each implementation provider is followed by a second
	 * field holding the same object cast to its contract or interface type, and only that second
	 * field reaches an injector or presenter.
	 */
	private Provider<com.bosch.uDrive.dfu.flash.DfuControllerImpl> dfuControllerImplProvider;
	private Provider<com.bosch.uDrive.dfu.flash.DfuController> provideDfuControllerProvider;
	private Provider<com.bosch.uDrive.dfu.wizard.UpdateWizardPresenterImpl> updateWizardPresenterImplProvider;
	private Provider<com.bosch.uDrive.dfu.wizard.UpdateWizardContract.Presenter> provideUpdateWizardPresenterProvider;
	private MembersInjector<UpdateWizardActivity> updateWizardActivityMembersInjector;
	private Provider<com.bosch.uDrive.dfu.disclaimer.DisclaimerPresenter> disclaimerPresenterProvider;
	private Provider<com.bosch.uDrive.dfu.disclaimer.DisclaimerContract.Presenter> provideDisclaimerPresenterProvider;
	private MembersInjector<UpdateWizardDisclaimerActivity> updateWizardDisclaimerActivityMembersInjector;
	private Provider<com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryPresenter> dfuRecoveryPresenterProvider;
	private Provider<com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryContract.Presenter> provideDfuRecoveryIntroPresenterProvider;
	private MembersInjector<DfuRecoveryActivity> dfuRecoveryActivityMembersInjector;
	private Provider<com.bosch.uDrive.dfu.recovery.wizard.DfuRecoveryWizardPresenter> dfuRecoveryWizardPresenterProvider;
	private Provider<com.bosch.uDrive.dfu.recovery.wizard.DfuRecoveryWizardContract.Presenter> provideDfuRecoveryWizardPresenterProvider;
	private MembersInjector<DfuRecoveryWizardActivity> dfuRecoveryWizardActivityMembersInjector;
	/**
	 * Alias of inAppMessagePresenterImplProvider. The in-app message activity injector reads this
	 * name.
	 */
	private Provider inAppMessagePresenterProvider;
	private Provider inAppMessagesAdapterProvider;
	private MembersInjector<InAppMessageActivity> inAppMessageActivityMembersInjector;
	private MembersInjector<com.bosch.uDrive.predictionchart.reminder.ChargeReminderJob> chargeReminderJobMembersInjector;
	private MembersInjector<WebViewActivity> webViewActivityMembersInjector;
	private Provider chooseLocationPresenterImplProvider;
	private Provider chooseLocationPresenterProvider;
	private MembersInjector<ChooseLocationActivity> chooseLocationActivityMembersInjector;
	private Provider<com.bosch.uDrive.platform.location.LocationStatus> locationStatusProvider;
	private Provider chargingLocationsPresenterImplProvider;
	private Provider chargingLocationsPresenterProvider;
	private Provider chargingLocationsAdapterProvider;
	private Provider fabPaddingDecorationProvider;
	private MembersInjector<ChargingLocationsActivity> chargingLocationsActivityMembersInjector;
	private Provider nameLocationPresenterImplProvider;
	private Provider nameLocationPresenterProvider;
	private MembersInjector<NameChargingLocationActivity> nameChargingLocationActivityMembersInjector;
	/**
	 * Built by ANCSNotificationPresenterFactory from the command queue and ANCS filter settings.
	 * Together with its alias on the next field, it reaches only the notification listener
	 * service.
	 */
	private Provider notificationForwarderImplProvider;
	private Provider notificationForwarderProvider;
	private Provider<com.bosch.uDrive.ancs.mapping.AttributeExtractor> attributeExtractorProvider;
	private Provider<com.bosch.uDrive.ancs.mapping.NotificationMapper> notificationMapperProvider;
	private MembersInjector<ANCSNotificationListenerService> ancsNotificationListenerServiceMembersInjector;
	private MembersInjector<ANCSServerCleanupService> ancsServerCleanupServiceMembersInjector;
	private MembersInjector<com.bosch.uDrive.hmi.display.NotificationSelectionDialog> notificationSelectionDialogMembersInjector;
	/**
	 * The intro presenter's implementation provider carries no Impl suffix.
	 * provideUpdateWizardIntroPresenterProvider is the same object cast to the contract type.
	 */
	private Provider<com.bosch.uDrive.dfu.intro.UpdateWizardIntroPresenter> updateWizardIntroPresenterProvider;
	private Provider<com.bosch.uDrive.dfu.intro.UpdateWizardContract.Presenter> provideUpdateWizardIntroPresenterProvider;
	private Provider<com.bosch.uDrive.ad.VehicleInfoFactory> unitsManagerProvider;
	private Provider vehicleStatusPresenterImplProvider;
	private Provider vehicleStatusPresenterProvider;
	private MembersInjector<VehicleStatusFragment> vehicleStatusFragmentMembersInjector;
	private Provider<com.bosch.uDrive.repository2.BatteryDataRepository> batteryDataRepositoryProvider;
	private Provider batteryStatePresenterImplProvider;
	private Provider batteryStatePresenterProvider;
	private MembersInjector<BatteryStateFragment> batteryStateFragmentMembersInjector;
	/**
	 * In this class only the VehicleStartupTask factory reads this adapter. The presenters take
	 * technicalVehicleInformationRepositoryProvider instead.
	 */
	private Provider<TechnicalVehicleInformationDataSource> technicalVehicleInformationDataSourceProvider;
	private Provider vehicleInformationPresenterImplProvider;
	private Provider vehicleInformationPresenterProvider;
	private MembersInjector<VehicleInformationFragment> vehicleInformationFragmentMembersInjector;
	private Provider diagnoseDataPresenterImplProvider;
	private Provider diagnoseDataPresenterProvider;
	private MembersInjector<DiagnoseDataFragment> diagnoseDataFragmentMembersInjector;
	private Provider cockpitSetupPresenterImplProvider;
	private Provider cockpitSetupPresenterProvider;
	private MembersInjector<CockpitSetupFragment> cockpitSetupFragmentMembersInjector;
	/**
	 * Holds the ThemeController adapter. Besides the activity injectors, the state provider, the
	 * my vehicle, connect and splash presenters, and the firmware update tracker read it.
	 */
	private Provider<com.bosch.uDrive.theme.ThemeController> activityTrackerProvider;
	/**
	 * Read by the state provider and by the my vehicle, agreement, app settings, splash,
	 * navigation, in-app message teaser and charging locations presenters. The crash reporter, the
	 * AnalyticsManager factory and the vehicle data export read it too.
	 */
	private Provider<com.bosch.uDrive.repository2.AppSettingsDao> appSettingsDaoProvider;
	/**
	 * Typed StateProvider, while its alias basePresenterProvider is a raw Provider. Both name one
	 * object.
	 */
	private Provider<com.bosch.uDrive.base.StateProvider> basePresenterImplProvider;
	private Provider basePresenterProvider;
	private Provider<VehicleManager> vehicleManagerProvider;

	static {
		$assertionsDisabled = true;
	}

	/**
	 * Only reachable through Builder.build(), which has already rejected a missing AppComponent,
	 * so every provider adapter below receives a non-null AppComponent.
	 */
	private DaggerActivityInjector(Builder builder) {
		if (!$assertionsDisabled && builder == null) {
			throw new AssertionError();
		}
		// initialize2 reads many fields that initialize assigns, such as vehicleManagerProvider,
		// activityTrackerProvider, basePresenterProvider and navigatorProvider. Swapping these two
		// calls would hand null providers to the factories in initialize2.
		initialize(builder);
		initialize2(builder);
	}

	/**
	 * Each call returns a fresh Builder, and each build() produces a separate component with its
	 * own set of providers.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Wires the first half of the graph. A factory's create() takes its dependency providers as
	 * they are at that moment. So every field passed to a create() call must be assigned earlier
	 * in this method, or in none at all if it is read later. Reordering these statements can
	 * therefore leave a factory holding null.
	 */
	private void initialize(Builder builder) {
		// These adapters come first because the vehicle info factory, the vehicle status presenter
		// and many later factories take them as arguments.
		vehicleStateDaoProvider = new VehicleStateDaoProvider(builder.appComponent);
		// Read by the vehicle status, diagnose data and vehicle state bar presenters, all created
		// later in this method, so it must stay above the first of them.
		malfunctionGroupVehicleRepositoryProvider = new MalfunctionGroupVehicleRepositoryProvider(builder.appComponent);
		// Passed to twelve factories and injectors. These are the vehicle information presenter,
		// firmware update tracker, connect, help and HMI display presenters, both CSV exports, the
		// diagnosis share presenter, the ANCS listener and the three DFU update presenters.
		technicalVehicleInformationRepositoryProvider = new TechnicalVehicleInformationRepositoryProvider(builder.appComponent);
		// Wraps context(). It is placed before the first factory that needs a context, the
		// VehicleInfoFactory on the next statement.
		provideContextProvider = new ContextProvider(builder.appComponent);
		// Depends on provideContextProvider from the line above. Also reused by the vehicle
		// information, profile, connect and navigation presenters.
		unitsManagerProvider = com.bosch.uDrive.ad.VehicleInfoFactory_Factory.create(provideContextProvider);
		// MembersInjectors.noOp() is passed because the presenter is built by constructor only and
		// has no fields to inject afterwards. The MalfunctionClassifier factory is created inline
		// here and again for each other presenter that uses it.
		vehicleStatusPresenterImplProvider = com.bosch.uDrive.myvehicle.vehiclestatus.VehicleStatusPresenterFactory.create(
				MembersInjectors.noOp(), malfunctionGroupVehicleRepositoryProvider,
				com.bosch.uDrive.malfunction.MalfunctionClassifier_Factory.create(), unitsManagerProvider);
		// Same object as the Impl field. Only the name differs.
		vehicleStatusPresenterProvider = vehicleStatusPresenterImplProvider;
		// The fragment injectors here take no activity tracker or state provider. This one
		// receives only its presenter.
		vehicleStatusFragmentMembersInjector = com.bosch.uDrive.myvehicle.vehiclestatus.VehicleStatusFragmentMembersInjector
				.create(vehicleStatusPresenterProvider);
		// Shared as an argument by the battery state, vehicle information, range prediction,
		// charging prediction, my vehicle and prediction chart presenters, and by the diagnostic
		// CSV share. It must stay above the first of these.
		batteryDataRepositoryProvider = new BatteryDataRepositoryProvider(builder.appComponent);
		// Needs only the battery data repository adapter, so it can follow that adapter directly.
		batteryStatePresenterImplProvider = com.bosch.uDrive.myvehicle.batterystate.BatteryStatePresenter_Factory.create(
				MembersInjectors.noOp(), batteryDataRepositoryProvider);
		// Alias assignments like this one copy the reference. The Impl factory is neither wrapped
		// nor rebuilt, so both fields name one object.
		batteryStatePresenterProvider = batteryStatePresenterImplProvider;
		// Receives only its presenter, as the vehicle status fragment does.
		batteryStateFragmentMembersInjector = com.bosch.uDrive.myvehicle.batterystate.BatteryStateFragment_MembersInjector
				.create(batteryStatePresenterProvider);
		// Assigned this early because the vehicle information presenter below needs it.
		// initialize2 also passes it to the help, HMI display, DFU, ANCS and CSV share wiring.
		technicalVehicleInformationDataSourceProvider = new TechnicalVehicleInformationDataSourceProvider(builder.appComponent);
		// Takes the battery data repository, the technical vehicle information repository and the
		// VehicleInfoFactory provider. All three are assigned above, so this statement cannot move
		// higher than the battery data adapter.
		vehicleInformationPresenterImplProvider = com.bosch.uDrive.myvehicle.vehicleinformation.VehicleInformationPresenterFactory
				.create(MembersInjectors.noOp(), batteryDataRepositoryProvider, technicalVehicleInformationRepositoryProvider,
						unitsManagerProvider);
		vehicleInformationPresenterProvider = vehicleInformationPresenterImplProvider;
		vehicleInformationFragmentMembersInjector = com.bosch.uDrive.myvehicle.vehicleinformation.VehicleInformationFragmentMembersInjector
				.create(vehicleInformationPresenterProvider);
		// Shares vehicleStateDaoProvider with the vehicle status and vehicle state bar presenters.
		// Each one still gets its own mapper factory.
		diagnoseDataPresenterImplProvider = com.bosch.uDrive.myvehicle.diagnose.DiagnoseDataPresenter_Factory.create(
				MembersInjectors.noOp(), malfunctionGroupVehicleRepositoryProvider,
				com.bosch.uDrive.malfunction.MalfunctionClassifier_Factory.create());
		diagnoseDataPresenterProvider = diagnoseDataPresenterImplProvider;
		// Besides the presenter, this fragment also receives an attribute resolver created inline.
		diagnoseDataFragmentMembersInjector = com.bosch.uDrive.myvehicle.diagnose.DiagnoseDataFragment_MembersInjector
				.create(diagnoseDataPresenterProvider, com.bosch.uDrive.resources.Analytics_Factory.create());
		// Built from a no-op injector alone. Its factory reads no other field, so its position in
		// this method carries no ordering rule.
		cockpitSetupPresenterImplProvider = com.bosch.uDrive.myvehicle.cockpit.CockpitSetupPresenter_Factory.create(
				MembersInjectors.noOp());
		cockpitSetupPresenterProvider = cockpitSetupPresenterImplProvider;
		cockpitSetupFragmentMembersInjector = com.bosch.uDrive.myvehicle.cockpit.CockpitSetupFragment_MembersInjector
				.create(cockpitSetupPresenterProvider);
		// The activity tracker is passed first to nearly every activity injector in both
		// initialize methods, so it has to be assigned before the first of them.
		activityTrackerProvider = new ActivityTrackerProvider(builder.appComponent);
		appSettingsDaoProvider = new AppSettingsDaoProvider(builder.appComponent);
		// The state provider reads app settings and the activity tracker, so both adapters must be
		// assigned on the two lines above.
		basePresenterImplProvider = com.bosch.uDrive.base.StateProviderFactory.create(MembersInjectors.noOp(),
				appSettingsDaoProvider, activityTrackerProvider);
		// Almost every activity injector in both methods receives basePresenterProvider. It must
		// be assigned before mainActivityMembersInjector and everything after it.
		basePresenterProvider = basePresenterImplProvider;
		// The vehicle manager is shared by the main, my vehicle, profile, connect, OEM content,
		// loading, splash, navigation, diagnosis, prediction chart, in-app message and DFU
		// presenters, and by the diagnostic CSV share.
		vehicleManagerProvider = new VehicleManagerProvider(builder.appComponent);
		// Passed as-is to the main, connect, update wizard and DFU recovery wizard presenters. Its
		// element type is used as it stands.
		httpClientProvider = new HttpClientProvider(builder.appComponent);
		// Must precede the home presenter on the next statement, the first of the many factories
		// that take it.
		analyticsTrackerProvider = new AnalyticsTrackerProvider(builder.appComponent);
		// The home presenter is built from the vehicle manager, the adapter over rxBleClient()
		// held in httpClientProvider, and analytics, in that order.
		mainPresenterImplProvider = com.bosch.uDrive.home.HomePresenter_Factory.create(MembersInjectors.noOp(),
				vehicleManagerProvider, httpClientProvider, analyticsTrackerProvider);
		mainPresenterProvider = mainPresenterImplProvider;
		// Argument order must match the create() signature of MainActivity_MembersInjector. Most
		// activity injectors follow the same leading order: activity tracker (the ThemeController), attribute resolver, state provider
		// presenter, then the screen's own providers.
		mainActivityMembersInjector = com.bosch.uDrive.home.MainActivity_MembersInjector.create(activityTrackerProvider,
				com.bosch.uDrive.resources.Analytics_Factory.create(), basePresenterProvider, mainPresenterProvider);
		// Built from the context provider. Its only consumer here is the charge reminder scheduler
		// on the next statement.
		jobManagerProvider = com.bosch.uDrive.job.JobManagerFactory.create(provideContextProvider);
		// Also handed to the prediction chart presenter in initialize2, so it has to be assigned
		// in this first method.
		chargeReminderSchedulerProvider = com.bosch.uDrive.predictionchart.ChargeReminderSchedulerFactory
				.create(jobManagerProvider);
		// The command queue from AppComponent reaches the my vehicle and connect presenters, the
		// notification forwarder and the ANCS cleanup service.
		commandQueueProvider = new CommandQueueProvider(builder.appComponent);
		// Seven dependencies in the order MyVehiclePresenterFactory.create declares them.
		// chargeReminderSchedulerProvider and commandQueueProvider are assigned just above. Moving
		// this statement higher would pass null for them, because the fields start out null.
		myVehiclePresenterImplProvider = com.bosch.uDrive.myvehicle.MyVehiclePresenterFactory.create(MembersInjectors.noOp(),
				vehicleManagerProvider, batteryDataRepositoryProvider, appSettingsDaoProvider, activityTrackerProvider,
				chargeReminderSchedulerProvider, analyticsTrackerProvider, commandQueueProvider);
		myVehiclePresenterProvider = myVehiclePresenterImplProvider;
		// Built from three factories that take no arguments. Passed to the my vehicle, onboarding,
		// connect, OEM content, HMI display, help, tutorials and diagnosis share injectors.
		navigatorProvider = com.bosch.uDrive.intents.IntentLauncherFactory.create(
				com.bosch.uDrive.share.UriPermissionGranterFactory.create(),
				com.bosch.uDrive.share.FileUriProviderFactory.create(),
				com.bosch.uDrive.intents.ActivityResolverFactory.create());
		// Leads with the common trio: activity tracker, Analytics_Factory provider, state
		// provider. Then come the screen presenter and the IntentLauncher provider.
		// navigatorProvider is assigned on the statement above, so this injector cannot move
		// earlier.
		myVehicleActivityMembersInjector = com.bosch.uDrive.myvehicle.MyVehicleActivityMembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, myVehiclePresenterProvider, navigatorProvider);
		// Same two inputs as the diagnose data presenter: the malfunction group vehicle repository
		// and a MalfunctionClassifier_Factory provider.
		vehicleStateBarPresenterImplProvider = com.bosch.uDrive.vehiclestatebar.VehicleStateBarPresenter_Factory.create(
				MembersInjectors.noOp(), malfunctionGroupVehicleRepositoryProvider,
				com.bosch.uDrive.malfunction.MalfunctionClassifier_Factory.create());
		vehicleStateBarPresenterProvider = vehicleStateBarPresenterImplProvider;
		// As with the diagnose data fragment, the presenter comes first and the Analytics_Factory
		// provider second. That is the reverse of the activity injectors, where Analytics_Factory
		// leads.
		vehicleStateBarFragmentMembersInjector = com.bosch.uDrive.vehiclestatebar.VehicleStateBarFragment_MembersInjector
				.create(vehicleStateBarPresenterProvider, com.bosch.uDrive.resources.Analytics_Factory.create());
		// Read by the onboarding, agreement and splash presenters. All of these are created after
		// this line.
		preferencesProvider = new PreferencesProvider(builder.appComponent);
		// The onboarding presenter reads preferences only.
		onboardingPresenterImplProvider = com.bosch.uDrive.onboarding.OnboardingPresenterFactory.create(
				MembersInjectors.noOp(), preferencesProvider);
		onboardingPresenterProvider = onboardingPresenterImplProvider;
		// Takes the activity tracker, its presenter and the IntentLauncher provider, with no
		// Analytics_Factory provider or state provider.
		onboardingActivityMembersInjector = com.bosch.uDrive.onboarding.OnboardingActivity_MembersInjector.create(
				activityTrackerProvider, onboardingPresenterProvider, navigatorProvider);
		userDataDataSourceProvider = new UserDataDataSourceProvider(builder.appComponent);
		// Takes the vehicle manager, user data, VehicleInfoFactory and analytics providers. The
		// user data adapter is assigned on the statement above; the others come from earlier in
		// this method.
		profilePresenterImplProvider = com.bosch.uDrive.profile.ProfilePresenter_Factory.create(MembersInjectors.noOp(),
				vehicleManagerProvider, userDataDataSourceProvider, unitsManagerProvider, analyticsTrackerProvider);
		profilePresenterProvider = profilePresenterImplProvider;
		// Shared by the profile activity, the navigation fragment and the crop profile picture
		// activity.
		profilePictureStorageProvider = com.bosch.uDrive.profile.crop.ProfileImageStorage_Factory
				.create(provideContextProvider);
		// The keyboard helper takes a no-op members injector and the context. It is also passed to
		// the name charging location activity in initialize2.
		keyboardHelperProvider = com.bosch.uDrive.filter.UsernameWhitelistFilterFactory.create(MembersInjectors.noOp(),
				provideContextProvider);
		// Six arguments. The profile image storage and UsernameWhitelistFilter providers, both
		// assigned just above, come after the presenter.
		profileActivityMembersInjector = com.bosch.uDrive.profile.ProfileActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, profilePresenterProvider, profilePictureStorageProvider, keyboardHelperProvider);
		// The information screen's presenter factory is InformationSubcomponentBuilderProvider,
		// and it takes only a no-op injector.
		informationPresenterImplProvider = com.bosch.uDrive.information.InformationSubcomponentBuilderProvider.create(
				MembersInjectors.noOp());
		informationPresenterProvider = informationPresenterImplProvider;
		informationActivityMembersInjector = com.bosch.uDrive.information.InformationActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, informationPresenterProvider);
		// The RangeFormatter factory is created inline here and again for the prediction chart
		// presenter.
		rangePredictionPresenterImplProvider = com.bosch.uDrive.rangeprediction.RangePredictionPresenter_Factory.create(
				MembersInjectors.noOp(), batteryDataRepositoryProvider,
				com.bosch.uDrive.charging.prediction.ChargePredictor_Factory.create());
		rangePredictionPresenterProvider = rangePredictionPresenterImplProvider;
		// The two prediction formatter factories are created inline here. Fresh ones are created
		// again for the charging prediction fragment below.
		rangePredictionFragmentMembersInjector = com.bosch.uDrive.rangeprediction.RangePredictionFragment_MembersInjector
				.create(rangePredictionPresenterProvider,
						com.bosch.uDrive.ab.RegularTypefaceProvider.provider(),
						com.bosch.uDrive.ab.LightTypefaceProvider.provider());
		// The charging prediction presenter needs only battery data. The range prediction
		// presenter also takes a ChargePredictor_Factory provider.
		chargingPredictionPresenterImplProvider = com.bosch.uDrive.chargingprediction.ChargingPredictionPresenter_Factory
				.create(MembersInjectors.noOp(), batteryDataRepositoryProvider);
		chargingPredictionPresenterProvider = chargingPredictionPresenterImplProvider;
		// The argument order differs from the range prediction fragment: formatters first,
		// presenter last. It must match this injector's create() signature.
		chargingPredictionFragmentMembersInjector = com.bosch.uDrive.chargingprediction.ChargingPredictionFragment_MembersInjector
				.create(com.bosch.uDrive.ab.RegularTypefaceProvider.provider(),
						com.bosch.uDrive.ab.LightTypefaceProvider.provider(),
						chargingPredictionPresenterProvider);
		// Obtained from AppComponent and passed only to the ConnectActivity injector. Its element
		// type is used as it stands.
		scannerProvider = new ScannerProvider(builder.appComponent);
		// The vehicle list adapter factory gets only a no-op injector, so it depends on no field.
		provideVehiclesAdapterProvider = com.bosch.uDrive.connect.VehicleListAdapterProvider.create(
				MembersInjectors.noOp());
		// The double cast through the raw Provider stores the factory under the BluetoothStatus
		// type without a compile-time check. It relies on BluetoothStatusImpl implementing
		// BluetoothStatus. A mismatch would surface only as a ClassCastException when the value is
		// used.
		bluetoothStatusProvider = (Provider<com.bosch.uDrive.bluetooth.BluetoothStatus>) (Provider) com.bosch.uDrive.bluetooth.BluetoothStatusImpl_Factory
				.create();
		// These six adapters are assigned together because the VehicleStartupTask factory, a few
		// statements below, is the first consumer of each.
		vehicleDaoProvider = new VehicleDaoProvider(builder.appComponent);
		batteryDataDaoProvider = new BatteryDataDaoProvider(builder.appComponent);
		// Besides the startup task, this adapter feeds the firmware update tracker below and, in
		// initialize2, both in-app message presenters and the charge reminder job.
		inAppMessageRepositoryProvider = new InAppMessageRepositoryProvider(builder.appComponent);
		tripInfoDataSourceProvider = new TripInfoDataSourceProvider(builder.appComponent);
		malfunctionGroupDataSourceProvider = new MalfunctionGroupDataSourceProvider(builder.appComponent);
		hmiSettingsStoreProvider = new HMISettingsStoreProvider(builder.appComponent);
		// VehicleStartupTask takes eight repository and DAO adapters. All eight must be assigned
		// on the lines just above.
		vehicleStartupTaskProvider = com.bosch.uDrive.startup.VehicleStartupTaskFactory.create(batteryDataDaoProvider,
				vehicleDaoProvider, vehicleStateDaoProvider, inAppMessageRepositoryProvider,
				technicalVehicleInformationDataSourceProvider, tripInfoDataSourceProvider,
				malfunctionGroupDataSourceProvider, hmiSettingsStoreProvider);
		// The notification helper gets its own inline attribute resolver factory together with the context and
		// analytics providers.
		notificationHelperProvider = com.bosch.uDrive.notification.NotificationHelper_Factory.create(provideContextProvider,
				com.bosch.uDrive.resources.Analytics_Factory.create(), analyticsTrackerProvider);
		// The firmware update tracker depends on the notification helper and the activity tracker,
		// so both must already be assigned.
		firmwareUpdateTrackerImplProvider = com.bosch.uDrive.dfu.firmware.FirmwareUpdateTrackerImpl_Factory.create(
				notificationHelperProvider, activityTrackerProvider, provideContextProvider, inAppMessageRepositoryProvider,
				technicalVehicleInformationRepositoryProvider);
		// Same object as the Impl field, retyped through the raw Provider so it can be passed
		// where the interface type is expected. The connect presenter and the update wizard intro,
		// wizard and disclaimer presenters all receive this one provider object.
		firmwareUpdateTrackerProvider = (Provider<com.bosch.uDrive.dfu.firmware.FirmwareUpdateTracker>) (Provider) firmwareUpdateTrackerImplProvider;
		// Thirteen arguments that must follow the order of ConnectPresenter_Factory.create().
		// Several share a type only loosely, so a swap may still compile through the raw types and
		// fail only at runtime. DemoVehicleSource_Factory is created inline here and again in
		// initialize2.
		connectPresenterImplProvider = com.bosch.uDrive.connect.ConnectManagerProvider.create(MembersInjectors.noOp(),
				vehicleManagerProvider, httpClientProvider, bluetoothStatusProvider, unitsManagerProvider,
				vehicleDaoProvider, activityTrackerProvider, com.bosch.uDrive.common.rx.DemoVehicleSource_Factory.create(),
				vehicleStartupTaskProvider, analyticsTrackerProvider, technicalVehicleInformationRepositoryProvider,
				firmwareUpdateTrackerProvider, commandQueueProvider);
		connectPresenterProvider = connectPresenterImplProvider;
		// The scanner and the vehicle list adapter are injected directly into the activity, not
		// through the presenter.
		connectActivityMembersInjector = com.bosch.uDrive.connect.ConnectActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, scannerProvider, provideVehiclesAdapterProvider, connectPresenterProvider,
				navigatorProvider);
		// Built from a no-op injector alone, so it depends on no field.
		connectInformationPresenterImplProvider = com.bosch.uDrive.connect.infoview.ConnectInformationPresenterImplFactory
				.create(MembersInjectors.noOp());
		connectInformationPresenterProvider = connectInformationPresenterImplProvider;
		connectInformationActivityMembersInjector = com.bosch.uDrive.connect.infoview.ConnectInformationActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, connectInformationPresenterProvider);
		// OEM content data is built from the context and handed only to the OEM content presenter.
		oemContentDataProvider = com.bosch.uDrive.oem.content.OemContentFactory.create(provideContextProvider);
		// Takes the OEM content data provider from the statement above, plus the vehicle manager
		// and analytics.
		oemContentPresenterImplProvider = com.bosch.uDrive.oem.content.OemContentPresenter_Factory.create(
				MembersInjectors.noOp(), oemContentDataProvider, vehicleManagerProvider, analyticsTrackerProvider);
		oemContentPresenterProvider = oemContentPresenterImplProvider;
		// The list adapter is typed OemContentListAdapter and needs only a no-op injector.
		oemContentListAdapterProvider = com.bosch.uDrive.oem.content.OemContentListAdapter_Factory.create(
				MembersInjectors.noOp());
		// Six arguments: the common trio, then presenter, list adapter and IntentLauncher
		// provider, in that order.
		oemContentActivityMembersInjector = com.bosch.uDrive.oem.content.OemContentActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, oemContentPresenterProvider, oemContentListAdapterProvider, navigatorProvider);
		// The loading presenter needs only the vehicle manager.
		loadingPresenterImplProvider = com.bosch.uDrive.connect.loading.LoadingPresenter_Factory.create(
				MembersInjectors.noOp(), vehicleManagerProvider);
		loadingPresenterProvider = loadingPresenterImplProvider;
		// Receives only the activity tracker and its presenter, with no Analytics_Factory provider
		// or state provider.
		connectLoadingActivityMembersInjector = com.bosch.uDrive.connect.loading.ConnectLoadingActivity_MembersInjector
				.create(activityTrackerProvider, loadingPresenterProvider);
		// The agreement and splash activities receive just the activity tracker and their
		// presenter, with no attribute resolver or state provider.
		agreementPresenterImplProvider = com.bosch.uDrive.agreement.AgreementPresenter_Factory.create(
				MembersInjectors.noOp(), appSettingsDaoProvider, preferencesProvider, analyticsTrackerProvider);
		agreementPresenterProvider = agreementPresenterImplProvider;
		agreementActivityMembersInjector = com.bosch.uDrive.agreement.AgreementActivity_MembersInjector.create(
				activityTrackerProvider, agreementPresenterProvider);
		// Reads the app settings DAO and analytics.
		appSettingsPresenterImplProvider = com.bosch.uDrive.appsettings.AppSettingsPresenterFactory.create(
				MembersInjectors.noOp(), appSettingsDaoProvider, analyticsTrackerProvider);
		appSettingsPresenterProvider = appSettingsPresenterImplProvider;
		appSettingsActivityMembersInjector = com.bosch.uDrive.appsettings.AppSettingsActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, appSettingsPresenterProvider);
		// Takes app settings, vehicle manager, activity tracker and preferences.
		// preferencesProvider is already assigned from the onboarding section above.
		splashPresenterImplProvider = com.bosch.uDrive.splash.SplashPresenter_Factory.create(MembersInjectors.noOp(),
				appSettingsDaoProvider, vehicleManagerProvider, activityTrackerProvider, preferencesProvider);
		splashPresenterProvider = splashPresenterImplProvider;
		splashActivityMembersInjector = com.bosch.uDrive.splash.SplashActivity_MembersInjector.create(
				activityTrackerProvider, splashPresenterProvider);
		// The navigation presenter reuses the user data source first assigned for the profile
		// presenter.
		navigationPresenterImplProvider = com.bosch.uDrive.navigation.NavigationPresenterImpl_Factory.create(
				MembersInjectors.noOp(), vehicleManagerProvider, userDataDataSourceProvider, appSettingsDaoProvider,
				unitsManagerProvider);
		navigationPresenterProvider = navigationPresenterImplProvider;
		// The navigation fragment receives the profile image storage provider before its
		// presenter, matching the order of NavigationFragment_MembersInjector.create().
		navigationFragmentMembersInjector = com.bosch.uDrive.navigation.NavigationFragment_MembersInjector.create(
				profilePictureStorageProvider, navigationPresenterProvider);
	}

	/**
	 * Wires the second half of the graph. It relies on fields assigned in initialize and must only
	 * run after it. Within this method the same rule applies: a field must be assigned before the
	 * first create() that receives it.
	 */
	private void initialize2(Builder builder) {
		// The diagnosis presenter takes the vehicle manager and analytics, both assigned in
		// initialize, which is why this method can start with it.
		diagnosisPresenterImplProvider = com.bosch.uDrive.diagnosis.DiagnosisPresenter_Factory.create(
				MembersInjectors.noOp(), vehicleManagerProvider, analyticsTrackerProvider);
		diagnosisPresenterProvider = diagnosisPresenterImplProvider;
		// Assigned here because the diagnosis injector right below needs it. The diagnostic CSV
		// share and the choose location presenter reuse it further down.
		vehicleLocationRepositoryProvider = new VehicleLocationRepositoryProvider(builder.appComponent);
		// Besides the common trio and the presenter, the activity receives the vehicle location
		// repository provider directly.
		diagnosisActivityMembersInjector = com.bosch.uDrive.diagnosis.DiagnosisActivityMembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, diagnosisPresenterProvider, vehicleLocationRepositoryProvider);
		// Shared by the HMI settings, HMI display, language chooser and driving start mode
		// presenters, and by the diagnostic CSV share. All of these come later in this method.
		hmiSettingsRepositoryProvider = new HMISettingsRepositoryProvider(builder.appComponent);
		// The four HMI presenters in this section all read hmiSettingsRepositoryProvider and
		// analytics. Only the HMI display one adds further inputs.
		hmiSettingsPresenterImplProvider = com.bosch.uDrive.hmi.settings.HMISettingsPresenter_Factory.create(
				MembersInjectors.noOp(), hmiSettingsRepositoryProvider, analyticsTrackerProvider);
		hmiSettingsPresenterProvider = hmiSettingsPresenterImplProvider;
		hmiSettingsActivityMembersInjector = com.bosch.uDrive.hmi.settings.HMISettingsActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, hmiSettingsPresenterProvider);
		// Must be assigned before the notification forwarder, which also reads it.
		ancsFilterSettingsDataSourceProvider = new ANCSFilterSettingsDataSourceProvider(builder.appComponent);
		// Besides the HMI settings repository and analytics, this presenter reads the ANCS filter
		// settings and technical vehicle information repositories.
		hmiDisplayPresenterImplProvider = com.bosch.uDrive.hmi.display.SettingsPresenter_Factory.create(
				MembersInjectors.noOp(), hmiSettingsRepositoryProvider, ancsFilterSettingsDataSourceProvider,
				analyticsTrackerProvider, technicalVehicleInformationRepositoryProvider);
		hmiDisplayPresenterProvider = hmiDisplayPresenterImplProvider;
		// Built by HMIDisplayActivityFactory. It takes the activity tracker, its presenter and the
		// IntentLauncher provider, without an Analytics_Factory provider or state provider.
		hmiDisplayActivityMembersInjector = com.bosch.uDrive.hmi.display.HMIDisplayActivityFactory.create(
				activityTrackerProvider, hmiDisplayPresenterProvider, navigatorProvider);
		languageChooserPresenterImplProvider = com.bosch.uDrive.hmi.language.LanguageChooserPresenterProvider.create(
				MembersInjectors.noOp(), hmiSettingsRepositoryProvider, analyticsTrackerProvider);
		languageChooserPresenterProvider = languageChooserPresenterImplProvider;
		languageChooserActivityMembersInjector = com.bosch.uDrive.hmi.language.LanguageChooserActivityMembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, languageChooserPresenterProvider);
		drivingStartModeChooserPresenterImplProvider = com.bosch.uDrive.hmi.drivingstartmode.DrivingStartModePresenterFactory
				.create(MembersInjectors.noOp(), hmiSettingsRepositoryProvider, analyticsTrackerProvider);
		drivingStartModeChooserPresenterProvider = drivingStartModeChooserPresenterImplProvider;
		drivingStartModeChooserActivityMembersInjector = com.bosch.uDrive.hmi.drivingstartmode.DrivingStartModeChooserMembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, drivingStartModeChooserPresenterProvider);
		// The chart data mapper wraps its own inline entry converter factory. The prediction chart
		// presenter is its only consumer.
		chartDataMapperProvider = com.bosch.uDrive.predictionchart.ReminderTimeMarkersFactory.create(
				com.bosch.uDrive.predictionchart.DefaultMinutesFactory.create());
		// Eight arguments in the order of PredictionChartPresenterFactory.create. The
		// ChartCurveCalculatorFactory and ChargePredictor_Factory providers are created inline,
		// and chargeReminderSchedulerProvider comes from initialize.
		predictionChartPresenterImplProvider = com.bosch.uDrive.predictionchart.PredictionChartPresenterFactory.create(
				MembersInjectors.noOp(), batteryDataRepositoryProvider, vehicleManagerProvider, chartDataMapperProvider,
				com.bosch.uDrive.predictionchart.ChartCurveCalculatorFactory.create(), chargeReminderSchedulerProvider,
				com.bosch.uDrive.charging.prediction.ChargePredictor_Factory.create(), analyticsTrackerProvider);
		predictionChartPresenterProvider = predictionChartPresenterImplProvider;
		predictionChartActivityMembersInjector = com.bosch.uDrive.predictionchart.PredictionChartActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, predictionChartPresenterProvider);
		// The crash reporter, settings service and sync request scheduler exist only to feed the
		// application injector below.
		crashReporterProvider = com.bosch.uDrive.crashreporting.CrashReportingPresenter_Factory.create(provideContextProvider,
				appSettingsDaoProvider);
		// The AnalyticsManager factory, held in settingsServiceProvider, reads app settings and
		// analytics.
		settingsServiceProvider = com.bosch.uDrive.ae.AnalyticsManager_Factory.create(appSettingsDaoProvider,
				analyticsTrackerProvider);
		// Read only by the sync request scheduler on the next statement.
		syncSettingsDataSourceProvider = new SyncSettingsDataSourceProvider(builder.appComponent);
		// The sync request scheduler gets its own inline DemoVehicleSource_Factory provider. It is
		// separate from the ones given to the connect and loading splash presenters.
		syncRequestSchedulerProvider = com.bosch.uDrive.sync.SyncRequestSchedulerFactory.create(
				syncSettingsDataSourceProvider, com.bosch.uDrive.common.rx.DemoVehicleSource_Factory.create());
		// Injects the application object itself. All three providers must be assigned above.
		boschLemApplicationMembersInjector = BoschLemApplicationMembersInjector.create(crashReporterProvider,
				settingsServiceProvider, syncRequestSchedulerProvider);
		// This activity and the imprint and web view activities receive only the three common
		// providers and have no screen presenter.
		disclaimerActivityMembersInjector = com.bosch.uDrive.disclaimer.DisclaimerActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider);
		// The help presenter takes no vehicle manager, only technical vehicle information and
		// analytics.
		helpPresenterImplProvider = com.bosch.uDrive.help.HelpPresenterFactory.create(MembersInjectors.noOp(),
				technicalVehicleInformationRepositoryProvider, analyticsTrackerProvider);
		helpPresenterProvider = helpPresenterImplProvider;
		// Five arguments: the common trio, the help presenter and the IntentLauncher provider.
		helpActivityMembersInjector = com.bosch.uDrive.help.HelpActivityMembersInjector.create(activityTrackerProvider,
				com.bosch.uDrive.resources.Analytics_Factory.create(), basePresenterProvider,
				helpPresenterProvider, navigatorProvider);
		imprintActivityMembersInjector = com.bosch.uDrive.imprint.ImprintActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider);
		// Built from a no-op injector alone.
		cropProfilePresenterImplProvider = com.bosch.uDrive.profile.crop.CropProfilePresenter_Factory.create(
				MembersInjectors.noOp());
		cropProfilePresenterProvider = cropProfilePresenterImplProvider;
		// The crop activity receives the activity tracker, its presenter and the profile image
		// storage provider assigned in initialize.
		cropProfilePictureActivityMembersInjector = com.bosch.uDrive.profile.crop.CropProfilePictureActivity_MembersInjector
				.create(activityTrackerProvider, cropProfilePresenterProvider, profilePictureStorageProvider);
		// The tutorials presenter depends only on analytics.
		tutorialsPresenterImplProvider = com.bosch.uDrive.myvehicle.tutorials.TutorialsPresenter_Factory.create(
				MembersInjectors.noOp(), analyticsTrackerProvider);
		tutorialsPresenterProvider = tutorialsPresenterImplProvider;
		// As in the navigation fragment, the extra provider comes first and the presenter second.
		tutorialsFragmentMembersInjector = com.bosch.uDrive.myvehicle.tutorials.TutorialsFragment_MembersInjector.create(
				navigatorProvider, tutorialsPresenterProvider);
		// Its DemoVehicleSource_Factory provider comes from a third separate create() call of that
		// factory.
		loadingSplashPresenterImplProvider = com.bosch.uDrive.splash.loading.LoadingSplashPresenter_Factory.create(
				MembersInjectors.noOp(), com.bosch.uDrive.common.rx.DemoVehicleSource_Factory.create());
		loadingSplashPresenterProvider = loadingSplashPresenterImplProvider;
		loadingSplashActivityMembersInjector = com.bosch.uDrive.splash.loading.LoadingSplashActivity_MembersInjector
				.create(activityTrackerProvider, loadingSplashPresenterProvider);
		// The email validator and the report archiver each depend only on the context.
		workshopEmailValidatorProvider = com.bosch.uDrive.diagnosis.share.validation.WorkshopEmailValidatorFactory
				.create(provideContextProvider);
		reportArchiverProvider = com.bosch.uDrive.diagnosis.share.archive.ReportArchiverFactory
				.create(provideContextProvider);
		// These two repository adapters are read only by the vehicle data export that follows.
		vehicleStateRepositoryProvider = new VehicleStateRepositoryProvider(builder.appComponent);
		tripInfoRepositoryProvider = new TripInfoRepositoryProvider(builder.appComponent);
		// Eleven arguments that must match the order of DiagnosticCsvShare_Factory.create(). Every
		// provider passed here is assigned either in initialize or earlier in this method.
		diagnosticCsvShareProvider = com.bosch.uDrive.diagnosis.share.csv.VehicleDataExportFactory.create(
				MembersInjectors.noOp(), provideContextProvider, vehicleStateRepositoryProvider,
				tripInfoRepositoryProvider, technicalVehicleInformationRepositoryProvider, hmiSettingsRepositoryProvider,
				batteryDataRepositoryProvider, vehicleManagerProvider, vehicleLocationRepositoryProvider,
				appSettingsDaoProvider, userDataDataSourceProvider, bluetoothStatusProvider);
		// Must precede the charging locations CSV share and the choose location, charging
		// locations and name location presenters, which all read it.
		locationDataSourceProvider = new LocationDataSourceProvider(builder.appComponent);
		// Takes the context, technical vehicle information and the location data source from the
		// statement above. Only the diagnosis share presenter reads it.
		chargingLocationsCsvShareProvider = com.bosch.uDrive.diagnosis.share.csv.ChargingLocationsExportFactory.create(
				MembersInjectors.noOp(), provideContextProvider, technicalVehicleInformationRepositoryProvider,
				locationDataSourceProvider);
		// Combines both CSV shares with the validator and archiver. Those four must be assigned on
		// the lines above.
		diagnosisSharePresenterImplProvider = com.bosch.uDrive.diagnosis.share.SharePresenterImpl_Factory.create(
				MembersInjectors.noOp(), workshopEmailValidatorProvider, reportArchiverProvider,
				diagnosticCsvShareProvider, chargingLocationsCsvShareProvider,
				technicalVehicleInformationRepositoryProvider, userDataDataSourceProvider, analyticsTrackerProvider);
		diagnosisSharePresenterProvider = diagnosisSharePresenterImplProvider;
		// Five arguments: the common trio, the share presenter and the IntentLauncher provider.
		diagnosisShareActivityMembersInjector = com.bosch.uDrive.diagnosis.share.DiagnosisShareActivityInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, diagnosisSharePresenterProvider, navigatorProvider);
		// The teaser and the full in-app message screen use the same repository adapter but
		// separate presenters.
		inAppMessageTeaserPresenterImplProvider = com.bosch.uDrive.inappmessages.teaser.InAppMessageTeaserPresenterFactory
				.create(MembersInjectors.noOp(), appSettingsDaoProvider, inAppMessageRepositoryProvider);
		inAppMessageTeaserPresenterProvider = inAppMessageTeaserPresenterImplProvider;
		// The teaser fragment takes its presenter first and an Analytics_Factory provider second.
		inAppMessageTeaserFragmentMembersInjector = com.bosch.uDrive.inappmessages.teaser.InAppMessageTeaserFragmentMembersInjector
				.create(inAppMessageTeaserPresenterProvider, com.bosch.uDrive.resources.Analytics_Factory.create());
		// Reads the vehicle manager, the in-app message repository and analytics.
		inAppMessagePresenterImplProvider = com.bosch.uDrive.inappmessages.InAppMessagePresenterFactory.create(
				MembersInjectors.noOp(), vehicleManagerProvider, inAppMessageRepositoryProvider, analyticsTrackerProvider);
		inAppMessagePresenterProvider = inAppMessagePresenterImplProvider;
		// The in-app messages adapter has its own inline attribute resolver factory next to a no-op members
		// injector.
		inAppMessagesAdapterProvider = com.bosch.uDrive.inappmessages.InAppMessageAdapterFactory.create(
				MembersInjectors.noOp(), com.bosch.uDrive.resources.Analytics_Factory.create());
		// The common trio comes first, then the presenter and the adapter provider from the
		// statement above.
		inAppMessageActivityMembersInjector = com.bosch.uDrive.inappmessages.InAppMessageActivityMembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, inAppMessagePresenterProvider, inAppMessagesAdapterProvider);
		// The charge reminder job receives only the vehicle DAO and the in-app message repository.
		// It has no presenter.
		chargeReminderJobMembersInjector = com.bosch.uDrive.predictionchart.reminder.ChargeReminderJob_MembersInjector
				.create(vehicleDaoProvider, inAppMessageRepositoryProvider);
		webViewActivityMembersInjector = com.bosch.uDrive.disclaimer.WebViewActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider);
		// Reads the location data source and the vehicle location repository, both assigned
		// earlier in this method.
		chooseLocationPresenterImplProvider = com.bosch.uDrive.charging_location.choose.ChooseLocationPresenter_Factory
				.create(MembersInjectors.noOp(), locationDataSourceProvider, vehicleLocationRepositoryProvider);
		chooseLocationPresenterProvider = chooseLocationPresenterImplProvider;
		chooseLocationActivityMembersInjector = com.bosch.uDrive.charging_location.choose.ChooseLocationActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, chooseLocationPresenterProvider);
		// The location status is built from the context and read only by the charging locations
		// presenter.
		locationStatusProvider = com.bosch.uDrive.platform.location.LocationStatus_Factory.create(provideContextProvider);
		// The charging locations presenter reads app settings, the location data source and the
		// location status from the statement above.
		chargingLocationsPresenterImplProvider = com.bosch.uDrive.charging_location.list.LocationListPresenterFactory
				.create(MembersInjectors.noOp(), appSettingsDaoProvider, locationDataSourceProvider,
						locationStatusProvider);
		chargingLocationsPresenterProvider = chargingLocationsPresenterImplProvider;
		// The list adapter needs only a no-op injector.
		chargingLocationsAdapterProvider = com.bosch.uDrive.charging_location.list.ChargingLocationsAdapter_Factory
				.create(MembersInjectors.noOp());
		// The FAB padding decoration depends on the context and is injected only into the charging
		// locations activity.
		fabPaddingDecorationProvider = com.bosch.uDrive.charging_location.list.FabPaddingDecorationFactory.create(
				MembersInjectors.noOp(), provideContextProvider);
		// Six arguments: the common trio, then presenter, list adapter and padding decoration, in
		// that order.
		chargingLocationsActivityMembersInjector = com.bosch.uDrive.charging_location.list.ChargingLocationsActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, chargingLocationsPresenterProvider, chargingLocationsAdapterProvider,
						fabPaddingDecorationProvider);
		// Needs only the location data source.
		nameLocationPresenterImplProvider = com.bosch.uDrive.charging_location.name.NameLocationPresenterFactory.create(
				MembersInjectors.noOp(), locationDataSourceProvider);
		nameLocationPresenterProvider = nameLocationPresenterImplProvider;
		// Reuses keyboardHelperProvider from initialize as its last argument.
		nameChargingLocationActivityMembersInjector = com.bosch.uDrive.charging_location.name.NameChargingLocationActivityMembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, nameLocationPresenterProvider, keyboardHelperProvider);
		// The notification forwarder reads the command queue and the ANCS filter settings, both
		// assigned earlier.
		notificationForwarderImplProvider = com.bosch.uDrive.ancs_notification_listener.ANCSNotificationPresenterFactory
				.create(MembersInjectors.noOp(), commandQueueProvider, ancsFilterSettingsDataSourceProvider);
		notificationForwarderProvider = notificationForwarderImplProvider;
		// The attribute extractor must precede the notification mapper, which is its only
		// consumer.
		attributeExtractorProvider = com.bosch.uDrive.ancs.mapping.AttributeExtractorFactory.create(provideContextProvider);
		// The attribute store, missed call converter and notification filter factories are all
		// created inline for this mapper.
		notificationMapperProvider = com.bosch.uDrive.ancs.mapping.NotificationMapperFactory.newFactory(
				com.bosch.uDrive.ancs.mapping.AttributeStoreFactory.getInstance(), attributeExtractorProvider,
				com.bosch.uDrive.ancs.mapping.MissedCallConverterFactory.getInstance(),
				com.bosch.uDrive.ancs.mapping.NotificationFilterFactory.getInstance());
		// The listener service gets a NotificationFilter factory of its own, separate from the one
		// inside the mapper. The two do not share a provider object.
		ancsNotificationListenerServiceMembersInjector = com.bosch.uDrive.ancs_notification_listener.ANCSNotificationListenerService_MembersInjector
				.create(notificationForwarderProvider, notificationMapperProvider,
						com.bosch.uDrive.ancs.mapping.NotificationFilterFactory.getInstance(),
						technicalVehicleInformationRepositoryProvider);
		// ANCSServerCleanupService_MembersInjector takes one provider, so this injector depends on
		// nothing assigned in this method.
		ancsServerCleanupServiceMembersInjector = com.bosch.uDrive.ancs_notification_listener.ANCSServerCleanupService_MembersInjector
				.create(commandQueueProvider);
		// The notification selection dialog only receives the attribute resolver.
		notificationSelectionDialogMembersInjector = com.bosch.uDrive.hmi.display.NotificationSelectionDialog_MembersInjector
				.create(com.bosch.uDrive.resources.Analytics_Factory.create());
		// The intro presenter reads technical vehicle information, the firmware update tracker and
		// analytics.
		updateWizardIntroPresenterProvider = com.bosch.uDrive.dfu.intro.UpdateWizardIntroPresenter_Factory.create(
				MembersInjectors.noOp(), technicalVehicleInformationRepositoryProvider, firmwareUpdateTrackerProvider,
				analyticsTrackerProvider);
		// The raw cast stores the intro presenter under its contract type. It relies on
		// UpdateWizardIntroPresenter implementing UpdateWizardContract.Presenter.
		provideUpdateWizardIntroPresenterProvider = (Provider<com.bosch.uDrive.dfu.intro.UpdateWizardContract.Presenter>) (Provider) updateWizardIntroPresenterProvider;
		updateWizardIntroActivityMembersInjector = com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, provideUpdateWizardIntroPresenterProvider);
		// The DFU controller implementation is built from the context alone.
		dfuControllerImplProvider = com.bosch.uDrive.dfu.flash.DfuControllerImpl_Factory.create(provideContextProvider);
		// The activities never see DfuControllerImpl directly. It reaches them only through the
		// update wizard presenter, under the DfuController type.
		provideDfuControllerProvider = (Provider<com.bosch.uDrive.dfu.flash.DfuController>) (Provider) dfuControllerImplProvider;
		// The update wizard presenter takes the firmware tracker from initialize and the DFU
		// controller from the line above.
		updateWizardPresenterImplProvider = com.bosch.uDrive.dfu.wizard.UpdateWizardPresenterImpl_Factory.create(
				MembersInjectors.noOp(), vehicleManagerProvider, technicalVehicleInformationRepositoryProvider,
				firmwareUpdateTrackerProvider, provideDfuControllerProvider, httpClientProvider);
		// Cast alias like the ones around it. The activity injector below receives this
		// contract-typed field, not the implementation one.
		provideUpdateWizardPresenterProvider = (Provider<com.bosch.uDrive.dfu.wizard.UpdateWizardContract.Presenter>) (Provider) updateWizardPresenterImplProvider;
		updateWizardActivityMembersInjector = com.bosch.uDrive.dfu.wizard.UpdateWizardActivity_MembersInjector.create(
				activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
				basePresenterProvider, provideUpdateWizardPresenterProvider);
		// The disclaimer presenter reads technical vehicle information and the firmware update
		// tracker, without analytics.
		disclaimerPresenterProvider = com.bosch.uDrive.dfu.disclaimer.DisclaimerPresenter_Factory.create(
				MembersInjectors.noOp(), technicalVehicleInformationRepositoryProvider, firmwareUpdateTrackerProvider);
		// The raw cast exposes DisclaimerPresenter under its contract interface, without a
		// compile-time check.
		provideDisclaimerPresenterProvider = (Provider<com.bosch.uDrive.dfu.disclaimer.DisclaimerContract.Presenter>) (Provider) disclaimerPresenterProvider;
		updateWizardDisclaimerActivityMembersInjector = com.bosch.uDrive.dfu.disclaimer.UpdateWizardDisclaimerActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, provideDisclaimerPresenterProvider);
		// The recovery intro presenter has no dependencies besides the no-op members injector.
		dfuRecoveryPresenterProvider = com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryPresenter_Factory.create(
				MembersInjectors.noOp());
		// Contract-typed alias for the recovery intro presenter. The activity injector on the next
		// statement receives it.
		provideDfuRecoveryIntroPresenterProvider = (Provider<com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryContract.Presenter>) (Provider) dfuRecoveryPresenterProvider;
		dfuRecoveryActivityMembersInjector = com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, provideDfuRecoveryIntroPresenterProvider);
		// The recovery wizard presenter takes the HTTP client and the vehicle manager, in the
		// order the factory declares.
		dfuRecoveryWizardPresenterProvider = com.bosch.uDrive.dfu.recovery.wizard.DfuRecoveryWizardPresenter_Factory
				.create(MembersInjectors.noOp(), httpClientProvider, vehicleManagerProvider);
		// Cast alias for the recovery wizard presenter. It is read by the injector on the next
		// statement, the last assignment in the graph, after which every field of this component
		// is set.
		provideDfuRecoveryWizardPresenterProvider = (Provider<com.bosch.uDrive.dfu.recovery.wizard.DfuRecoveryWizardContract.Presenter>) (Provider) dfuRecoveryWizardPresenterProvider;
		dfuRecoveryWizardActivityMembersInjector = com.bosch.uDrive.dfu.recovery.wizard.DfuRecoveryWizardActivity_MembersInjector
				.create(activityTrackerProvider, com.bosch.uDrive.resources.Analytics_Factory.create(),
						basePresenterProvider, provideDfuRecoveryWizardPresenterProvider);
	}

	/**
	 * Each inject overload hands the instance to the members injector built for that exact type.
	 * Java picks the overload from the argument's static type. So a subclass passed as one of
	 * these types receives only that type's injections.
	 */
	@Override
	public void inject(BoschLemApplication application) {
		boschLemApplicationMembersInjector.injectMembers(application);
	}

	@Override
	public void inject(AgreementActivity activity) {
		agreementActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * The listener service receives the forwarder, the mapper, a NotificationFilterFactory
	 * provider and technical vehicle information. It gets no activity tracker or presenter of its
	 * own.
	 */
	@Override
	public void inject(ANCSNotificationListenerService service) {
		ancsNotificationListenerServiceMembersInjector.injectMembers(service);
	}

	@Override
	public void inject(ANCSServerCleanupService service) {
		ancsServerCleanupServiceMembersInjector.injectMembers(service);
	}

	@Override
	public void inject(AppSettingsActivity activity) {
		appSettingsActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(ChooseLocationActivity activity) {
		chooseLocationActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(ChargingLocationsActivity activity) {
		chargingLocationsActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(NameChargingLocationActivity activity) {
		nameChargingLocationActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(ChargingPredictionFragment fragment) {
		chargingPredictionFragmentMembersInjector.injectMembers(fragment);
	}

	/**
	 * ConnectActivity's injector holds seven providers, the most of any injector here, counting
	 * the common trio, scanner, vehicle list adapter, presenter and IntentLauncher.
	 */
	@Override
	public void inject(ConnectActivity activity) {
		connectActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(ConnectInformationActivity activity) {
		connectInformationActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(ConnectLoadingActivity activity) {
		connectLoadingActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * The four DFU overloads hand over presenters through the contract-typed cast aliases built in
	 * initialize2, never the implementation-typed fields.
	 */
	@Override
	public void inject(UpdateWizardDisclaimerActivity activity) {
		updateWizardDisclaimerActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(UpdateWizardIntroActivity activity) {
		updateWizardIntroActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(DfuRecoveryActivity activity) {
		dfuRecoveryActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(DfuRecoveryWizardActivity activity) {
		dfuRecoveryWizardActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(UpdateWizardActivity activity) {
		updateWizardActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(DiagnosisActivity activity) {
		diagnosisActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(DiagnosisShareActivity activity) {
		diagnosisShareActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(DisclaimerActivity activity) {
		disclaimerActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(WebViewActivity activity) {
		webViewActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(HelpActivity activity) {
		helpActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(HMIDisplayActivity activity) {
		hmiDisplayActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * The dialog is injected with a clock only.
	 */
	@Override
	public void inject(com.bosch.uDrive.hmi.display.NotificationSelectionDialog dialog) {
		// Its injector was created from a single Analytics_Factory.create() provider and nothing
		// else.
		notificationSelectionDialogMembersInjector.injectMembers(dialog);
	}

	@Override
	public void inject(DrivingStartModeChooserActivity activity) {
		drivingStartModeChooserActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(LanguageChooserActivity activity) {
		languageChooserActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(HMISettingsActivity activity) {
		hmiSettingsActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * MainActivity receives the common trio and the presenter built by HomePresenter_Factory.
	 */
	@Override
	public void inject(MainActivity activity) {
		mainActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(ImprintActivity activity) {
		imprintActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(InAppMessageActivity activity) {
		inAppMessageActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(InAppMessageTeaserFragment fragment) {
		inAppMessageTeaserFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(InformationActivity activity) {
		informationActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(MyVehicleActivity activity) {
		myVehicleActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * Fragment overloads use injectors without the activity tracker. This one gets only the
	 * battery state presenter.
	 */
	@Override
	public void inject(BatteryStateFragment fragment) {
		batteryStateFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(CockpitSetupFragment fragment) {
		cockpitSetupFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(DiagnoseDataFragment fragment) {
		diagnoseDataFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(TutorialsFragment fragment) {
		tutorialsFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(VehicleInformationFragment fragment) {
		vehicleInformationFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(VehicleStatusFragment fragment) {
		vehicleStatusFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(NavigationFragment fragment) {
		navigationFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(OemContentActivity activity) {
		oemContentActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(OnboardingActivity activity) {
		onboardingActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(PredictionChartActivity activity) {
		predictionChartActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * The job receives the vehicle DAO and in-app message repository set up in initialize2.
	 */
	@Override
	public void inject(com.bosch.uDrive.predictionchart.reminder.ChargeReminderJob job) {
		chargeReminderJobMembersInjector.injectMembers(job);
	}

	@Override
	public void inject(ProfileActivity activity) {
		profileActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(CropProfilePictureActivity activity) {
		cropProfilePictureActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(RangePredictionFragment fragment) {
		// The range prediction fragment gets its presenter first and the two TypefaceProvider
		// providers after it, the reverse of the charging prediction fragment.
		rangePredictionFragmentMembersInjector.injectMembers(fragment);
	}

	@Override
	public void inject(SplashActivity activity) {
		splashActivityMembersInjector.injectMembers(activity);
	}

	@Override
	public void inject(LoadingSplashActivity activity) {
		// Takes the activity tracker and the loading splash presenter, whose
		// DemoVehicleSource_Factory provider was created inline.
		loadingSplashActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * Adapts one AppComponent accessor to a Provider. get() calls the accessor anew on every call
	 * and caches nothing, so AppComponent alone decides whether callers share an instance. A null
	 * result is turned into a NullPointerException carrying the message below, raised at the point
	 * of use, not when the component is built.
	 */
	private static class LocationDataSourceProvider implements Provider<LocationDataSource> {
		/**
		 * Final and set once in the constructor, so every get() reads the same AppComponent.
		 */
		private final AppComponent appComponent;

		LocationDataSourceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public LocationDataSource get() {
			// All twenty-eight adapters use the same message, so the stack trace, not the text,
			// tells which accessor returned null. For example, a null from locationDataSource()
			// lets build() succeed and throws only when a factory holding this adapter calls
			// get().
			return Preconditions.checkNotNull(appComponent.locationDataSource(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same pattern as LocationDataSourceProvider. It forwards to tripInfoRepository() and rejects
	 * null on each get().
	 */
	private static class TripInfoRepositoryProvider implements Provider<TripInfoRepository> {
		private final AppComponent appComponent;

		TripInfoRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public TripInfoRepository get() {
			return Preconditions.checkNotNull(appComponent.tripInfoRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to vehicleStateRepository() on each get() without caching.
	 */
	private static class VehicleStateRepositoryProvider implements Provider<VehicleStateRepository> {
		private final AppComponent appComponent;

		VehicleStateRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public VehicleStateRepository get() {
			return Preconditions.checkNotNull(appComponent.vehicleStateRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Its only holder is the sync request scheduler factory, so a null from
	 * syncSettingsDataSource() can only surface through that factory's get() call.
	 */
	private static class SyncSettingsDataSourceProvider implements Provider<SyncSettingsDataSource> {
		private final AppComponent appComponent;

		SyncSettingsDataSourceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public SyncSettingsDataSource get() {
			return Preconditions.checkNotNull(appComponent.syncSettingsDataSource(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps ancsFilterSettingsRepository(). The field holding it is named
	 * ancsFilterSettingsDataSourceProvider.
	 */
	private static class ANCSFilterSettingsDataSourceProvider
			implements Provider<com.bosch.uDrive.repository2.ANCSFilterSettingsRepository> {
		private final AppComponent appComponent;

		ANCSFilterSettingsDataSourceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.repository2.ANCSFilterSettingsRepository get() {
			return Preconditions.checkNotNull(appComponent.ancsFilterSettingsRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps hmiSettingsRepository(), shared by the four HMI presenters and the vehicle data
	 * export.
	 */
	private static class HMISettingsRepositoryProvider
			implements Provider<com.bosch.uDrive.repository2.HMISettingsRepository> {
		private final AppComponent appComponent;

		HMISettingsRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.repository2.HMISettingsRepository get() {
			return Preconditions.checkNotNull(appComponent.hmiSettingsRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps vehicleLocationRepository(). The diagnosis activity, the vehicle data export and the
	 * choose location presenter hold it.
	 */
	private static class VehicleLocationRepositoryProvider implements Provider<VehicleLocationRepository> {
		private final AppComponent appComponent;

		VehicleLocationRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public VehicleLocationRepository get() {
			return Preconditions.checkNotNull(appComponent.vehicleLocationRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps hmiSettingsStore(). Only VehicleStartupTask reads it, separate from the HMI settings
	 * repository adapter.
	 */
	private static class HMISettingsStoreProvider implements Provider<com.bosch.uDrive.repository2.HMISettingsStore> {
		private final AppComponent appComponent;

		HMISettingsStoreProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.repository2.HMISettingsStore get() {
			return Preconditions.checkNotNull(appComponent.hmiSettingsStore(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps malfunctionGroupDataSource(), read only by the vehicle startup task. The presenters
	 * take the malfunction group vehicle repository adapter instead.
	 */
	private static class MalfunctionGroupDataSourceProvider implements Provider<MalfunctionGroupDataSource> {
		private final AppComponent appComponent;

		MalfunctionGroupDataSourceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public MalfunctionGroupDataSource get() {
			return Preconditions.checkNotNull(appComponent.malfunctionGroupDataSource(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps technicalVehicleInformationRepository(). It is passed to twelve factories and
	 * injectors, from the vehicle information presenter to the three DFU update presenters.
	 */
	private static class TechnicalVehicleInformationRepositoryProvider
			implements Provider<TechnicalVehicleInformationRepository> {
		private final AppComponent appComponent;

		TechnicalVehicleInformationRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public TechnicalVehicleInformationRepository get() {
			return Preconditions.checkNotNull(appComponent.technicalVehicleInformationRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps tripInfoDataSource(). It is separate from TripInfoRepositoryProvider, which wraps
	 * tripInfoRepository().
	 */
	private static class TripInfoDataSourceProvider implements Provider<TripInfoDataSource> {
		private final AppComponent appComponent;

		TripInfoDataSourceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public TripInfoDataSource get() {
			return Preconditions.checkNotNull(appComponent.tripInfoDataSource(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps inAppMessageRepository(). It is read by the startup task, the firmware update tracker,
	 * both in-app message presenters and the charge reminder job.
	 */
	private static class InAppMessageRepositoryProvider
			implements Provider<com.bosch.uDrive.repository2.InAppMessageRepository> {
		private final AppComponent appComponent;

		InAppMessageRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.repository2.InAppMessageRepository get() {
			return Preconditions.checkNotNull(appComponent.inAppMessageRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps malfunctionGroupVehicleRepository() for the vehicle status, diagnose data and vehicle
	 * state bar presenters.
	 */
	private static class MalfunctionGroupVehicleRepositoryProvider implements Provider<MalfunctionGroupVehicleRepository> {
		private final AppComponent appComponent;

		MalfunctionGroupVehicleRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public MalfunctionGroupVehicleRepository get() {
			return Preconditions.checkNotNull(appComponent.malfunctionGroupVehicleRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps batteryDataDao(). Only VehicleStartupTask reads it, while the presenters use the
	 * battery data repository adapter.
	 */
	private static class BatteryDataDaoProvider implements Provider<com.bosch.uDrive.repository2.BatteryDataDao> {
		private final AppComponent appComponent;

		BatteryDataDaoProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.repository2.BatteryDataDao get() {
			return Preconditions.checkNotNull(appComponent.batteryDataDao(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps vehicleDao(), read by the startup task, the connect presenter and the charge reminder
	 * job.
	 */
	private static class VehicleDaoProvider implements Provider<VehicleDao> {
		private final AppComponent appComponent;

		VehicleDaoProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public VehicleDao get() {
			return Preconditions.checkNotNull(appComponent.vehicleDao(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to scanner() on each get(). Its element type is used as it stands.
	 */
	private static class ScannerProvider implements Provider<pl.charmas.android.reactivelocation.ReactiveLocationProvider> {
		private final AppComponent appComponent;

		ScannerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public pl.charmas.android.reactivelocation.ReactiveLocationProvider get() {
			// Calls locationProvider(), so the scannerProvider field hands out whatever
			// ReactiveLocationProvider AppComponent returns.
			return Preconditions.checkNotNull(appComponent.locationProvider(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class UserDataDataSourceProvider implements Provider<UserDataDataSource> {
		private final AppComponent appComponent;

		UserDataDataSourceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public UserDataDataSource get() {
			return Preconditions.checkNotNull(appComponent.userDataDataSource(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class PreferencesProvider implements Provider<com.bosch.uDrive.preferences.Preferences> {
		private final AppComponent appComponent;

		PreferencesProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.preferences.Preferences get() {
			return Preconditions.checkNotNull(appComponent.preferences(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class CommandQueueProvider implements Provider<com.bosch.uDrive.ancs.CommandQueue> {
		private final AppComponent appComponent;

		CommandQueueProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.ancs.CommandQueue get() {
			return Preconditions.checkNotNull(appComponent.commandQueue(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class AnalyticsTrackerProvider implements Provider<com.bosch.uDrive.analytics.AnalyticsTracker> {
		private final AppComponent appComponent;

		AnalyticsTrackerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.analytics.AnalyticsTracker get() {
			return Preconditions.checkNotNull(appComponent.analyticsTracker(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Forwards to httpClient() on each get(). Its element type is used as it stands.
	 */
	private static class HttpClientProvider implements Provider<com.polidea.rxandroidble.RxBleClient> {
		private final AppComponent appComponent;

		HttpClientProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.polidea.rxandroidble.RxBleClient get() {
			// Calls rxBleClient(), so httpClientProvider hands out the RxBleClient that
			// AppComponent returns.
			return Preconditions.checkNotNull(appComponent.rxBleClient(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * get() calls vehicleManager() again each time. Every presenter holding this adapter therefore
	 * sees whatever that accessor returns at the moment of the call.
	 */
	private static class VehicleManagerProvider implements Provider<VehicleManager> {
		private final AppComponent appComponent;

		VehicleManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public VehicleManager get() {
			return Preconditions.checkNotNull(appComponent.vehicleManager(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class AppSettingsDaoProvider implements Provider<com.bosch.uDrive.repository2.AppSettingsDao> {
		private final AppComponent appComponent;

		AppSettingsDaoProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.repository2.AppSettingsDao get() {
			return Preconditions.checkNotNull(appComponent.appSettingsDao(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps themeController(). It is stored in activityTrackerProvider.
	 */
	private static class ActivityTrackerProvider implements Provider<com.bosch.uDrive.theme.ThemeController> {
		private final AppComponent appComponent;

		ActivityTrackerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.theme.ThemeController get() {
			return Preconditions.checkNotNull(appComponent.themeController(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps technicalVehicleInformationDataSource(). It is separate from the repository adapter
	 * and read only by the vehicle startup task.
	 */
	private static class TechnicalVehicleInformationDataSourceProvider
			implements Provider<TechnicalVehicleInformationDataSource> {
		private final AppComponent appComponent;

		TechnicalVehicleInformationDataSourceProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public TechnicalVehicleInformationDataSource get() {
			return Preconditions.checkNotNull(appComponent.technicalVehicleInformationDataSource(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	private static class BatteryDataRepositoryProvider
			implements Provider<com.bosch.uDrive.repository2.BatteryDataRepository> {
		private final AppComponent appComponent;

		BatteryDataRepositoryProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.bosch.uDrive.repository2.BatteryDataRepository get() {
			return Preconditions.checkNotNull(appComponent.batteryDataRepository(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Every context-dependent factory in this component reads the context through this adapter. A
	 * null from context() fails there on first use.
	 */
	private static class ContextProvider implements Provider<Context> {
		private final AppComponent appComponent;

		ContextProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Context get() {
			return Preconditions.checkNotNull(appComponent.context(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Wraps vehicleStateDao(). It is assigned first in initialize and read only by the vehicle
	 * startup task.
	 */
	private static class VehicleStateDaoProvider implements Provider<VehicleStateDao> {
		private final AppComponent appComponent;

		VehicleStateDaoProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public VehicleStateDao get() {
			return Preconditions.checkNotNull(appComponent.vehicleStateDao(),
					"Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Collects the single required dependency. Calling appComponent again replaces the earlier
	 * value. Nothing stops build() from being called more than once, and each call creates a new
	 * component.
	 */
	public static final class Builder {
		/**
		 * Null until appComponent(...) is called. build() checks it before the constructor runs.
		 */
		private AppComponent appComponent;

		/**
		 * Private, so instances come only from DaggerActivityInjector.builder().
		 */
		private Builder() {}

		/**
		 * Fails with IllegalStateException when appComponent was never set. The result is typed as
		 * ActivityInjector, so callers only see the inject methods.
		 */
		public ActivityInjector build() {
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			// Passes this builder, whose appComponent is non-null here, to the constructor. The
			// constructor reads it only during initialize and initialize2.
			return new DaggerActivityInjector(this);
		}

		/**
		 * Stores the only input the component needs and returns this builder, so the call can be
		 * chained into build().
		 */
		public Builder appComponent(AppComponent appComponent) {
			// A null argument throws NullPointerException here and leaves any earlier value
			// untouched.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
