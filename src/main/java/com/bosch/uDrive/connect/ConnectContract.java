/*
 * Each system request has a pair of answer methods on the Presenter: requestEnableBluetooth leads
 * to onBluetoothEnabled or onBluetoothNotEnabled, requestLocationPermission to
 * onLocationPermissionGranted or onLocationPermissionDenied, and checkLocationSettings to
 * onLocationSettingsSatisfied or onLocationSettingsNotSatisfied. Once a scan runs, the view hears
 * onScanStarted, gets showFoundVehicle per vehicle, and hears onScanFinished. A chosen vehicle
 * goes through onVehicleConnect to startBonding, which ends in saveActiveVehicle or
 * onBondingFailed.
 */
package com.bosch.uDrive.connect;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Contract of the connect screen. Before a scan the presenter checks that Bluetooth is on, that
 * the location permission is granted and that the location settings are satisfied; the view runs
 * the system requests and reports their answers back.
 */
interface ConnectContract {

    interface View extends MvpView {

        void showIntroPage();

        /**
         * Shown when Bluetooth is off; its button starts the search again.
         */
        void showSearchingPage();

        /**
         * Shown when the location permission or the location settings are missing.
         */
        void showErrorPage();

        void requestEnableBluetooth();

        void requestLocationPermission();

        void checkLocationSettings();

        void onScanStarted();

        void onScanFinished();

        /**
         * Called for each vehicle the scan finds, with the view model to display and later pass to
         * onVehicleConnect.
         */
        void showFoundVehicle(VehicleViewModel vehicleViewModel);

        /**
         * True while a bonding started by startBonding is in progress.
         */
        boolean hasSelectedDevice();

        /**
         * The view starts bonding here; the outcome returns as saveActiveVehicle or
         * onBondingFailed.
         */
        void startBonding(VehicleViewModel vehicleViewModel);

        void showBondingError();

        void openLoadingScreen();

        void openAppSettings();

        void openOnboarding();

        void openFaqWebpage();

        void openInformationScreen();
    }

    interface Presenter extends MvpPresenter<ConnectContract.View> {

        void onStart();

        void onStop();

        /**
         * Starts the check sequence that must pass before a scan.
         */
        void onSearchNowClicked();

        void onStopSearch();

        void onBluetoothEnabled();

        void onBluetoothNotEnabled();

        void onLocationPermissionGranted();

        void onLocationPermissionDenied();

        void onLocationSettingsSatisfied();

        void onLocationSettingsNotSatisfied();

        void onVehicleConnect(VehicleViewModel vehicle);

        /**
         * Called once the chosen vehicle is bonded; creates and activates it.
         */
        void saveActiveVehicle(VehicleViewModel vehicle);

        void onBondingFailed();

        /**
         * Enters the app without a real vehicle, so no bonding is needed.
         */
        void onStartDemoClicked();

        void onShowAppSettingsClicked();

        void onOnboardingClicked();

        void onFaqClicked();

        void onInformationClicked();
    }
}
