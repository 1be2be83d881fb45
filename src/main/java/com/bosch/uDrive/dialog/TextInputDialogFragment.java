package com.bosch.uDrive.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.d_2;
import android.support.v7.app.j;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.bosch.uDrive.filter.UsernameWhitelistFilter;
import com.bosch.uDrive.view.R2;

public class TextInputDialogFragment extends j {

    private static final String KEY_TITLE_STRING_RESOURCE = "key_title_string_res";
    private static final String KEY_MESSAGE_STRING_RESOURCE = "key_message_string_res";
    private static final String KEY_VALUE_STRING_RESOURCE = "key_value_string_res";
    private static final String KEY_HINT_STRING_RESOURCE = "key_hint_string_res";
    private static final String KEY_BUTTON_STRING_RESOURCE = "key_button_string_res";

    /**
     * Despite their names, title and value are plain text stored with putString. The message, hint
     * and button are resource ids.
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
        fragment.g(args);
        return fragment;
    }

    @Override
    public Dialog c(final Bundle savedInstanceState) {
        final Bundle arguments = k();
        final View dialogLayout = View.inflate(o(), R2.layout.dialog_text_input, null);
        final EditText editText = (EditText) dialogLayout.findViewById(R2.id.dialog_text_input_edittext);
        // The field is emptied first, so the stored value is the only text shown.
        editText.setText("");
        editText.append(arguments.getString(KEY_VALUE_STRING_RESOURCE));
        editText.setHint(arguments.getInt(KEY_HINT_STRING_RESOURCE));

        // The length limit comes from the integer resource max_input_length_vehicle_name.
        final int maxLength = m().getResources().getInteger(R2.integer.max_input_length_vehicle_name);
        final InputFilter filterLength = new InputFilter.LengthFilter(maxLength);
        final InputFilter filterWhitelist = new UsernameWhitelistFilter(m());
        // setFilters replaces every filter already on the field, so any limit set in the layout no
        // longer applies. Length is checked before the whitelist.
        editText.setFilters(new InputFilter[]{filterLength, filterWhitelist});

        final d_2.a_2 builder = new d_2.a_2(o(), R2.style.BoschDialogStyle)
                .a(arguments.getString(KEY_TITLE_STRING_RESOURCE))
                .b(arguments.getInt(KEY_MESSAGE_STRING_RESOURCE))
                .b(dialogLayout)
                .a(arguments.getInt(KEY_BUTTON_STRING_RESOURCE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        if (o() instanceof TextInputDialogListener) {
                            ((TextInputDialogListener) o()).onTextInputConfirmed(editText.getText().toString());
                        }
                        // c() runs after the listener call.
                        c();
                    }
                });
        return builder.b();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        // Cancellation is reported only here. The button path reports through onTextInputConfirmed
        // instead.
        if (o() instanceof TextInputDialogListener) {
            ((TextInputDialogListener) o()).onTextInputCancelled();
        }
        // The listener is told before the default cancel handling runs.
        super.onCancel(dialog);
    }

    public interface TextInputDialogListener {
        void onTextInputConfirmed(String text);

        void onTextInputCancelled();
    }
}
