/*
 * Creates the light and regular sans-serif system typefaces, both in normal style, for the two
 * typeface providers.
 */
package com.bosch.uDrive.ab;

import android.graphics.Typeface;

public class Typefaces {

	static Typeface lightTypeface() {
		return Typeface.create("sans-serif-light", Typeface.NORMAL);
	}

	static Typeface regularTypeface() {
		return Typeface.create("sans-serif-regular", Typeface.NORMAL);
	}

}
