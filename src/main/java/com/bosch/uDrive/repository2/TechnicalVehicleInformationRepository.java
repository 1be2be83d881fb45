/*
 * Binds TechnicalVehicleInformation objects to vehicles by implementing the
 * VehicleObjectRepository hooks on top of TechnicalVehicleInformationDataSource. getById and
 * getByVehicleId both treat their argument as a vehicle id and call loadForVehicle. loadAsync,
 * persistAsync, prepare and store forward to the data source's loadAsync, saveWithCallback, put
 * and saveAsync.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.model.TechnicalVehicleInformation;

public class TechnicalVehicleInformationRepository  extends VehicleObjectRepository<TechnicalVehicleInformation> {
    private final TechnicalVehicleInformationDataSource repository3;

    TechnicalVehicleInformationRepository(VehicleManager vehicleStore,
                                          TechnicalVehicleInformationDataSource repository3) {
        super(vehicleStore, repository3);
        this.repository3 = repository3;
    }

    @Override
    public TechnicalVehicleInformation createEntity() {
        return newInformation();
    }

    public TechnicalVehicleInformation newInformation() {
        return new TechnicalVehicleInformation();
    }

    TechnicalVehicleInformation getByVehicleId(long vehicleId) {
        return repository3.loadForVehicle(vehicleId);
    }

    /**
     * The base class calls this with a vehicle id, so the parameter is passed on unchanged as one.
     */
    @Override
    TechnicalVehicleInformation getById(long vehicleId) {
        return getByVehicleId(vehicleId);
    }

    @Override
    TechnicalVehicleInformation prepare(TechnicalVehicleInformation object) {
        return merge(object);
    }

    /**
     * Goes through persist, which passes no callback, so callers of save get no result or error
     * back.
     */
    @Override
    void store(TechnicalVehicleInformation object) {
        persist(object);
    }

    @Override
    void loadAsync(long vehicleId, ResultCallback<TechnicalVehicleInformation> callback) {
        repository3.loadAsync(vehicleId, callback);
    }


    void persist(TechnicalVehicleInformation technicalVehicleInformation) {
        repository3.saveAsync(technicalVehicleInformation);

    }

    @Override
    void persistAsync(TechnicalVehicleInformation information,
                      ResultCallback<TechnicalVehicleInformation> callback) {
        repository3.saveWithCallback(information, callback);
    }

    /**
     * Used by prepare, whose return value bindToVehicle discards.
     */
    TechnicalVehicleInformation merge(TechnicalVehicleInformation information) {
        return repository3.put(information);
    }
}
