/*
 * Base class that ties one stored object per vehicle to the vehicle currently active in
 * VehicleManager. Public methods first resolve a vehicle id, either synchronously through
 * getActiveVehicleId2 or getVehicleIdByAddress, or asynchronously through the manager's callbacks.
 * They then call the abstract hooks that subclasses supply for loading, merging and storing. When
 * no vehicle is known, the caller gets a new empty entity from createEntity instead of an error.
 * Listeners are registered on both the vehicle manager and the object's DAO, so either kind of
 * change reaches them.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ChangeListener;
import com.bosch.uDrive.data.Repository.PairCallback;
import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.model.base.VehicleRepositoryObject;

public abstract class VehicleObjectRepository<T extends VehicleRepositoryObject> {
  private final VehicleManager vehicleStore;
  private final BaseDao<? extends VehicleRepositoryObject> repository;

  VehicleObjectRepository(VehicleManager vehicleStore,
                          BaseDao<? extends VehicleRepositoryObject> repository) {
    this.vehicleStore = vehicleStore;
    this.repository = repository;
  }

  abstract T prepare(T object);

  abstract void loadAsync(long vehicleId, ResultCallback<T> callback);

  /**
   * Before persisting, copies the id of the object already stored for this vehicle, so the save
   * targets that row instead of adding a second one. A load error is forwarded and nothing is
   * saved.
   */
  private void saveWithVehicleId(long vehicleId, final T vehicleObject,
                                 final ResultCallback<T> callback) {
    vehicleObject.setVehicleId(vehicleId);
    loadAsync(vehicleId, new ResultCallback<T>() {
      @Override
      public void onSuccess(T result) {
        if (result != null) {
          vehicleObject.setId(result.getId());
        }
        persistAsync(vehicleObject, callback);
      }

      @Override
      public void onError(Throwable error) {
        callback.onError(error);
      }
    });
  }

  /**
   * Add a listener for vehicle and object changes
   */
  public void addObserver(ChangeListener listener) {
    // removeObserver must be given the same listener to undo both registrations.
    vehicleStore.addListener(listener);
    repository.addObserver(listener);
  }

  public void removeObserver(ChangeListener listener) {
    vehicleStore.removeListener(listener);
    repository.removeObserver(listener);
  }

  /**
   * Saves an object for the active vehicle. If no vehicle id can be determined, the object is not
   * saved and the callback receives a new empty object.
   */
  public void saveForVehicle(final T object, final ResultCallback<T> callback) {
    vehicleStore.getActiveVehicleIdAsync(new ResultCallback<Long>() {
      @Override
      public void onSuccess(Long vehicleId) {
        // No active vehicle: the given object is dropped and an empty entity is reported as
        // success.
        if (vehicleId == null) {
          callback.onSuccess(createEntity());
        } else {
          saveWithVehicleId(vehicleId, object, callback);
        }
      }

      @Override
      public void onError(Throwable error) {
        callback.onError(error);
      }
    });
  }

  public abstract T createEntity();

  public T getCurrent() {
    final Long vehicleId = vehicleStore.getActiveVehicleId2();
    if (vehicleId == null) {
      return createEntity();
    }

    return getById(vehicleId);
  }

  public void loadCurrent(final ResultCallback<T> callback) {
    vehicleStore.getActiveVehicleIdAsync(new ResultCallback<Long>() {
      @Override
      public void onSuccess(Long vehicleId) {
        if (vehicleId == null) {
          callback.onSuccess(createEntity());
        } else {
          loadAsync(vehicleId, callback);
        }
      }

      @Override
      public void onError(Throwable error) {
        callback.onError(error);
      }
    });
  }

  /**
   * Loads the current element for a vehicle.
   * @param callback called with vehicle, object or error.
   */
  public void loadForVehicle(final PairCallback<Vehicle, T> callback) {
    vehicleStore.getActiveVehicleAsync(new ResultCallback<Vehicle>() {
      @Override
      public void onSuccess(final Vehicle vehicle) {
        // vehicle is dereferenced without a null check, so the active-vehicle lookup must supply a
        // non-null Vehicle. For a vehicle not yet in the database, no load runs, and a new Vehicle
        // plus an empty entity are reported.
        if (vehicle.isInDatabase()) {
          loadAsync(vehicle.getId(), new ResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
              callback.onSuccess(vehicle, result);
            }

            @Override
            public void onError(Throwable error) {
              callback.onError(error);
            }
          });
        } else {
          callback.onSuccess(new Vehicle(), createEntity());
        }
      }

      @Override
      public void onError(Throwable error) {
        callback.onError(error);
      }
    });
  }

  public Long getCurrentId() {
    return vehicleStore.getActiveVehicleId2();
  }

  public void bindToVehicle(String vehicleAddress, final T object) {
    final Long vehicleId = vehicleStore.getVehicleIdByAddress(vehicleAddress);
    // An unknown address leaves object untouched. Otherwise the vehicle id and any existing row id
    // are copied in, and prepare runs on the calling thread with its return value discarded.
    if (vehicleId != null) {
      object.setVehicleId(vehicleId);

      T vehicleObject = getById(vehicleId);
      if (vehicleObject != null) {
        object.setId(vehicleObject.getId());
      }

      prepare(object);
    }
  }

  abstract T getById(long vehicleId);

  public void save(T object) {
    store(object);
  }

  abstract void store(T object);

  abstract void persistAsync(final T object, final ResultCallback<T> callback);
}
