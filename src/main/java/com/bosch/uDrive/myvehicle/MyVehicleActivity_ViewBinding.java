/*
 * Wires MyVehicleActivity's bound view and string fields on top of the base navigation bindings:
 * the constructor looks up the scroll view and reads both rename titles from resources, and unbind
 * releases the view once.
 */
package com.bosch.uDrive.myvehicle;

import android.content.res.Resources;
import android.view.View;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity_ViewBinding;
import com.bosch.uDrive.view.CustomScrollView;

public class MyVehicleActivity_ViewBinding extends AbstractNavigationActivity_ViewBinding {
    private MyVehicleActivity target;

    public MyVehicleActivity_ViewBinding(MyVehicleActivity aTarget, View aSource) {
        super(aTarget, aSource);
        target = aTarget;
        // Fails if R.id.scrollView is missing or is not a CustomScrollView, naming the field in
        // the message.
        aTarget.mScrollView = butterknife.internal.Utils.findRequiredViewAsType(aSource, R.id.scrollView, "field 'mScrollView'", CustomScrollView.class);
        Resources resources = aSource.getContext().getResources();
        aTarget.mVehicleTitleInitial = resources.getString(R.string.fahrzeug_umbenennen_title_rename);
        aTarget.mVehicleTitleDefault = resources.getString(R.string.fahrzeug_umbenennen_title_default);
    }

    @Override
    public void unbind() {
        MyVehicleActivity aTarget = target;
        // A second unbind throws because the first one cleared target; only the view field is
        // nulled, and the two strings stay assigned.
        if (aTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        aTarget.mScrollView = null;
        super.unbind();
    }
}
