/*
 * Drives the profile screen through asynchronous data-source callbacks. Attaching the view loads
 * the stored user data and shows the name. Each resume looks up the active vehicle to choose a
 * placeholder picture. Saving reloads the stored user record, sets the two names, writes the
 * record back and then closes the screen. A picture tap opens the picker, and a picked URI is
 * passed on to the crop screen. Each callback checks that a view is still attached before it
 * touches the view, and errors are only logged with Timber.
 */
package com.bosch.uDrive.profile;

import android.net.Uri;

import com.bosch.uDrive.ad.VehicleInfoFactory;
import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.UserData;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.UserDataDataSource;
import com.bosch.uDrive.repository2.VehicleManager;

import timber.log.Timber;

/**
 * Loads and saves the user's name; the picture is picked, then cropped on the crop screen, which
 * stores it. The placeholder follows the active vehicle's OEM and category, as in the drawer.
 */
class ProfilePresenter extends BasePresenter<ProfileContract.ProfileView> implements ProfileContract.ProfilePresenter {

    private final VehicleManager vehicleManager;
    private final UserDataDataSource userDataSource;
    private final VehicleInfoFactory vehicleInfoFactory;
    private final AnalyticsTracker analytics;

    ProfilePresenter(VehicleManager vehicleManager, UserDataDataSource userDataSource,
                     VehicleInfoFactory vehicleInfoFactory, AnalyticsTracker analytics) {
        this.vehicleManager = vehicleManager;
        this.userDataSource = userDataSource;
        this.vehicleInfoFactory = vehicleInfoFactory;
        this.analytics = analytics;
    }

    /**
     * The name is loaded once per attach, not on resume. If the load fails, only a log line is
     * written and the name fields stay as the view left them.
     */
    @Override
    public void onViewAttached(ProfileContract.ProfileView view) {
        userDataSource.loadAsync(new Repository.ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData userData) {
                if (isViewAttached()) {
                    getView().showName(userData.getFirstName(), userData.getLastName());
                }
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error loading user data.");
            }
        });
    }

    /**
     * The placeholder is chosen from the active vehicle each time. A vehicle that is in the
     * database maps its OEM id and vehicle type through vehicleInfoFactory; any other vehicle gets
     * 0.
     */
    private void loadPicture() {
        vehicleManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                // The lookup finishes later, so by then the screen may already be gone, and the
                // result is dropped.
                if (isViewAttached()) {
                    // Without a stored vehicle there is no placeholder (0).
                    int placeholder = vehicle.isInDatabase()
                            ? vehicleInfoFactory.create(vehicle.getHMIOemId(), vehicle.getHMIVehicleType()).getProfilePlaceholderResId()
                            : 0;
                    getView().showProfilePicture(placeholder);
                }
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error loading vehicle.");
            }
        });
    }

    /**
     * The picture is reloaded on every resume, so a picture just cropped shows at once.
     */
    @Override
    public void onResume() {
        loadPicture();
        analytics.trackScreen(AnalyticsEvents.ScreenEvent.PERSONAL_DATA);
    }

    @Override
    public void onPictureClicked() {
        getView().openImagePicker();
    }

    @Override
    public void onImagePicked(Uri imageUri) {
        // A null URI is ignored, so no crop screen opens without an image.
        if (imageUri != null && isViewAttached()) {
            getView().openCropScreen(imageUri);
        }
    }

    /**
     * Loads the stored record first and then changes only the two names, so every other field of
     * the stored UserData is written back unchanged.
     */
    @Override
    public void onSaveClicked(final String firstName, final String lastName) {
        userDataSource.loadAsync(new Repository.ResultCallback<UserData>() {
            @Override
            public void onSuccess(UserData userData) {
                userData.setFirstName(firstName);
                userData.setLastName(lastName);
                userDataSource.saveWithCallback(userData, new Repository.ResultCallback<UserData>() {
                    @Override
                    public void onSuccess(UserData saved) {
                        // The view closes only after the save succeeds. If either the load or the
                        // save fails, the screen stays open and only a log line is written.
                        if (isViewAttached()) {
                            getView().close();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e(error, "Error saving user data.");
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error loading user data.");
            }
        });
    }
}
