/*
 * Runs startup work for the vehicle. start asks six data sources for their current id, then loads
 * the vehicle with id 0L. When the load succeeds, it adds two in-app messages for that vehicle
 * through the message repository; a failed load only produces a debug log entry.
 */
package com.bosch.uDrive.startup;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.BatteryDataDao;
import com.bosch.uDrive.repository2.HMISettingsStore;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.MalfunctionGroupDataSource;
import com.bosch.uDrive.repository2.TechnicalVehicleInformationDataSource;
import com.bosch.uDrive.repository2.TripInfoDataSource;
import com.bosch.uDrive.repository2.VehicleDao;
import com.bosch.uDrive.repository2.VehicleStateDao;
import timber.log.Timber;

public class VehicleStartupTask {

    private final BatteryDataDao service;
    private final VehicleDao vehicleDao;
    private final VehicleStateDao vehicleStateDao;
    private final InAppMessageRepository messageSender;
    private final TechnicalVehicleInformationDataSource technicalInfoDataSource;
    private final TripInfoDataSource tripInfoDataSource;
    private final MalfunctionGroupDataSource malfunctionGroupDataSource;
    private final HMISettingsStore hmiSettingsStore;

    /**
     * Package-private; VehicleStartupTaskFactory in the same package builds it.
     */
    VehicleStartupTask(BatteryDataDao service, VehicleDao vehicleDao,
                       VehicleStateDao vehicleStateDao, InAppMessageRepository messageSender,
                       TechnicalVehicleInformationDataSource technicalInfoDataSource,
                       TripInfoDataSource tripInfoDataSource,
                       MalfunctionGroupDataSource malfunctionGroupDataSource,
                       HMISettingsStore hmiSettingsStore) {
        this.service = service;
        this.vehicleDao = vehicleDao;
        this.vehicleStateDao = vehicleStateDao;
        this.messageSender = messageSender;
        this.technicalInfoDataSource = technicalInfoDataSource;
        this.tripInfoDataSource = tripInfoDataSource;
        this.malfunctionGroupDataSource = malfunctionGroupDataSource;
        this.hmiSettingsStore = hmiSettingsStore;
    }



    public void start() {


        // The sources are queried in this fixed order before the load starts, and the returned ids
        // are not kept.
        service.getCurrentId();
        vehicleStateDao.getCurrentId();
        technicalInfoDataSource.getCurrentId();
        tripInfoDataSource.getCurrentId();
        malfunctionGroupDataSource.getCurrentId();
        hmiSettingsStore.getCurrentId();


        // The two messages are added only from onSuccess, state-happy-again first and then
        // charging, both for the loaded vehicle.
        vehicleDao.loadById(0L, new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle vehicle) {
                messageSender.add(InAppMessage2.MESSAGE_STATE_HAPPY_AGAIN, vehicle);
                messageSender.add(InAppMessage2.MESSAGE_VEHICLE_CHARGING, vehicle);
            }
            @Override
            public void onError(Throwable throwable) {
                // Errors are logged at debug level and not rethrown, so a failed load is not
                // reported to the caller of start.
                Timber.d(throwable);
            }
        });
    }
}
