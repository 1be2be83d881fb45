package com.bosch.uDrive.bic.gson;

import com.bosch.uDrive.vehicle.BicErrorCode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

/**
 * Holds a Settings object for injection and builds a Gson with two custom adapters, one for Date
 * and one for BicErrorCode.
 */
public class GsonModule {

    private final Settings settings;

    public GsonModule(Settings settings) {
        this.settings = settings;
    }

    Gson provideGson() {
        // Each call creates a new Gson; registerTypeAdapter matches only these exact types, not
        // their subclasses.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateTypeAdapter())
                .registerTypeAdapter(BicErrorCode.class, new IndicatorsTypeAdapter())
                .create();
    }

    Settings getSettings() {
        return settings;
    }
}
