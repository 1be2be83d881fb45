/*
 * Shows a dialog with one text field, prefilled with a given value, and reports the entered text
 * to the hosting activity. newInstance stores a plain title string, the initial value, and
 * resource ids for the message, hint and button. onCreateDialog inflates the input layout, applies
 * a length cap and a character whitelist, and wires the confirm button. Confirming reports the
 * text and cancelling reports onTextInputCancelled; the confirm path ends in dismiss(), which does
 * not trigger onCancel.
 */
package com.bosch.uDrive.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.bosch.uDrive.filter.UsernameWhitelistFilter;
import com.bosch.uDrive.R;

public class TextInputDialogFragment extends AppCompatDialogFragment {

    private static final String KEY_TITLE_STRING_RESOURCE = "key_title_string_res";
    private static final String KEY_MESSAGE_STRING_RESOURCE = "key_message_string_res";
    private static final String KEY_VALUE_STRING_RESOURCE = "key_value_string_res";
    private static final String KEY_HINT_STRING_RESOURCE = "key_hint_string_res";
    private static final String KEY_BUTTON_STRING_RESOURCE = "key_button_string_res";

    /**
     * titleStringResource and valueStringResource are stored as strings and shown as given; the
     * other three parameters are string resource ids.
     */
    public static TextInputDialogFragment newInstance(final String titleStringResource, final int messageStringResource, final String valueStringResource,
                                                      final int hintStringResource, final int buttonStringResource) {
        final TextInputDialogFragment fragment = new TextInputDialogFragment();
        final Bundle args = new Bundle(3);
        args.putString(KEY_TITLE_STRING_RESOURCE, titleStringResource);
        args.putInt(KEY_MESSAGE_STRING_RESOURCE, messageStringResource);
        args.putString(KEY_VALUE_STRING_RESOURCE, valueStringResource);
        args.putInt(KEY_HINT_STRING_RESOURCE, hintStringResource);
        args.putInt(KEY_BUTTON_STRING_RESOURCE, buttonStringResource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        final View dialogLayout = View.inflate(getActivity(), R.layout.dialog_text_input, null);
        final EditText editText = (EditText) dialogLayout.findViewById(R.id.dialog_text_input_edittext);
        // The field is cleared before the stored value is appended, so no text from the inflated
        // layout remains.
        editText.setText("");
        editText.append(arguments.getString(KEY_VALUE_STRING_RESOURCE));
        editText.setHint(arguments.getInt(KEY_HINT_STRING_RESOURCE));

        // The maximum length comes from an integer resource, and LengthFilter truncates typed or
        // pasted text beyond it.
        final int maxLength = getContext().getResources().getInteger(R.integer.max_input_length_vehicle_name);
        final InputFilter filterLength = new InputFilter.LengthFilter(maxLength);
        final InputFilter filterWhitelist = new UsernameWhitelistFilter(getContext());
        // setFilters replaces any filters the layout gave the field, so both limits must be listed
        // here together.
        editText.setFilters(new InputFilter[]{filterLength, filterWhitelist});

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BoschDialogStyle)
                .setTitle(arguments.getString(KEY_TITLE_STRING_RESOURCE))
                .setMessage(arguments.getInt(KEY_MESSAGE_STRING_RESOURCE))
                .setView(dialogLayout)
                .setPositiveButton(arguments.getInt(KEY_BUTTON_STRING_RESOURCE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        if (getActivity() instanceof TextInputDialogListener) {
                            ((TextInputDialogListener) getActivity()).onTextInputConfirmed(editText.getText().toString());
                        }
                        // dismiss() runs after the listener call.
                        dismiss();
                    }
                });
        return builder.create();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        if (getActivity() instanceof TextInputDialogListener) {
            ((TextInputDialogListener) getActivity()).onTextInputCancelled();
        }
        super.onCancel(dialog);
    }

    public interface TextInputDialogListener {
        void onTextInputConfirmed(String text);

        void onTextInputCancelled();
    }
}
