/*
 * Dagger factory that creates a new WorkshopEmailValidator on every get call, using the Context
 * the provider returns at that moment, so each instance compiles its pattern again.
 */
package com.bosch.uDrive.diagnosis.share.validation;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class WorkshopEmailValidatorFactory implements Factory<WorkshopEmailValidator> {

    private final Provider<Context> contextProvider;

    public WorkshopEmailValidatorFactory(Provider<Context> contextProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider first fails in
        // createValidator.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<WorkshopEmailValidator> create(Provider<Context> contextProvider) {
        return new WorkshopEmailValidatorFactory(contextProvider);
    }

    public WorkshopEmailValidator createValidator() {
        return new WorkshopEmailValidator(contextProvider.get());
    }

    @Override
    public WorkshopEmailValidator get() {
        return createValidator();
    }
}
