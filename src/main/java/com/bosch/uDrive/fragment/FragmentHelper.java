package com.bosch.uDrive.fragment;

import android.support.v4.app.k;

public class FragmentHelper {

    public static void clearFragments(final k fragmentManager) {
    }
}
