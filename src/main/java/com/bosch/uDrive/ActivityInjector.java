/*
 * Declares one inject overload for each class that takes its dependencies from the object graph,
 * starting with the application itself. BoschLemApplication builds the implementation through
 * DaggerActivityInjector on top of its AppComponent and exposes it through HasActivityInjector. A
 * target calls the overload for its own type, and that call fills its fields. Overloads are
 * resolved at compile time by the argument's static type, and no overload accepts a shared
 * supertype, so a target must be passed with its own concrete class.
 */
package com.bosch.uDrive;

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
import com.bosch.uDrive.hmi.display.NotificationSelectionDialog;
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
import com.bosch.uDrive.onboarding.OnboardingActivity;
import com.bosch.uDrive.predictionchart.PredictionChartActivity;
import com.bosch.uDrive.predictionchart.reminder.ChargeReminderJob;
import com.bosch.uDrive.profile.ProfileActivity;
import com.bosch.uDrive.profile.crop.CropProfilePictureActivity;
import com.bosch.uDrive.rangeprediction.RangePredictionFragment;
import com.bosch.uDrive.splash.SplashActivity;
import com.bosch.uDrive.splash.loading.LoadingSplashActivity;

/**
 * The implementation comes from DaggerActivityInjector.builder() and is created in
 * BoschLemApplication.buildActivityInjector only after appComponent has been built, so it cannot
 * exist before the AppComponent does.
 */
public interface ActivityInjector {

    /**
     * BoschLemApplication.onCreate calls this right after building the injector. It relies on this
     * call to fill initializer, tracker and lifecycleCallbacks before using them. Without it those
     * fields stay null, and initializer.start() fails.
     */
    void inject(BoschLemApplication application);

    void inject(AgreementActivity agreementActivity);

    void inject(ANCSNotificationListenerService ancsNotificationListenerService);

    /**
     * BoschLemApplication.onCreate starts this service. Android runs Application.onCreate before
     * any service in the process is created, so the injector is already built when a service
     * reaches this overload.
     */
    void inject(ANCSServerCleanupService ancsServerCleanupService);

    void inject(AppSettingsActivity appSettingsActivity);

    void inject(ChooseLocationActivity chooseLocationActivity);

    void inject(ChargingLocationsActivity chargingLocationsActivity);

    void inject(NameChargingLocationActivity nameChargingStationActivity);

    void inject(ChargingPredictionFragment chargingPredictionFragment);

    void inject(ConnectActivity connectActivity);

    void inject(ConnectInformationActivity connectInformationActivity);

    void inject(ConnectLoadingActivity connectLoadingActivity);

    void inject(UpdateWizardDisclaimerActivity updateWizardDisclaimerActivity);

    void inject(UpdateWizardIntroActivity updateWizardIntroActivity);

    void inject(DfuRecoveryActivity dfuRecoveryActivity);

    void inject(DfuRecoveryWizardActivity dfuRecoveryWizardActivity);

    void inject(UpdateWizardActivity updateWizardActivity);

    void inject(DiagnosisActivity diagnosisActivity);

    void inject(DiagnosisShareActivity diagnosisShareActivity);

    void inject(DisclaimerActivity disclaimerActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(HelpActivity helpActivity);

    void inject(HMIDisplayActivity hmiDisplayActivity);

    void inject(NotificationSelectionDialog notificationSelectionDialog);

    void inject(DrivingStartModeChooserActivity drivingStartModeChooserActivity);

    void inject(LanguageChooserActivity languageChooserActivity);

    void inject(HMISettingsActivity hmiSettingsActivity);

    void inject(MainActivity mainActivity);

    void inject(ImprintActivity imprintActivity);

    void inject(InAppMessageActivity inAppMessageActivity);

    void inject(InAppMessageTeaserFragment inAppMessageTeaserFragment);

    void inject(InformationActivity informationActivity);

    void inject(MyVehicleActivity myVehicleActivity);

    void inject(BatteryStateFragment batteryStateFragment);

    void inject(CockpitSetupFragment cockpitSetupFragment);

    void inject(DiagnoseDataFragment diagnoseDataFragment);

    void inject(TutorialsFragment tutorialsFragment);

    void inject(VehicleInformationFragment vehicleInformationFragment);

    void inject(VehicleStatusFragment vehicleStatusFragment);

    void inject(NavigationFragment navigationFragment);

    void inject(OemContentActivity oemContentActivity);

    void inject(OnboardingActivity onboardingActivity);

    void inject(PredictionChartActivity predictionChartActivity);

    /**
     * A job can run in a freshly started process, but Application.onCreate still runs first there
     * and builds the injector. This overload is therefore ready by the time the job runs.
     */
    void inject(ChargeReminderJob chargeReminderJob);

    void inject(ProfileActivity profileActivity);

    void inject(CropProfilePictureActivity cropProfilePictureActivity);

    void inject(RangePredictionFragment rangePredictionFragment);

    void inject(SplashActivity splashActivity);

    void inject(LoadingSplashActivity loadingSplashActivity);
}
