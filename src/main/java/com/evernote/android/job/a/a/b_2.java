/*
 * Keeps named double, int and long values and round-trips them through a UTF-8 XML string.
 * a(String) parses XML into a new instance and a() writes the current map back out; both log
 * failures through the JobCat and fall back to an empty instance or an empty string instead of
 * throwing.
 */
package com.evernote.android.job.a.a;

import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.util.support.XmlUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Values are held in a map and converted to and from an XML string by XmlUtils.
 */
public final class b_2 {

    private static final JobCat a = new JobCat("PersistableBundleCompat");

    private final Map<String, Object> b;

    public b_2() {
        this(new HashMap<String, Object>());
    }

    public b_2(b_2 other) {
        // The copy gets its own HashMap, so later puts on either instance do not affect the other.
        this(new HashMap<>(other.b));
    }

    private b_2(Map<String, Object> values) {
        this.b = values;
    }

    public static b_2 a(String xml) {
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
            HashMap<String, Object> values = (HashMap<String, Object>) XmlUtils.readMapXml(inputStream);
            return new b_2(values);

        } catch (XmlPullParserException | IOException e) {
            a.e(e);

        } catch (VerifyError e) {
            a.e(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return new b_2();
    }

    public String a() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            XmlUtils.writeMapXml(b, outputStream);
            return outputStream.toString("UTF-8");

        } catch (XmlPullParserException | IOException e) {
            a.e(e);

        } catch (Error e) {
            a.e(e);
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                // ignore
            }
        }

        return "";
    }

    public void a(String name, double value) {
        b.put(name, value);
    }

    public void a(String name, int value) {
        b.put(name, value);
    }

    public void a(String name, long value) {
        b.put(name, value);
    }

    public double b(String name, double defaultValue) {
        Object result = b.get(name);
        // Lookup requires the exact boxed type: a value stored with the int setter reads back as
        // defaultValue through the long or double getter, and a missing key also gives
        // defaultValue.
        return (result instanceof Double) ? (Double) result : defaultValue;
    }

    public int b(String name, int defaultValue) {
        Object result = b.get(name);
        return (result instanceof Integer) ? (Integer) result : defaultValue;
    }

    public long b(String name, long defaultValue) {
        Object result = b.get(name);
        return (result instanceof Long) ? (Long) result : defaultValue;
    }
}
