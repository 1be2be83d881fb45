/*
 * Holds one static method that takes a FragmentManager; the class keeps no state.
 */
package com.bosch.uDrive.fragment;

import android.support.v4.app.FragmentManager;

public class FragmentHelper {

    public static void clearFragments(final FragmentManager fragmentManager) {
    }
}
