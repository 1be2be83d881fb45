/*
 * Connects AbstractNavigationActivity's drawer field to its view on top of the toolbar bindings,
 * and clears it again on unbind.
 */
package com.bosch.uDrive.base;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class AbstractNavigationActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
    private AbstractNavigationActivity target;

    public AbstractNavigationActivity_ViewBinding(AbstractNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AbstractNavigationActivity_ViewBinding(AbstractNavigationActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws when the layout has no drawer_layout view of this type, and names the field in
        // the message.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        AbstractNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        this.target = null;

        target.drawerLayout = null;

        // Runs last, so the toolbar fields are cleared after this class's own field.
        super.unbind();
    }
}
