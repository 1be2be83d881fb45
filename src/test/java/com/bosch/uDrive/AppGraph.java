/*
 * Test helpers that reach the app's component and database and block until asynchronous work is
 * done. get() waits for the start's settings writes before it hands out the component. rows,
 * number and exec open the app's SQLite file directly. stored and result turn asynchronous reads
 * into plain return values. All waiting goes through until, which idles the main looper in a
 * polling loop.
 */
package com.bosch.uDrive;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.bosch.uDrive.data.Repository;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import static org.junit.Assert.assertFalse;

/** The running app's component graph, and waits for the data layer's io and main-thread work. */
public final class AppGraph {

    private AppGraph() {
    }

    /**
     * The app's start writes the default settings row on the io thread, once for each of its reads
     * that found none; this waits until the last of those writes has landed.
     */
    public static AppComponent get() {
        // The row count alone isn't enough: once the first defaults row has landed, further
        // default saves queued by the start may still be pending.
        until(() -> rows("AppSettings") == 1 && !TestBoschLemApplication.startWorkPending());
        return AppTestSupport.component();
    }

    /** Rows of a model's table, read past the data layer. */
    public static long rows(String table) {
        // The table name is concatenated into the SQL as it is given, so it must be a plain table
        // name.
        return number("SELECT count(*) FROM " + table);
    }

    /** A number read from the app's database past the data layer. */
    public static long number(String query, String... args) {
        // Opens a new connection on each call and closes it through try-with-resources. Mode 0 is
        // Context.MODE_PRIVATE.
        try (SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("bosch-lem.db", 0, null)) {
            return DatabaseUtils.longForQuery(db, query, args);
        }
    }

    /**
     * A settings row as stored. A first read that finds no row queues the defaults' save on the io
     * thread; this waits for it to land, so a change put afterwards can't be overwritten by it.
     */
    public static <T> T stored(Supplier<T> read, String table) {
        // This first value is thrown away. The read only triggers the defaults' save, and the
        // value it returns may be the unsaved defaults.
        read.get();
        until(() -> rows(table) == 1);
        return read.get();
    }

    /** Lets the main looper run until the condition holds (the io thread works meanwhile). */
    public static void until(BooleanSupplier condition) {
        AppTestSupport.await(condition);
    }

    /** Changes rows past the data layer, as rows written by other means would stand. */
    public static void exec(String sql, Object... args) {
        try (SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("bosch-lem.db", 0, null)) {
            db.execSQL(sql, args);
        }
    }

    /** Runs an asynchronous call and returns what its callback got; an error fails the test. */
    public static <T> T result(Consumer<Repository.ResultCallback<T>> call) {
        // The array length records the outcome: one element means success (the value, which may be
        // null), two mean an error. A null success value therefore still differs from "no callback
        // yet".
        final AtomicReference<Object[]> got = new AtomicReference<>();
        call.accept(new Repository.ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                got.set(new Object[]{data});
            }

            @Override
            public void onError(Throwable error) {
                got.set(new Object[]{error, error});
            }
        });
        until(() -> got.get() != null);
        // On failure, the message shows the error held in element 0.
        assertFalse("failed: " + got.get()[0], got.get().length == 2);
        //noinspection unchecked
        return (T) got.get()[0];
    }
}
