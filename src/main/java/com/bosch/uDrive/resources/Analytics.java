/*
 * Resolves attributes of a context's theme to resource ids, colours or plain integer values.
 * resolveColor chains resolveAttribute into ContextCompat.getColor, and each of the other methods
 * does a single lookup. The class holds no state, so one injected instance serves any context.
 */
package com.bosch.uDrive.resources;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;

import javax.inject.Inject;

/**
 * Reads attributes of a context's theme, so screens pick icons, colours and values that differ
 * between the app's themes.
 */
public class Analytics {

    @Inject
    public Analytics() {
    }

    /**
     * The resource id the theme attribute points at (a drawable, colour or string), or 0 when the
     * theme doesn't set the attribute.
     */
    public int resolveAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so an attribute that points at another attribute ends
        // at the final resource.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * The colour of the colour resource the theme attribute points at.
     */
    public int resolveColor(Context context, int attr) {
        return ContextCompat.getColor(context, resolveAttribute(context, attr));
    }

    public int getColorResource(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The plain value of an integer theme attribute, or 0 when the theme doesn't set it.
     */
    public int getAttributeValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // Reads data rather than resourceId, so this returns the literal integer stored in the
        // attribute.
        return typedValue.data;
    }
}
