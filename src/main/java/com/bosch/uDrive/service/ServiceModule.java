/*
 * Dagger module that supplies ReactiveLocationProvider instances, each built on demand from the
 * injected Context.
 */
package com.bosch.uDrive.service;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

@Module
public class ServiceModule {

    @Provides
    static ReactiveLocationProvider createServiceClient(Context context) {
        return new ReactiveLocationProvider(context);
    }
}
