// Stand-in for the analytics SDK core's configuration (com.d.a.transport, outside code not served
// here): loads the ConfigKey values from the app's resources (values/strings_stubs.xml holds the
// collector and remote-config URLs), applies the settings stored by earlier remote-config polls, and
// tells its observers (with the ConfigKey) when a setting changes.
package com.d.a.transport;

import android.content.Context;
import android.content.res.Resources;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

class Config extends Observable {

    private final Context context;
    /** Settings changed at run time with persist set (remote config), applied again on load. */
    private final PrefStore storedSettings;

    protected Config(Context context) {
        this.context = context;
        this.storedSettings = new PrefStore("WTConfigSettings", context);
    }

    /**
     * Throws when a resource holds a bad value or when the collector URL is missing.
     */
    protected void load() throws Exception {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        for (ConfigKey key : ConfigKey.values()) {
            key.reset();
            String text = readResource(resources, packageName, key.getName());
            if (text != null) {
                key.setValue(key.parse(text));
            }
        }
        for (Map.Entry<String, String> entry : storedSettings.getAllEntries().entrySet()) {
            ConfigKey key = ConfigKey.forName(entry.getKey());
            if (key != null) {
                try {
                    key.setValue(key.parse(entry.getValue()));
                } catch (RuntimeException e) {
                    DebugLog.error("Ignoring stored setting " + entry.getKey(), e);
                }
            }
        }
        if (StringUtil.isEmpty(ConfigKey.DC_URL.getStringValue())) {
            throw new IllegalStateException("Missing resource " + ConfigKey.DC_URL.getName());
        }
    }

    private static String readResource(Resources resources, String packageName, String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id != 0) {
            return resources.getString(id);
        }
        id = resources.getIdentifier(name, "bool", packageName);
        if (id != 0) {
            return String.valueOf(resources.getBoolean(id));
        }
        id = resources.getIdentifier(name, "integer", packageName);
        if (id != 0) {
            return String.valueOf(resources.getInteger(id));
        }
        return null;
    }

    /**
     * Every setting by its resource name.
     */
    protected Map<String, Object> getValues() {
        Map<String, Object> values = new HashMap<String, Object>();
        for (ConfigKey key : ConfigKey.values()) {
            values.put(key.getName(), key.getValue());
        }
        return values;
    }

    /**
     * The value of the setting with this resource name, or null for an unknown name.
     */
    protected Object getSetting(String name) {
        ConfigKey key = ConfigKey.forName(name);
        return key == null ? null : key.getValue();
    }

    /**
     * Changes a setting and notifies the observers. With persist, the value is stored and outlives
     * a restart. Returns false for an unknown name or a value of the wrong type.
     */
    protected boolean setSetting(String name, String value, boolean persist) {
        ConfigKey key = ConfigKey.forName(name);
        if (key == null || value == null) {
            DebugLog.debug("Unknown setting: " + name);
            return false;
        }
        try {
            key.setValue(key.parse(value));
        } catch (RuntimeException e) {
            DebugLog.error("Bad value for " + name + ": " + value, e);
            return false;
        }
        if (persist) {
            storedSettings.putString(name, value);
        }
        setChanged();
        notifyObservers(key);
        return true;
    }

    protected URL getCollectorUrl() throws MalformedURLException {
        return new URL(ConfigKey.DC_URL.getStringValue());
    }

    /**
     * The remote-config URL with the known config version and the (already encoded) metadata
     * query appended; null when the URL is missing or malformed.
     */
    protected URL getRcsUrl(String version, String meta) {
        String base = ConfigKey.RCS_URL.getStringValue();
        if (StringUtil.isEmpty(base)) {
            DebugLog.error("Missing resource " + ConfigKey.RCS_URL.getName());
            return null;
        }
        try {
            StringBuilder url = new StringBuilder(base);
            url.append(base.indexOf('?') < 0 ? '?' : '&');
            url.append("rcs.version=").append(URLEncoder.encode(version, "UTF-8"));
            if (!StringUtil.isEmpty(meta)) {
                url.append('&').append(meta);
            }
            return new URL(url.toString());
        } catch (Exception e) {
            DebugLog.error("Bad remote config URL: " + base, e);
            return null;
        }
    }
}
