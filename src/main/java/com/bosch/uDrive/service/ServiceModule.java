package com.bosch.uDrive.service;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    /**
     * Has no scope annotation, so every injection gets a new instance.
     */
    @Provides
    static e.a.a.a.a_2 createServiceClient(Context context) {
        return new e.a.a.a.a_2(context);
    }
}
