// Stand-in for nl.littlerobots.cupboard.tools.sqlcipher.SQLCipherCupboardDatabase (cupboard-tools, not
// served here): Cupboard's CupboardDatabase over a SQLCipher database, each call handed on to it.
package nl.littlerobots.cupboard.tools.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import nl.qbusict.cupboard.CupboardDatabase;

public class SQLCipherCupboardDatabase implements CupboardDatabase {

    private final SQLiteDatabase database;

    public SQLCipherCupboardDatabase(final SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public long insertOrThrow(final String table, final String nullColumnHack, final ContentValues values) {
        return database.insertOrThrow(table, nullColumnHack, values);
    }

    @Override
    public long replaceOrThrow(final String table, final String nullColumnHack, final ContentValues values) {
        return database.replaceOrThrow(table, nullColumnHack, values);
    }

    @Override
    public int update(final String table, final ContentValues values, final String whereClause, final String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    @Override
    public Cursor query(final boolean distinct, final String table, final String[] columns, final String selection,
                        final String[] selectionArgs, final String groupBy, final String having, final String orderBy,
                        final String limit) {
        return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    @Override
    public Cursor rawQuery(final String sql, final String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    @Override
    public int delete(final String table, final String whereClause, final String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void yieldIfContendedSafely() {
        database.yieldIfContendedSafely();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void execSQL(final String sql) {
        database.execSQL(sql);
    }
}
