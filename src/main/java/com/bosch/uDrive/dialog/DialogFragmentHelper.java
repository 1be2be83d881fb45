/*
 * Shows a dialog fragment by adding it under a tag in a fragment transaction and committing it; no
 * container view is involved, and the tag becomes the fragment's getTag() value.
 */
package com.bosch.uDrive.dialog;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public class DialogFragmentHelper {

    public static void showFragment(final FragmentManager fragmentManager, final DialogFragment fragment,
                                    final String tag) {
        fragmentManager.beginTransaction().add(fragment, tag).commit();
    }
}
