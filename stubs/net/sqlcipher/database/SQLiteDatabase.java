// Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher for Android; the served AAR's native code
// loads only on Android): the members the app and Cupboard's SQLCipher adapter call, handed on to
// android.database.sqlite.SQLiteDatabase. Nothing is encrypted here: the key opens the plain database.
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase database;

    SQLiteDatabase(final android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    boolean wraps(final android.database.sqlite.SQLiteDatabase database) {
        return this.database == database;
    }

    /**
     * SQLCipher loads its native libraries here; the platform's SQLite needs none.
     */
    public static void loadLibs(final Context context) {
    }

    public long insertOrThrow(final String table, final String nullColumnHack, final ContentValues values) {
        return database.insertOrThrow(table, nullColumnHack, values);
    }

    public long replaceOrThrow(final String table, final String nullColumnHack, final ContentValues initialValues) {
        return database.replaceOrThrow(table, nullColumnHack, initialValues);
    }

    public int update(final String table, final ContentValues values, final String whereClause, final String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public Cursor query(final boolean distinct, final String table, final String[] columns, final String selection,
                        final String[] selectionArgs, final String groupBy, final String having, final String orderBy,
                        final String limit) {
        return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor rawQuery(final String sql, final String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public int delete(final String table, final String whereClause, final String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public boolean yieldIfContendedSafely() {
        return database.yieldIfContendedSafely();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void execSQL(final String sql) {
        database.execSQL(sql);
    }

    /**
     * The type of the open helper's factory argument; the app passes null.
     */
    public interface CursorFactory {
    }
}
