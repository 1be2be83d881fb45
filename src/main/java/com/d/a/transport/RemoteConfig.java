/*
 * Parses a remote-config JSON reply of the form {"version": ..., "config": {key: value, ...}} into
 * a version string and a string map. Parse errors are logged, not thrown. version stays null if it
 * could not be read, and config keeps the entries added before any failure.
 */
package com.d.a.transport;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

class RemoteConfig {
    private final Map<String, String> config = new HashMap<String, String>();
    private String version = null;

    protected RemoteConfig(String jsonString) {
        try {
            JSONObject rcsResponse = new JSONObject(jsonString);
            this.version = rcsResponse.getString("version");
            JSONObject operations = rcsResponse.getJSONObject("config");
            Iterator<String> operationKeys = operations.keys();
            while (operationKeys.hasNext()) {
                String operationKey = operationKeys.next();
                this.config.put(operationKey, operations.getString(operationKey));
            }
        } catch (Exception e) {
            DebugLog.error("Error parsing RCS response", e);
        }
    }

    protected String getVersion() {
        return this.version;
    }

    protected Map<String, String> getConfig() {
        return this.config;
    }
}
