/*
 * Builds a one-button message dialog whose title and button come from string resource ids and
 * whose message is either a resource id or ready-made text. The two factories differ only in which
 * message key they store, and onCreateDialog picks the branch by checking for the resource key.
 * Pressing the button notifies the host context with the fragment's tag, so one listener can
 * handle several message dialogs shown under different tags. Cancelling with a back press calls no
 * callback.
 */
package com.bosch.uDrive.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

import com.bosch.uDrive.R;

public class MessageDialogFragment extends AppCompatDialogFragment {

    private static final String KEY_TITLE_STRING_RESOURCE = "key_title_string_res";
    private static final String KEY_MESSAGE_STRING_RESOURCE = "key_message_string_res";
    private static final String KEY_MESSAGE_CHAR_SEQUENCE = "key_message_char_sequence";
    private static final String KEY_BUTTON_STRING_RESOURCE = "key_button_string_res";

    public static MessageDialogFragment newInstance(final int titleStringResource, final int messageStringResource,
                                                    final int buttonStringResource) {
        final MessageDialogFragment fragment = new MessageDialogFragment();
        final Bundle args = new Bundle(3);
        args.putInt(KEY_TITLE_STRING_RESOURCE, titleStringResource);
        args.putInt(KEY_MESSAGE_STRING_RESOURCE, messageStringResource);
        args.putInt(KEY_BUTTON_STRING_RESOURCE, buttonStringResource);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Use this factory when the message is built at runtime, such as formatted text; it stores no
     * message resource key.
     */
    public static MessageDialogFragment newInstanceWithText(final int titleStringResource,
                                                            final CharSequence messageCharSequence,
                                                            final int buttonStringResource) {
        final MessageDialogFragment fragment = new MessageDialogFragment();
        final Bundle args = new Bundle(3);
        args.putInt(KEY_TITLE_STRING_RESOURCE, titleStringResource);
        args.putCharSequence(KEY_MESSAGE_CHAR_SEQUENCE, messageCharSequence);
        args.putInt(KEY_BUTTON_STRING_RESOURCE, buttonStringResource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BoschDialogStyle)
                .setTitle(arguments.getInt(KEY_TITLE_STRING_RESOURCE))
                .setPositiveButton(arguments.getInt(KEY_BUTTON_STRING_RESOURCE), (dialog, which) -> {
                    // Here dismiss() runs before the listener is notified, unlike in
                    // ConfirmationDialogFragment.
                    dismiss();
                    // Looks up the listener through getContext() rather than getActivity(); for a
                    // fragment hosted in an activity, both return that activity.
                    if (getContext() instanceof MessageDialogListener) {
                        ((MessageDialogListener) getContext()).onMessageConfirmed(getTag());
                    }
                });
        // Example: newInstanceWithText(title, "Saved", ok) stores no KEY_MESSAGE_STRING_RESOURCE,
        // so containsKey is false and the message is set from the stored text "Saved".
        if (arguments.containsKey(KEY_MESSAGE_STRING_RESOURCE)) {
            builder.setMessage(arguments.getInt(KEY_MESSAGE_STRING_RESOURCE));
        } else {
            builder.setMessage(arguments.getCharSequence(KEY_MESSAGE_CHAR_SEQUENCE));
        }

        return builder.create();
    }

    public interface MessageDialogListener {
        void onMessageConfirmed(String tag);
    }
}
