/*
 * Binds the six views of a message row into its ViewHolder by id when the holder is built, and
 * sets them back to null on unbind. The ViewHolder constructor creates this binding through
 * ButterKnife.bind.
 */
package com.bosch.uDrive.inappmessages;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class InAppMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InAppMessageAdapter.ViewHolder target;

    public InAppMessageAdapter$ViewHolder_ViewBinding(InAppMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the row layout lacks the id or
        // the view there has another type. All six must be present for a holder to be built.
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.in_app_message_message, "field 'mMessage'", TextView.class);
        target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.in_app_message_timestamp, "field 'mMessageTime'", TextView.class);
        target.mMessageIconNew = Utils.findRequiredViewAsType(source, R.id.in_app_message_icon_new_message, "field 'mMessageIconNew'", ImageView.class);
        target.mMessageIcon = Utils.findRequiredViewAsType(source, R.id.in_app_message_icon, "field 'mMessageIcon'", ImageView.class);
        target.mMessageDeeplink = Utils.findRequiredViewAsType(source, R.id.in_app_message_deeplink, "field 'mMessageDeeplink'", ImageView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.in_app_message_checkbox, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        InAppMessageAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws IllegalStateException instead of
        // clearing the fields again.
        this.target = null;

        target.mMessage = null;
        target.mMessageTime = null;
        target.mMessageIconNew = null;
        target.mMessageIcon = null;
        target.mMessageDeeplink = null;
        target.mCheckBox = null;
    }
}
