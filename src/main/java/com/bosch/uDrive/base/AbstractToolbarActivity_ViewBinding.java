/*
 * Binds the toolbar, title and vehicle label of an AbstractToolbarActivity to views under a given
 * root and clears them on unbind; the one-argument constructor uses the window's decor view as
 * that root.
 */
package com.bosch.uDrive.base;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class AbstractToolbarActivity_ViewBinding implements Unbinder {
    private AbstractToolbarActivity target;

    public AbstractToolbarActivity_ViewBinding(AbstractToolbarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AbstractToolbarActivity_ViewBinding(AbstractToolbarActivity target, View source) {
        this.target = target;
        // Each lookup throws if the view is missing or has another type, so a frame layout without
        // these ids fails here rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarVehicle = Utils.findRequiredViewAsType(source, R.id.toolbar_vehicle, "field 'toolbarVehicle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractToolbarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of clearing again.
        this.target = null;

        // Subclass bindings clear their own fields first and then call this, as @CallSuper
        // requires.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarVehicle = null;
    }
}
