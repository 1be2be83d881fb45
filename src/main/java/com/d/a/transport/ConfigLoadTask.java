/*
 * Runs on a background task to write one boolean setting into the SessionManager's config. On
 * success it returns a Pair of the config name and that config's current setting. On failure it
 * marks itself failed and returns null. getType tags it as SET_CONFIG_SETTING.
 */
package com.d.a.transport;

import android.util.Pair;

class ConfigLoadTask extends BaseTask<Object> {
    final SessionManager sessionManager;
    final String configName;

    final String configKey;
    final boolean enabled;

    protected ConfigLoadTask(final String configName, final String configKey, final boolean enabled, final SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.configName = configName;
        this.configKey = configKey;
        this.enabled = enabled;
    }

    @Override
    protected TaskQueue.OperationType getType() {
        return TaskQueue.OperationType.SET_CONFIG_SETTING;
    }

    @Override
    protected Object runInBackground() throws Exception {
        final boolean setSuccess = this.sessionManager.getConfig().setSetting(this.configName, this.configKey, this.enabled);

        if (setSuccess) {
            // Reads the setting back by name only, so the Pair carries whatever the config now
            // holds.
            return new Pair<String, Object>(this.configName, this.sessionManager.getConfig().getSetting(this.configName));
        }

        markFailed();

        return null;
    }

}
