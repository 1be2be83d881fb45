package com.bosch.uDrive.navigation;

import android.support.annotation.DrawableRes;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Contract interfaces for configuration of MVP classes
 */
interface NavigationContract {
    /**
     * Implemented by NavigationFragment. Each setter writes to a bound view, so call these only
     * while the view is attached.
     */
    interface NavigationView extends MvpView {
        /**
         * Sets the name of the active vehicle in the view.
         *
         * @param vehicleName name of the vehicle that should be displayed.
         */
        void setVehicleName(String vehicleName);

        /**
         * Sets the icon of the active vehicle in the view.
         *
         * @param iconResId icon that should be displayed.
         */
        void setVehicleIcon(@DrawableRes int iconResId);

        /**
         * Sets the users name in the view.
         *
         * @param name name of the user that should be displayed.
         */
        void setUsername(String name);

        /**
         * Sets the visibility of the oem content item in the navigation.
         *
         * @param visible {@code true} if it should be visible, {@code false} otherwise.
         */
        void setOemContentVisible(boolean visible);

        /**
         * Sets the visibility of the demo mode exit item in the navigation.
         *
         * @param visible {@code true} if it should be visible, {@code false} otherwise.
         */
        void setDemoExitVisible(boolean visible);

        /**
         * Sets the user profile picture in the view.
         *
         * @param fallbackProfilePictureResId resource id of placeholder of the user
         *                                    profile picture if profile picture is not available.
         */
        void setProfilePicture(int fallbackProfilePictureResId);

        /**
         * Opens the connect screen.
         */
        void openConnectScreen();
    }

    /**
     * refresh reloads the vehicle including the profile picture. exitDemoMode clears the active
     * vehicle and ends in openConnectScreen.
     */
    interface NavigationPresenter extends MvpPresenter<NavigationView> {
        /**
         * Called by Navigation view to refresh content.
         */
        void refresh();

        /**
         * Called by navigation view to disable demo mode.
         */
        void exitDemoMode();
    }
}
