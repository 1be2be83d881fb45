/*
 * Loads the single UserData record, which is kept under id 0. getCurrentId reads that row or
 * builds a new object with id 0, and loadAsync runs the same read on the RxJava io scheduler and
 * delivers the result on the Android main thread.
 */
package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.UserData;

import java.util.concurrent.Callable;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Data Source Implementation for UserData
 */
public class UserDataDataSource extends BaseDao<UserData> {
    /**
     * The constructor of the UserDataDataSource.
     *
     * @param provider the database to store user data
     */
    UserDataDataSource(DatabaseCompartment provider) {
        super(provider, UserData.class);
    }

    private Callable<UserData> loadCallable() {
        return new Callable<UserData>() {
            @Override
            public UserData call() throws Exception {
                return getCurrentId();
            }
        };
    }


    public void loadAsync(final Repository.ResultCallback<UserData> callback) {
        Observable.fromCallable(loadCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<>(callback));
    }

    public UserData getCurrentId() {
        // byId(0L) fetches the row whose id is 0, or null when that row is absent.
        UserData userData = getStore().query(createEntity())
                .byId(0L)
                .get();

        if (userData == null) {
            userData = new UserData();
            // Setting id 0 keeps the new object tied to the same row that the query looks up.
            userData.setId(0L);
        }
        return userData;
    }
}
