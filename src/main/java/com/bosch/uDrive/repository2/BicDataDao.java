package com.bosch.uDrive.repository2;

import com.bosch.uDrive.model.BicData;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;

import java.util.concurrent.Callable;

public class BicDataDao extends BaseDao<BicData> {

    BicDataDao(b.b.a.d_2 dataStore) {
        super(dataStore, BicData.class);
    }

    private Callable<BicData> callableById(final long vehicleId) {
        return new Callable<BicData>() {
            @Override
            public BicData call() {
                return findById(vehicleId);
            }
        };
    }

    /**
     * Matches on mVehicleId, not the row id, with no ordering. With no match it returns a new,
     * unsaved BicData whose vehicle id is set to the one requested.
     */
    public BicData findById(long vehicleId) {
        BicData data = getStore().b(createEntity())
                .a("mVehicleId=?", String.valueOf(vehicleId))
                .a(1)
                .b();
        if (data == null) {
            data = new BicData();
            data.setVehicleId(vehicleId);
        }

        return data;
    }

    public void loadById(long vehicleId, Repository.ResultCallback<BicData> listener) {
        g.e_2.a(callableById(vehicleId))
                .b(g.h.a_2.c())
                .a(g.a.b.a_2.a())
                .a(new BaseDao.ResultSubscriber<>(listener));
    }

}
