/*
 * Runs one remote-config poll. When the connection gate allows, it builds a query from stored
 * preferences and device parameters, fetches settings with an HTTP GET, applies any returned
 * values to the tracker, and records the config version and a hash of the query in PrefStore. The
 * stored hash lets the next poll flag whether the metadata changed. The stored version goes into
 * the request URL.
 */
package com.d.a.transport;

import android.content.Context;

import java.net.URL;
import java.util.Map;

class RcsPollTask extends BaseTask {

    private final ConnectionGate connectionGate;
    private final Config settings;
    private final SessionManager tracker;
    private final Context context;

    private final PrefStore prefStore;

    protected RcsPollTask(SessionManager tracker, Context context, Config settings, ConnectionGate connectionGate, PrefStore prefStore) {
        this.tracker = tracker;
        this.context = context;
        this.settings = settings;
        this.connectionGate = connectionGate;
        this.prefStore = prefStore;
    }

    public Void poll() {
        try {
            if (connectionGate.canSend()) {
                // Flag the request when the metadata differs from the last stored hash
                String meta = buildQuery();
                boolean metaChanged = hashChanged(meta);
                // For example, meta "a=1" with a changed hash gives "a=1&rcs.metaChanged=1", and
                // an empty meta gives just "rcs.metaChanged=1".
                String metaChangedFlag = metaChanged ? (meta.length() > 0 ? "&" : "") + "rcs.metaChanged=1" : "";
                RemoteConfig remoteConfig = fetchConfig(meta + metaChangedFlag);
                if (remoteConfig != null) applyConfig(remoteConfig);
                // The hash is saved even when the fetch returned null. It is not saved when an
                // exception skips this line.
                saveHash(meta);
            }
        } catch (Exception e) {
            DebugLog.error("Unable to run RCS poll task", e);
        }
        return null;
    }

    protected URL buildUrl(String meta) {
        // "0" is sent as the version until a config has been applied.
        return settings.getRcsUrl(prefStore.getStringOrDefault("remoteConfigVersion", "0"), meta);
    }

    protected void applyConfig(RemoteConfig remoteConfig) {
        // version is null when RemoteConfig failed before reading it, and then nothing is applied.
        // The version is stored only after every entry has gone through tracker.setConfigValue.
        if (remoteConfig.getVersion() != null && remoteConfig.getConfig() != null) {
            for (Map.Entry<String, String> entry : remoteConfig.getConfig().entrySet()) {
                tracker.setConfigValue(entry.getKey(), entry.getValue(), true);
            }
            prefStore.putString("remoteConfigVersion", remoteConfig.getVersion());
        }
    }

    @Override
    protected boolean isReady() {
        return true;
    }

    protected boolean hashChanged(String meta) {
        // Compares the saved text with String.valueOf of meta's hashCode. When nothing is saved
        // yet, "0" stands in for the saved hash.
        return !prefStore.getStringOrDefault("previousMetaDataHash", "0").equals(String.valueOf(meta.hashCode()));
    }

    @Override
    protected Object runInBackground() throws Exception {
        return poll();
    }

    protected void saveHash(String meta) {
        prefStore.putString("previousMetaDataHash", String.valueOf(meta.hashCode()));
    }

    protected RemoteConfig fetchConfig(String meta) {
        URL url = buildUrl(meta);
        HttpSender.HttpResponse response = tracker.getHttpSender().doGet(url);
        // Only status 200 counts; a null response or any other code gives null.
        if (response != null && response.getStatusCode() == 200) {
            return new RemoteConfig(response.getBody());
        }
        return null;
    }

    protected String buildQuery() {
        QueryParams queryParams = new QueryParams();
        // Preferences are added before device parameters. Because QueryParams keeps the first
        // value for a key, a stored entry wins over a device parameter with the same key in any
        // case. The two bookkeeping keys are removed, so they never enter the metadata or its
        // hash.
        queryParams.putAll(prefStore.getAllEntries());
        queryParams.removeValue("remoteConfigVersion");
        queryParams.removeValue("previousMetaDataHash");
        Map<String, String> deviceParams = DeviceParams.buildParams(context);
        queryParams.putAll(deviceParams);
        return queryParams.toQueryString();
    }
}
