package com.bosch.uDrive.inappmessages;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.bosch.uDrive.R;

/**
 * Binds the six row views of an InAppMessageAdapter.ViewHolder by id.
 */
public class InAppMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InAppMessageAdapter.ViewHolder target;

    public InAppMessageAdapter$ViewHolder_ViewBinding(InAppMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each id must exist in listitem_in_app_message with the given view type.
        target.mMessage = c_2.a(source, R.id.in_app_message_message, "field 'mMessage'", TextView.class);
        target.mMessageTime = c_2.a(source, R.id.in_app_message_timestamp, "field 'mMessageTime'", TextView.class);
        target.mMessageIconNew = c_2.a(source, R.id.in_app_message_icon_new_message, "field 'mMessageIconNew'", ImageView.class);
        target.mMessageIcon = c_2.a(source, R.id.in_app_message_icon, "field 'mMessageIcon'", ImageView.class);
        target.mMessageDeeplink = c_2.a(source, R.id.in_app_message_deeplink, "field 'mMessageDeeplink'", ImageView.class);
        target.mCheckBox = c_2.a(source, R.id.in_app_message_checkbox, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    public void a() {
        InAppMessageAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMessage = null;
        target.mMessageTime = null;
        target.mMessageIconNew = null;
        target.mMessageIcon = null;
        target.mMessageDeeplink = null;
        target.mCheckBox = null;
    }
}
