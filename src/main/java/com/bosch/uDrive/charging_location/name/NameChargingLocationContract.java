package com.bosch.uDrive.charging_location.name;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * Package-private pairing of the naming screen's presenter and view; only classes in this package
 * can implement it.
 */
interface NameChargingLocationContract {

    /**
     * Presenter contract to save and load a location name.
     */
    interface NameLocationPresenter extends MvpPresenter<NameLocationView> {

        /**
         * Loads the location with the given {@code locationId}.
         *
         * @param locationId location id
         */
        void loadLocation(long locationId);

        /**
         * Saves the name for the currently loaded location.
         *
         * @param name the name to save
         */
        void saveName(String name);

    }

    /**
     * View side of the naming screen. The presenter checks that a view is attached before calling
     * these methods.
     */
    interface NameLocationView extends MvpView {

        /**
         * Shows the given name in the view.
         *
         * @param name the name to show
         */
        void showName(String name);

        /**
         * Empties the name in the view.
         */
        void showEmptyName();

        /**
         * Closes the surrounding view.
         */
        void close();

        /**
         * Opens the list of charging locations.
         */
        void openLocationList();

    }

}
