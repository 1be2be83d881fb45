/*
 * Wraps one private SharedPreferences file, named by the caller, with string helpers. Writes use
 * commit, which returns only after the write completes. hasValue and getStringOrNull treat a
 * stored empty string the same as a missing key.
 */
package com.d.a.transport;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

class PrefStore {
    private SharedPreferences prefs;

    protected PrefStore(String name, Context context) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected Map<String, String> getAllEntries() {
        // Every stored value is turned into text with String.valueOf, so non-string entries come
        // back in their string form.
        Map<String, ?> prefsMap = prefs.getAll();
        Map<String, String> stringMap = new HashMap<String, String>();
        for(Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            stringMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return stringMap;
    }

    protected void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    protected boolean hasValue(String key) {
        return !prefs.getString(key, "").equals("");
    }

    protected String getStringOrNull(String key) {
        String value = prefs.getString(key, "");
        return value.equals("") ? null : value;
    }

    protected String getStringOrDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

}
