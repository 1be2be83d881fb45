package com.bosch.uDrive.repository2;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.data.database.BaseDao;
import com.bosch.uDrive.model.UserData;

import java.util.concurrent.Callable;

/**
 * Data Source Implementation for UserData
 */
public class UserDataDataSource extends BaseDao<UserData> {
    /**
     * The constructor of the UserDataDataSource.
     *
     * @param provider the database to store user data
     */
    UserDataDataSource(b.b.a.d_2 provider) {
        super(provider, UserData.class);
    }

    /**
     * Defers getCurrentId so that loadAsync can run it later.
     */
    private Callable<UserData> loadCallable() {
        return new Callable<UserData>() {
            @Override
            public UserData call() throws Exception {
                return getCurrentId();
            }
        };
    }


    public void loadAsync(final Repository.ResultCallback<UserData> callback) {
        g.e_2.a(loadCallable())
                .b(g.h.a_2.c())
                .a(g.a.b.a_2.a())
                .a(new ResultSubscriber<>(callback));
    }

    /**
     * Never returns null. When nothing is stored, a new UserData with id 0 is returned, and it is
     * not saved here.
     */
    public UserData getCurrentId() {
        UserData userData = getStore().b(createEntity())
                .a(0L)
                .b();

        if (userData == null) {
            userData = new UserData();
            userData.setId(0L);
        }
        return userData;
    }
}
