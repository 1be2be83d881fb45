/*
 * ButterKnife view binding for VehicleStatusFragment. The constructor finds the six views in the
 * inflated layout and writes them into the fragment's fields. unbind clears all six, so the
 * fragment holds no views after onDestroyView.
 */
package com.bosch.uDrive.myvehicle.vehiclestatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class VehicleStatusFragment_ViewBinding implements Unbinder {
    private VehicleStatusFragment target;

    public VehicleStatusFragment_ViewBinding(VehicleStatusFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name appears in that error.
        target.mTextViewVehicleName = Utils.findRequiredViewAsType(source, R.id.meinfahrzeug_vehicle_status_name,
                "field 'mTextViewVehicleName'", TextView.class);
        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.maintenance_reminder_view_flipper,
                "field 'mViewFlipper'", ViewFlipper.class);
        target.mVehicleImageView = Utils.findRequiredViewAsType(source, R.id.meinfahrzeug_vehicle_image, "field 'mVehicleImageView'",
                ImageView.class);
        target.mPrefixStatusTextView = Utils.findRequiredViewAsType(source, R.id.meinfahrzeug_vehicle_status_message,
                "field 'mPrefixStatusTextView'", TextView.class);
        target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.meinfahrzeug_vehicle_status,
                "field 'mStatusTextView'", TextView.class);
        // The container is kept as a plain View, so only its presence is checked, not a type.
        target.mStateContainerView = Utils.findRequiredView(source, R.id.meinfahrzeug_vehicle_status_container,
                "field 'mStateContainerView'");
    }

    @Override
    public void unbind() {
        VehicleStatusFragment target = this.target;
        // A second unbind throws because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewVehicleName = null;
        target.mViewFlipper = null;
        target.mVehicleImageView = null;
        target.mPrefixStatusTextView = null;
        target.mStatusTextView = null;
        target.mStateContainerView = null;
    }
}
