/*
 * Feeds the navigation view with the active vehicle and the user's first name, and handles leaving
 * demo mode. When a view attaches, it registers change listeners on the vehicle and user
 * repositories and loads both. On detach it removes those listeners before the base class drops
 * the view. Loads are asynchronous, so each callback that touches the view first checks that a
 * view is still attached. Vehicle change events reload without the profile picture, while
 * attaching and refresh() reload with it.
 */
package com.bosch.uDrive.navigation;

import android.support.annotation.NonNull;

import com.bosch.uDrive.data.Repository.ChangeListener;
import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.hmi.codes.HmiVehicleInfo;
import com.bosch.uDrive.hmi.codes.OemId;
import com.bosch.uDrive.hmi.codes.VehicleCategory;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.UserData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleManager;
import com.bosch.uDrive.ad.VehicleInfoFactory;

import timber.log.Timber;

/**
 * Updates the navigation view with the data of the active vehicle and the user.
 */
class NavigationPresenterImpl extends BasePresenter<NavigationContract.NavigationView>
        implements NavigationContract.NavigationPresenter {
    /**
     * Created once in the constructor and reused, so the very instance passed to addListener can
     * later be passed to removeListener.
     */
    @NonNull
    private final ChangeListener vehicleUpdateListener;
    @NonNull
    private final ChangeListener userUpdateListener;
    @NonNull
    private final VehicleManager vehicleRepository;
    @NonNull
    private final UserDataDataSource userRepository;
    @NonNull
    private final VehicleInfoFactory hmiSettingsProvider;
    @NonNull
    private final AppSettingsDao appSettingsRepository;

    NavigationPresenterImpl(@NonNull VehicleManager vehicleRepository,
                            @NonNull UserDataDataSource userRepository,
                            @NonNull AppSettingsDao appSettingsRepository,
                            @NonNull VehicleInfoFactory hmiSettingsProvider) {
        super();
        this.appSettingsRepository = appSettingsRepository;
        this.hmiSettingsProvider = hmiSettingsProvider;
        this.vehicleRepository = vehicleRepository;
        this.userRepository = userRepository;

        this.vehicleUpdateListener = createVehicleListener();
        this.userUpdateListener = createUserListener();
    }

    // loads the vehicle together with its hmi representation.
    private void loadVehicle(final boolean withPicture) {
        vehicleRepository.getActiveVehicleAsync(new ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle item) {
                NavigationContract.NavigationView view = getView();
                // The view is left untouched if the vehicle is not stored in the database or if
                // the view is gone by the time the result arrives.
                if (view == null || !item.isInDatabase()) {
                    return;
                }

                // Vehicle name
                view.setVehicleName(item.getVehicleName());

                // Vehicle icon
                OemId oemId = item.getHMIOemId();
                VehicleCategory category = item.getHMIVehicleType();
                view.setOemContentVisible(oemId.hasContent());
                // The icon and the placeholder resources both come from the pair of OEM id and
                // vehicle category, so a change in either can change the icon.
                HmiVehicleInfo hmiSettings = hmiSettingsProvider.create(oemId, category);
                view.setVehicleIcon(hmiSettings.getVehicleIconResId());

                // Profile picture
                if (withPicture) {
                    view.setProfilePicture(hmiSettings.getProfilePlaceholderResId());
                }

                // Exit button visibility
                view.setDemoExitVisible(item.isDemo());
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error requesting hmi settings.");
            }
        });
    }

    @NonNull
    private ChangeListener createVehicleListener() {
        return new ChangeListener() {
            @Override
            public void onChanged() {
                loadVehicle(false);
            }
        };
    }

    @NonNull
    private ChangeListener createUserListener() {
        return new ChangeListener() {
            @Override
            public void onChanged() {
                loadUser();
            }
        };
    }

    // loads the user's prename.
    private void loadUser() {
        userRepository.loadAsync(new ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData item) {
                // isViewAttached is checked first, so the later getView() call in this callback is
                // expected to return the view.
                if (!isViewAttached() || !item.isInDatabase()) {
                    return;
                }

                String name = item.getFirstName();
                // A missing first name is shown as an empty name rather than passed on as null.
                if (name == null) {
                    name = "";
                }
                getView().setUsername(name);
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error requesting UserData.");
            }
        });
    }

    @Override
    public void onViewAttached(@NonNull NavigationContract.NavigationView view) {
        // The listeners are registered before the first loads, so a change that lands while
        // loading is still in progress triggers another reload.
        vehicleRepository.addListener(vehicleUpdateListener);
        userRepository.addObserver(userUpdateListener);

        loadVehicle(true);
        loadUser();
    }

    @Override
    public void detachView() {
        // The listeners are removed before super.detachView, so change events stop starting
        // reloads once the view is gone.
        vehicleRepository.removeListener(vehicleUpdateListener);
        userRepository.removeObserver(userUpdateListener);
        super.detachView();
    }

    @Override
    public void refresh() {
        // Only the vehicle is reloaded here; the user name updates through the user change
        // listener.
        loadVehicle(true);
    }

    @Override
    public void exitDemoMode() {
        appSettingsRepository.loadAsync(new ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings item) {
                // Clearing the active vehicle id is what leaves demo mode. The save is started
                // without waiting for it, and the connect screen opens right away if the view is
                // still attached.
                item.setActiveVehicleId(null);
                appSettingsRepository.saveAsync(item);
                if (isViewAttached()) {
                    getView().openConnectScreen();
                }
            }

            @Override
            public void onError(Throwable error) {
                // If loading fails, the settings stay unchanged and no screen is opened.
                Timber.e(error, "Error requesting app settings.");
            }
        });
    }
}
