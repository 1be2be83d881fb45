// Stand-in for the analytics SDK core's event store (com.d.a.transport, outside code not served here):
// keeps each recorded event, as its query string, in a small SQLite table until EventUploader has sent
// it.
package com.d.a.transport;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

class EventRecorder {

    private static final String TABLE = "events";

    /**
     * One stored event: its row id and its query string.
     */
    static class StoredEvent {
        final long id;
        final String query;

        StoredEvent(long id, String query) {
            this.id = id;
            this.query = query;
        }
    }

    private final SQLiteOpenHelper helper;

    /**
     * The settings are read through ConfigKey; config is taken for the caller's convenience.
     */
    protected EventRecorder(Context context, Config config) {
        helper = new SQLiteOpenHelper(context, "WTEventStore.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, query TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    protected synchronized void record(QueryParams event) {
        ContentValues values = new ContentValues();
        values.put("query", event.toQueryString());
        helper.getWritableDatabase().insert(TABLE, null, values);
        DebugLog.debug("Event recorded: " + event);
    }

    /**
     * The oldest stored events, at most limit, oldest first.
     */
    protected synchronized List<StoredEvent> peek(int limit) {
        List<StoredEvent> events = new ArrayList<StoredEvent>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"_id", "query"},
                null, null, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    protected synchronized void remove(List<StoredEvent> events) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (StoredEvent event : events) {
                db.delete(TABLE, "_id = ?", new String[]{String.valueOf(event.id)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
