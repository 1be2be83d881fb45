package com.bosch.uDrive.intents;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Starts intent services with the given context.
 */
public class ServiceStarter {
    /**
     * Kept for the starter's whole lifetime and used for every start.
     */
    private final Context context;

    /**
     * Constructor
     *
     * @param context context used to start the services
     */
    ServiceStarter(Context context) {
        this.context = context;
    }

    /**
     * Used to start the given service classType
     *
     * @param classType Type of the class that is a service
     * @param <T> is a type that extends IntentService
     */
    public <T extends IntentService> void startService(Class<T> classType) {
        // An explicit intent naming the class, so only that service receives it. The type bound
        // limits callers to IntentService subclasses.
        Intent service = new Intent(context, classType);
        context.startService(service);
    }
}
