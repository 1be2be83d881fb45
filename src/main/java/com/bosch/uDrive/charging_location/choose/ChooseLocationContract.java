/*
 * Pairs the map screen with its presenter. The presenter drives the camera, markers, title,
 * navigation and dialogs through View2. The view passes the location id, the map-ready load and
 * save requests through Presenter.
 */
package com.bosch.uDrive.charging_location.choose;

import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.List;

interface ChooseLocationContract {
  interface View2 extends MvpView {

    void moveCamera(final double latitude, final double longitude);

    void openNameScreen(final long locationId);

    void showMessage(final String message);

    void showLocations(final List<Location> locations);

    void showNewLocationTitle();

    void close();

    void showDemoModeDialog();
  }

  interface Presenter extends MvpPresenter<View2> {

      void loadLocations();

      void saveLocation(final double latitude, final double longitude);

      /**
       * -1 selects new-location mode. Any other value is treated as the id of a saved location.
       */
      void setLocationId(final long locationId);
  }
}
