/*
 * Decides what the map screen shows and what saving does, based on locationId, where -1 means a
 * new location. loadLocations fetches all saved locations. If one matches the id, the camera
 * centres on it, its name becomes the title, and it is left out of the drawn markers. Otherwise
 * the screen shows the new-location title and jumps to the vehicle's last known position.
 * saveLocation either builds a new Location or reloads the existing one and updates its
 * coordinates and date. persistLocation then saves it, but only once the vehicle has loaded and is
 * not a demo vehicle, and on success opens the naming screen with the saved location's id.
 */
package com.bosch.uDrive.charging_location.choose;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.Location;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.model.VehicleLocation;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.LocationDataSource;
import com.bosch.uDrive.repository2.VehicleLocationRepository;

import java.util.Date;
import java.util.List;
import timber.log.Timber;

class ChooseLocationPresenter extends BasePresenter<ChooseLocationContract.View2> implements ChooseLocationContract.Presenter {

  private final LocationDataSource locationRepository;
  private final VehicleLocationRepository vehicleRepository;
  /**
   * Set asynchronously by the loadForVehicle callback in the constructor. It stays null if that
   * load fails.
   */
  Vehicle vehicle;

  // -1 means a new location is being created.
  private long locationId = -1;

  ChooseLocationPresenter(final LocationDataSource locationRepository, final VehicleLocationRepository vehicleRepository) {
    this.locationRepository = locationRepository;
    this.vehicleRepository = vehicleRepository;

    // The vehicle loads as soon as the presenter is built and stays null until this succeeds.
    // Until then, persistLocation saves nothing.
    vehicleRepository.loadForVehicle(new Repository.PairCallback<Vehicle, VehicleLocation>() {
      @Override
      public void onSuccess(Vehicle vehicle, VehicleLocation vehicleLocation) {
        ChooseLocationPresenter.this.vehicle = vehicle;
      }

      @Override
      public void onError(Throwable t) {
        Timber.e(t, "Error loading vehicle from repository");
      }
    });
  }

  /**
   * Returns null both in new-location mode and when the id is not in the list, so loadLocations
   * treats a missing location like a new one. For example, id 7 against a list holding ids 3 and 5
   * gives null.
   */
  private Location findSelectedLocation(final List<Location> locations) {
    if (locationId == -1) {
      return null;
    }
    for (Location location : locations) {
      if (location.getId() == locationId) {
        return location;
      }
    }
    return null;
  }

  private void persistLocation(Location location) {
      if (vehicle == null) {
          Timber.w("Vehicle not loaded, location not saved.");
          return;
      }
      // A demo vehicle is never saved. The demo dialog is shown instead.
      if (vehicle.isDemo()) {
          getView().showDemoModeDialog();
          return;
      }

    locationRepository.saveWithCallback(location, new Repository.ResultCallback<Location>() {
      @Override
      public void onSuccess(final Location newLocation) {
        if (isViewAttached()) {
          // The naming screen gets the id from the Location the repository returns, not from the
          // object that was passed in.
          getView().openNameScreen(newLocation.getId());
        }
      }

      @Override
      public void onError(final Throwable throwable) {
        Timber.e(throwable, "Error saving location to repository.");
        if (isViewAttached()) {
          // A failed save closes the screen.
          getView().close();
        }
      }
    });
  }

  private void loadLastVehicleLocation() {
    vehicleRepository.loadCurrent(new Repository.ResultCallback<VehicleLocation>() {
      @Override
      public void onSuccess(VehicleLocation vehicleLocation) {
        // The camera moves only if the vehicle location reports isInDatabase. Otherwise the map
        // keeps its initial view.
        if (isViewAttached() && vehicleLocation.isInDatabase()) {
          getView().moveCamera(vehicleLocation.getLatitude(), vehicleLocation.getLongitude());
        }
      }

      @Override
      public void onError(Throwable throwable) {
        Timber.e(throwable, "Error requesting last vehicle location");
      }
    });
  }

  @Override
  public void loadLocations() {
    locationRepository.loadAllAsync(new Repository.ResultCallback<List<Location>>() {
      @Override
      public void onError(Throwable throwable) {
        Timber.e(throwable, "Error requesting locations from repository.");
      }

      @Override
      public void onSuccess(List<Location> locations) {
        final Location selectedLocation = findSelectedLocation(locations);
        if (selectedLocation == null) {
          if (isViewAttached()) {
            getView().showNewLocationTitle();
            loadLastVehicleLocation();
          }
        } else {
          if (isViewAttached()) {
            getView().moveCamera(selectedLocation.getLatitude(), selectedLocation.getLongitude());
            getView().showMessage(selectedLocation.getName());
            // Removes the selected location from the marker list, which the repository must
            // therefore return as a mutable list. After moveCamera, the overlaid centre marker
            // already marks that spot.
            locations.remove(selectedLocation);
          }
        }
        if (isViewAttached()) {
          getView().showLocations(locations);
        }
      }

    });
  }


  @Override
  public void saveLocation(final double latitude, final double longitude) {
    if (locationId == -1) {
      // The name stays empty here and is entered on the naming screen opened after a successful
      // save.
      final Location location = new Location();
      location.setLatitude(latitude);
      location.setLongitude(longitude);
      location.setActive(true);
      location.setName("");
      location.setDate(new Date());
      persistLocation(location);
    } else {
      // The stored record is reloaded so its other fields are kept and only coordinates and date
      // change.
      locationRepository.loadAsync(locationId, new Repository.ResultCallback<Location>() {
        @Override
        public void onSuccess(final Location location) {
          location.setLatitude(latitude);
          location.setLongitude(longitude);
          location.setDate(new Date());
          persistLocation(location);
        }

        @Override
        public void onError(final Throwable throwable) {
          // If the location can't be loaded, the screen closes without saving.
          Timber.e(throwable, "Error requesting location from repository.");
          if (isViewAttached()) {
            getView().close();
          }
        }
      });
    }
  }

  @Override
  public void setLocationId(long locationId) {
    // Must be called before loadLocations or saveLocation. Until then the default of -1 applies.
    this.locationId = locationId;
  }
}
