/*
 * Binds InAppMessageActivity to its layout. The constructor lets the toolbar base binding run
 * first, then looks up the spinner, the list and the empty-state text by id and reads three
 * strings from resources. unbind undoes only the view fields, then the base binding.
 */
package com.bosch.uDrive.inappmessages;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class InAppMessageActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    private InAppMessageActivity target;

    public InAppMessageActivity_ViewBinding(InAppMessageActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has another type, so the layout must contain all three views.
        target.mToolbarSpinner = Utils.findRequiredViewAsType(source, R.id.toolbar_spinner, "field 'mToolbarSpinner'", Spinner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mViewNoMessage = Utils.findRequiredViewAsType(source, R.id.in_app_messages_no_messages, "field 'mViewNoMessage'", TextView.class);

        // The strings are read once here; they are not reset by unbind().
        Resources resources = source.getContext().getResources();
        target.mStringSelectAll = resources.getString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_1);
        target.mStringDeselectAll = resources.getString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_2);
        target.mStringSelectedItems = resources.getString(R.string.inapp_notifications_dialogue_delete_toolbar_spinner_3);
    }

    @Override
    public void unbind() {
        InAppMessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;

        target.mToolbarSpinner = null;
        target.mRecyclerView = null;
        target.mViewNoMessage = null;

        // Base bindings are released after this class's own, the reverse of construction.
        super.unbind();
    }
}
