/*
 * Builds a two-button confirmation dialog from string resource ids stored in the fragment
 * arguments, and reports the clicked button to the hosting activity together with an int chosen by
 * the caller. newInstance packs everything into the arguments bundle, and onCreateDialog reads it
 * back to build the AlertDialog. The activity is looked up at click time, so the fragment holds no
 * reference to it, and a host that does not implement the listener gets no callbacks. There is no
 * onCancel override, so backing out of the dialog calls neither callback.
 */
package com.bosch.uDrive.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import com.bosch.uDrive.R;

public class ConfirmationDialogFragment extends AppCompatDialogFragment {

    private static final String KEY_PREFIX = "com.bosch.uDrive.k.b";
    private static final String KEY_TITLE = KEY_PREFIX + "title-key";
    private static final String KEY_MESSAGE = KEY_PREFIX + "message-key";
    private static final String KEY_POSITIVE_BUTTON = KEY_PREFIX + "positive-button-key";
    private static final String KEY_NEGATIVE_BUTTON = KEY_PREFIX + "negative-button-key";
    private static final String KEY_VALUE = KEY_PREFIX + "value-key";

    public interface ConfirmationDialogListener {
        /**
         * Both callbacks receive the value passed to newInstance unchanged, so one host can tell
         * several confirmations apart.
         */
        void onPositiveClick(final int value);

        void onNegativeClick(final int value);
    }

    /**
     * The title, message and both button labels are string resource ids that are resolved only
     * when the dialog is built; value has no meaning to this class and is only passed back through
     * the listener.
     */
    public static ConfirmationDialogFragment newInstance(final int title, final int message,
                                                         final int positiveButton, final int negativeButton, final int value) {
        final ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        final Bundle args = new Bundle(5);
        args.putInt(KEY_TITLE, title);
        args.putInt(KEY_MESSAGE, message);
        args.putInt(KEY_POSITIVE_BUTTON, positiveButton);
        args.putInt(KEY_NEGATIVE_BUTTON, negativeButton);
        args.putInt(KEY_VALUE, value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        // Uses getActivity() as the context, with the app's dialog style. The arguments are read
        // again each time the dialog is created, so a recreated fragment rebuilds the same dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BoschDialogStyle)
                .setTitle(arguments.getInt(KEY_TITLE))
                .setMessage(arguments.getInt(KEY_MESSAGE))
                .setPositiveButton(arguments.getInt(KEY_POSITIVE_BUTTON), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // The listener is only called when the activity implements the interface; otherwise
                        // the click just runs dismiss().
                        if (getActivity() instanceof ConfirmationDialogListener) {
                            ((ConfirmationDialogListener) getActivity()).onPositiveClick(arguments.getInt(KEY_VALUE));
                        }
                        // Here dismiss() runs after the listener call.
                        dismiss();
                    }
                })
                .setNegativeButton(arguments.getInt(KEY_NEGATIVE_BUTTON), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // Same rule as the positive button: no listener, no callback, but dismiss()
                        // still runs.
                        if (getActivity() instanceof ConfirmationDialogListener) {
                            ((ConfirmationDialogListener) getActivity()).onNegativeClick(arguments.getInt(KEY_VALUE));
                        }
                        dismiss();
                    }
                });

        return builder.create();
    }
}
