/*
 * Shared Dagger factory that supplies the regular sans-serif typeface from Typefaces on each get
 * call.
 */
package com.bosch.uDrive.ab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.graphics.Typeface;

public final class RegularTypefaceProvider implements Factory<Typeface> {

	private static final RegularTypefaceProvider INSTANCE = new RegularTypefaceProvider();

	public static Factory<Typeface> provider() {
		return INSTANCE;
	}

	@Override
	public Typeface get() {
		// checkNotNull throws a NullPointerException with this message if Typefaces returns null.
		return Preconditions.checkNotNull(Typefaces.regularTypeface(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
