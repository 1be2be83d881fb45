/*
 * Chooses where the app goes after the splash. When a view is attached it loads app settings
 * asynchronously and checks, in order, onboarding, agreement and an active vehicle id. With a
 * vehicle id it loads that vehicle, sets the theme from it and opens the loading screen. Each
 * navigation call is guarded by a check that a view is still bound.
 */
package com.bosch.uDrive.splash;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.preferences.Preferences;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.theme.ThemeController;

import timber.log.Timber;

class SplashPresenter extends BasePresenter<SplashContract.View2> implements SplashContract.Presenter {

    private final AppSettingsDao vehicleRepository;
    private final VehicleManager vehicleStore;
    private final ThemeController themeController;
    private final Preferences accountStatus;

    SplashPresenter(AppSettingsDao vehicleRepository, VehicleManager vehicleStore, ThemeController themeController, Preferences accountStatus) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleStore = vehicleStore;
        this.themeController = themeController;
        this.accountStatus = accountStatus;
    }

    @Override
    public void onViewAttached(SplashContract.View2 view) {
        vehicleRepository.loadAsync(new Repository.ResultCallback<AppSettings>() {

            @Override
            public void onSuccess(AppSettings settings) {
                // The settings load can finish after unbind; then nothing happens and no vehicle
                // is loaded.
                if (!isViewAttached()) return;
                // The order sets precedence: for example, onboarding complete but agreement not
                // accepted opens the agreement screen, whatever the active vehicle id is.
                if (!accountStatus.isOnboardingComplete()) {
                    getView().openOnboardingScreen();
                    return;
                }
                if (!accountStatus.isAgreementAccepted()) {
                    getView().openAgreementScreen();
                    return;
                }
                if (settings.getActiveVehicleId() == null) {
                    getView().openConnectScreen();
                } else {
                    SplashPresenter.this.loadActiveVehicle();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error requesting app settings.");
                // A failed settings load closes the splash without opening another screen.
                if (isViewAttached()) {
                    getView().closeScreen();
                }
            }
        });
    }

    /**
     * Either result applies a theme and then opens the loading screen; a failed vehicle load falls
     * back to the default theme instead of stopping the flow.
     */
    private void loadActiveVehicle() {
        vehicleStore.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {

            @Override
            public void onSuccess(Vehicle result) {
                Timber.d("onResult %s", result);
                // The theme is updated even if the view was unbound meanwhile; only navigation
                // checks isViewAttached.
                themeController.updateFromVehicle(result);
                navigateToNextScreen();
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "onError");
                themeController.setDefaultTheme();
                navigateToNextScreen();
            }
        });
    }

    private void navigateToNextScreen() {
        if (isViewAttached()) {
            getView().openLoadingScreen();
        }
    }

}
