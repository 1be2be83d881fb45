package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository.ResultCallback;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.Location;

import java.util.List;
import java.util.concurrent.Callable;

public class LocationDataSource extends BaseDao<Location> {

    LocationDataSource(b.b.a.d_2 databaseProvider){
        super(databaseProvider, Location.class);
    }

    /**
     * The lookup runs only when call() is invoked, not when the Callable is created.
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

    /**
     * A missing id yields a new Location, never null.
     */
    public Location getById(long id) {
        Location location = getStore().b(createEntity()).a(id).b();
        return location == null ? new Location() : location;
    }

    /**
     * callback receives the same non-null fallback as getById when no Location is stored.
     */
    public void loadAsync(final long id, final ResultCallback<Location> callback) {

        g.e_2.a(createLocationCallable(id))
                .b(g.h.a_2.c())
                .a(g.a.b.a_2.a())
                .a(new ResultSubscriber<Location>(callback));
    }

    /**
     * The list comes from getCurrentId and reaches callback through ResultSubscriber.
     */
    public void loadAllAsync(final ResultCallback<List<Location>> callback) {

        g.e_2.a(createLocationsCallable())
                .b(g.h.a_2.c())
                .a(g.a.b.a_2.a())
                .a(new ResultSubscriber<List<Location>>(callback));
    }

    public List<Location> getCurrentId() {
        return getStore().b(createEntity()).c();
    }
}
