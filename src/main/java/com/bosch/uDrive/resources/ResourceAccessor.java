/*
 * Reads integer and string resources by id through the Context passed to the constructor. The
 * constructor is package-private, so instances come from code in this package such as
 * ResourceAccessorFactory.
 */
package com.bosch.uDrive.resources;

import android.content.Context;

/**
 * Accessor to integer and string resources.
 *
 */
public class ResourceAccessor {
    private final Context context;

    ResourceAccessor(Context context) {
        this.context = context;
    }

    public int getInteger2(int resId) {
        return context.getResources().getInteger(resId);
    }

    public String getString2(int resId) {
        return context.getResources().getString(resId);
    }
}
