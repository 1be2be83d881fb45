/*
 * Loads the configuration in the background, hands it to the host with setConfig and returns its
 * values map. On any load failure it logs where the resource is expected, shuts the host down and
 * rethrows, so the task's caller also sees the failure.
 */
package com.d.a.transport;

import java.util.Map;

class ConfigLoadTask2 extends BaseTask {

    final SessionManager host;

    protected ConfigLoadTask2(SessionManager host) {
        this.host = host;
    }

    @Override
    protected TaskQueue.OperationType getType() {
        return TaskQueue.OperationType.LOAD_CONFIG;
    }

    protected Map<String, Object> loadConfig() throws Exception {
        try {
            Config config = new Config(host.getContext());
            config.load();

            host.setConfig(config);
            return config.getValues();
        } catch(Exception exception) {
            DebugLog.error("Unable to load: \"/res/values/webtrends.xml\" You may " +
                    "have a misconfigured or missing \"webtrends.xml\"");
            host.shutdown();
            throw exception;
        }
    }

    @Override
    protected Object runInBackground() throws Exception {
        return loadConfig();
    }
}
