package com.bosch.uDrive.dialog;

import android.support.v4.app.e_2;
import android.support.v4.app.k;

public class DialogFragmentHelper {

    public static void showFragment(final k fragmentManager, final e_2 fragment,
                                    final String tag) {
        fragmentManager.a().a(fragment, tag).d();
    }
}
