/*
 * Supplies ChargePredictor instances through one eagerly built factory object held in a static
 * field; the factory itself keeps no fields.
 */
package com.bosch.uDrive.charging.prediction;

import dagger.internal.Factory;

/**
 * Stateless, so one shared factory serves all callers. Each get() still returns a new predictor.
 */
public final class ChargePredictor_Factory implements Factory<ChargePredictor> {

    private static final ChargePredictor_Factory INSTANCE = new ChargePredictor_Factory();

    public static Factory<ChargePredictor> create() {
        return INSTANCE;
    }

    @Override
    public ChargePredictor get() {
        return new ChargePredictor();
    }
}
