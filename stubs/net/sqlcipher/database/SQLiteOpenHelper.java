// Stand-in for net.sqlcipher.database.SQLiteOpenHelper (SQLCipher for Android, see SQLiteDatabase here):
// opens, creates and upgrades the named database through android.database.sqlite.SQLiteOpenHelper and
// hands the subclass's onCreate/onUpgrade the wrapped database. The key is not used for encryption.
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper helper;
    private SQLiteDatabase database;

    public SQLiteOpenHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory,
                            final int version) {
        // The factory argument is ignored and null is passed on, unlike SQLCipher, which uses a
        // given factory to make the database's cursors.
        helper = new android.database.sqlite.SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(final android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(final android.database.sqlite.SQLiteDatabase db, final int oldVersion,
                                  final int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(wrap(db), oldVersion, newVersion);
            }
        };
    }

    private synchronized SQLiteDatabase wrap(final android.database.sqlite.SQLiteDatabase db) {
        if (database == null || !database.wraps(db)) {
            database = new SQLiteDatabase(db);
        }
        return database;
    }

    /**
     * Opens (creating or upgrading it first when needed) the database; the same open database is
     * returned on every call.
     */
    public synchronized SQLiteDatabase getWritableDatabase(final String password) {
        return wrap(helper.getWritableDatabase());
    }

    public abstract void onCreate(SQLiteDatabase database);

    public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);
}
