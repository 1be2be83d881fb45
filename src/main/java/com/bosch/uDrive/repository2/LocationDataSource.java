/*
 * Reads Location rows from the database either synchronously or through a callback. The two
 * private Callable builders wrap getById and getCurrentId, so loadAsync and loadAllAsync can run
 * them with Observable.fromCallable on the io scheduler. They then deliver the outcome, via
 * ResultSubscriber, to the callback on the Android main thread. The synchronous methods query on
 * the caller's thread.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.Location;

import java.util.List;
import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LocationDataSource extends BaseDao<Location> {

    LocationDataSource(DatabaseCompartment databaseProvider){
        super(databaseProvider, Location.class);
    }

    /**
     * id is final so the anonymous Callable can capture it; the lookup happens later on the io
     * thread.
     */
    private Callable<Location> createLocationCallable(final long id) {

        return new Callable<Location>() {
            @Override
            public Location call() throws Exception {

                return getById(id);
            }
        };
    }

    private Callable<List<Location>> createLocationsCallable() {

        return new Callable<List<Location>>() {
            @Override
            public List<Location> call() throws Exception {

                return getCurrentId();
            }
        };
    }

    public Location getById(long id) {
        Location location = getStore().query(createEntity()).byId(id).get();
        // An absent row yields a fresh Location instead of null, so this method never returns null
        // and callers cannot tell missing from empty by a null check.
        return location == null ? new Location() : location;
    }

    public void loadAsync(final long id, final ResultCallback<Location> callback) {

        Observable.fromCallable(createLocationCallable(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Location>(callback));
    }

    public void loadAllAsync(final ResultCallback<List<Location>> callback) {

        Observable.fromCallable(createLocationsCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<Location>>(callback));
    }

    /**
     * Lists every stored Location with no selection or limit.
     */
    public List<Location> getCurrentId() {
        return getStore().query(createEntity()).list();
    }
}
