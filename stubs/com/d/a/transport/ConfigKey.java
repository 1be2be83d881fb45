// Stand-in for the analytics SDK core's configuration keys (com.d.a.transport, outside code not served
// here). Each key holds its current value (read anywhere through getValue), starting at its default;
// Config.load sets it from the app resource of the same name, and Config.setSetting changes it.
package com.d.a.transport;

enum ConfigKey {
    DEBUG("wt_dc_debug", false),
    /** Collector that the events are posted to. Required. */
    DC_URL("wt_dc_url", ""),
    /** Remote config service that is polled. */
    RCS_URL("wt_dc_rcs_url", ""),
    RCS_ENABLED("wt_dc_rcs_enabled", true),
    RCS_POLL_INTERVAL_MILLIS("wt_dc_rcs_poll_interval_millis", 3600000),
    /** Whether activity start, resume, pause and stop are recorded on their own. */
    ACTIVITY_AUTOMATICS_ENABLED("wt_dc_activity_automatics_enabled", false),
    SEND_INTERVAL_MILLIS("wt_dc_send_interval_millis", 60000),
    SEND_BATCH_SIZE("wt_dc_send_batch_size", 50),
    ONLY_SEND_OVER_WIFI("wt_dc_only_send_over_wifi", false),
    BATTERY_MIN_CHG_PERCENT("wt_dc_battery_min_chg_percent", 5),
    BATTERY_CHECK_MILLIS("wt_dc_battery_check_millis", 300000),
    HTTP_CONNECT_TIMEOUT_MILLIS("wt_dc_http_connect_timeout_millis", 15000),
    HTTP_READ_TIMEOUT_MILLIS("wt_dc_http_read_timeout_millis", 30000),
    MAX_SESSION_MILLIS("wt_dc_max_session_millis", 28800000),
    SESSION_TIMEOUT_MILLIS("wt_dc_session_timeout_millis", 1800000),
    /** Hour offset from GMT, e.g. "-5" or "2". */
    TIMEZONE("wt_dc_timezone", "0"),
    APP_NAME("wt_dc_app_name", ""),
    APP_VERSION("wt_dc_app_version", ""),
    SEND_UNIQUE_ID_ENABLED("wt_dc_send_unique_id_enabled", false);

    private final String name;
    private final Object defaultValue;
    private volatile Object value;

    ConfigKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    protected String getName() {
        return name;
    }

    /**
     * A Boolean, Integer or String, of the same type as the default.
     */
    protected Object getValue() {
        return value;
    }

    protected String getStringValue() {
        return String.valueOf(value);
    }

    protected void setValue(Object value) {
        this.value = value;
    }

    protected void reset() {
        this.value = defaultValue;
    }

    /**
     * Converts text to this key's type; throws NumberFormatException for a bad number.
     */
    protected Object parse(String text) {
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(text.trim());
        }
        if (defaultValue instanceof Integer) {
            return Integer.valueOf(text.trim());
        }
        return text;
    }

    /**
     * The key with this resource name, or null.
     */
    protected static ConfigKey forName(String name) {
        for (ConfigKey key : values()) {
            if (key.name.equals(name)) {
                return key;
            }
        }
        return null;
    }
}
