/*
 * Holds the Context passed at construction and returns it to
 * ApplicationModuleProvideContextFactory.
 */
package com.bosch.uDrive;

import android.content.Context;

public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }
}
