/*
 * Finds the MalfunctionGroup stored for a vehicle, either synchronously through getByVehicleId or
 * through loadByVehicleIdAsync. The async path runs the same lookup on the io scheduler and passes
 * the result to the callback on the Android main thread via ResultSubscriber. getCurrentId, by
 * contrast, writes a group for vehicle 0 and returns nothing.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.MalfunctionGroup;

import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MalfunctionGroupDataSource extends BaseDao<MalfunctionGroup> {


    MalfunctionGroupDataSource(DatabaseCompartment databaseProvider) {
        super(databaseProvider, MalfunctionGroup.class);
    }

    private Callable<MalfunctionGroup> createFindCallable(final long vehicleId) {
        return new Callable<MalfunctionGroup>() {
            @Override
            public MalfunctionGroup call() throws Exception {
                return getByVehicleId(vehicleId);
            }
        };
    }


    /**
     * Matches the mVehicleId column against the id passed as a string and keeps only the first
     * row. If nothing matches, a new group carrying just the vehicle id comes back, so the result
     * is never null.
     */
    public MalfunctionGroup getByVehicleId(long vehicleId) {
        MalfunctionGroup malfunctionGroup = getStore().query(createEntity())
                .withSelection("mVehicleId=?", String.valueOf(vehicleId))
                .limit(1)
                .get();
        if (malfunctionGroup == null) {
            malfunctionGroup = new MalfunctionGroup();
            malfunctionGroup.setVehicleId(vehicleId);
        }
        return malfunctionGroup;
    }


    public void loadByVehicleIdAsync(long vehicleId, final ResultCallback<MalfunctionGroup> callback) {
        Observable.fromCallable(createFindCallable(vehicleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<MalfunctionGroup>(callback));
    }

    public void getCurrentId() {
        MalfunctionGroup malfunctionGroup = new MalfunctionGroup();
        malfunctionGroup.setId(0L);
        malfunctionGroup.setVehicleId(0L);
        // A new Java byte array is zero-filled, and every MalfunctionIndex is given this same
        // 13-byte array instance.
        byte[] mockMalfunctionIndicator = new byte[13];
        for (MalfunctionGroup.MalfunctionIndex index : MalfunctionGroup.MalfunctionIndex.values()) {
            malfunctionGroup.setMalfunctionIndicator(index, mockMalfunctionIndicator);
        }
        saveAsync(malfunctionGroup);
    }


}
