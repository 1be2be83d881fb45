// Stand-in for the analytics SDK core's string helper (com.d.a.transport, outside code not served here).
package com.d.a.transport;

class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and "".
     */
    protected static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
