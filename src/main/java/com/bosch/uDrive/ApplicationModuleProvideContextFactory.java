/*
 * Dagger factory that supplies the module's Context and fails immediately if the module returns
 * null.
 */
package com.bosch.uDrive;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvideContextFactory implements Factory {
    /**
     * The static block sets this to true, so the constructor's null assertion is never evaluated.
     */
    private static final boolean assertionsDisabled;
    private final ApplicationModule module;

    static {
        assertionsDisabled = true;
    }

    public ApplicationModuleProvideContextFactory(ApplicationModule module2) {
        if (!assertionsDisabled && module2 == null) {
            throw new AssertionError();
        }
        this.module = module2;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message when getContext
     * returns null, because the binding is non-nullable.
     */
    public Context silentBytes() {
        return Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ApplicationModule module2) {
        return new ApplicationModuleProvideContextFactory(module2);
    }

    @Override
    public Object get() {
        return silentBytes();
    }
}
