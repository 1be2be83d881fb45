/*
 * Defines both ends of the charging locations list screen. The view reports taps and switch
 * changes, and the presenter answers through the view methods.
 */
package com.bosch.uDrive.charging_location.list;

import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.Collection;
import java.util.List;

/**
 * Pairs the charging locations list and its presenter: the global reminder switch, the stored
 * locations with their own active switches, delete and add.
 */
interface ChargingLocationsContract {

    interface ChargingLocationsView extends MvpView {

        void setGlobalSwitchChecked(boolean checked);

        void showLocations(List<Location> locations);

        /**
         * Opens an existing location by its stored id; openNewLocation opens the same screen
         * without one.
         */
        void openChooseLocation(long locationId);

        void openNewLocation();

        /**
         * Clears the GPS error and enables the global switch; showGpsError does the reverse.
         */
        void refreshGlobalSwitch();

        void showGpsError();
    }

    interface ChargingLocationsPresenter extends MvpPresenter<ChargingLocationsView> {

        void onLocationSelected(Location location);

        void onLocationActiveChanged(Location location, boolean active);

        /**
         * The list screen passes the marked locations in list order.
         */
        void deleteLocations(Collection<Location> locations);

        void onGlobalSwitchChanged(boolean active);

        void onAddLocationClicked();

        /**
         * Checks the phone's location state; the list itself follows the data source.
         */
        void loadLocations();
    }
}
