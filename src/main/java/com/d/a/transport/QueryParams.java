/*
 * A HashMap of string parameters whose keys are stored in lower case, so lookups, removals and
 * containment checks ignore key case. store keeps the first value for a key: a later put with the
 * same key in any case leaves the map unchanged and returns the existing value. parseQueryString
 * fills the map from a query string, and toQueryString renders it back with URL encoding.
 */
package com.d.a.transport;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class QueryParams extends HashMap {

    //Returns the entries as a URL-encoded query string
    protected String toQueryString() {
        // Each accepted pair is prefixed with "&", and the first "&" is cut off afterwards. For
        // example, {a:"1", b:"x y"} gives "a=1&b=x+y", in HashMap iteration order. Pairs with an
        // empty key or value are left out.
        String result;
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : (Set<String>) this.keySet()) {
            String val = (String) this.get(key);
            if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(val)) {
                try {
                    stringBuilder.append("&");
                    stringBuilder.append(URLEncoder.encode(key, "UTF-8"));

                    stringBuilder.append("=");
                    stringBuilder.append(URLEncoder.encode(val, "UTF-8"));
                } catch (Exception e) {
                    DebugLog.error("Error when URLEncoder.encode in asQueryString param:" + key + "=" + val, e);
                }
            }
        }
        if (stringBuilder.length() > 0) {
            result = stringBuilder.deleteCharAt(0).toString();
        } else {
            result = "";
        }
        return result;
    }

    /* Map overrides delegating to the case-insensitive accessors */
    @Override
    public Object get(Object key) {
        return lookup(key);
    }

    public String lookup(Object key) {
        if (key == null) return null;
        return (String) super.get(key.toString().toLowerCase());
    }

    @Override
    public Object put(Object key, Object value) {
        return store((String)key, (String)value);
    }

    public String store(String key, String value) {
        if (key == null) return null;
        // An existing key is not overwritten. The call returns the current value, whereas
        // HashMap.put returns the old value after replacing it.
        if(containsKey(key) == true) {
            return lookup(key);
        } else {
            return (String) super.put(key.toLowerCase(), value);
        }
    }

    protected void parseQueryString(String queryString) {
        try {
            String decodedQueryString = queryString == null ? "" : URLDecoder.decode(queryString, "UTF-8");
            // Text up to the first "?" is dropped only when that "?" is not the first character.
            String query = decodedQueryString.indexOf("?") > 0 ? decodedQueryString.substring(decodedQueryString.indexOf("?")+1) : decodedQueryString;
            String[] nameValues = query.split("&");
            for (String nameValue : nameValues) {
                if (nameValue != null && !StringUtil.isEmpty(nameValue)) {
                    String[] nameValueTuple = nameValue.split("=");
                    // A pair must split into exactly two non-empty parts, so "a", "a=" and "a=b=c"
                    // are all skipped.
                    if (nameValueTuple.length == 2) {
                        if(nameValueTuple[0].length() > 0 && nameValueTuple[1].length() > 0) {
                            store(nameValueTuple[0], nameValueTuple[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            DebugLog.error("Unable to parse query string: " + queryString, e);
        }
    }

    @Override
    public void putAll(Map map) {
        if(map == null) return;
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for(Map.Entry<String, String> entry : entries) {
            store(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Object remove(Object key) {
        return removeValue(key);
    }

    public String removeValue(Object key) {
        return (String) super.remove(key.toString().toLowerCase());
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && super.containsKey(key.toString().toLowerCase());
    }
}
