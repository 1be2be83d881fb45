/*
 * Shared Dagger factory that supplies the light sans-serif typeface from Typefaces on each get
 * call.
 */
package com.bosch.uDrive.ab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.graphics.Typeface;

public final class LightTypefaceProvider implements Factory<Typeface> {

	private static final LightTypefaceProvider INSTANCE = new LightTypefaceProvider();

	public static Factory<Typeface> provider() {
		return INSTANCE;
	}

	@Override
	public Typeface get() {
		// checkNotNull throws a NullPointerException with this message if Typefaces returns null.
		return Preconditions.checkNotNull(Typefaces.lightTypeface(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
