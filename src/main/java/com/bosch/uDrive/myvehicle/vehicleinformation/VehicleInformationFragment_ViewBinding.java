/*
 * ButterKnife view binding for VehicleInformationFragment. The constructor looks up the five text
 * views in the inflated layout and reads the two format strings from its resources, writing all of
 * them into the fragment's fields. unbind later clears the view fields.
 */
package com.bosch.uDrive.myvehicle.vehicleinformation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class VehicleInformationFragment_ViewBinding implements Unbinder {
    private VehicleInformationFragment target;

    public VehicleInformationFragment_ViewBinding(VehicleInformationFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or is not a TextView, and the
        // quoted field name goes into that error message.
        target.mModel = Utils.findRequiredViewAsType(source, R.id.fragment_vehicle_information_content_model,
                "field 'mModel'", TextView.class);
        target.mTechnique = Utils.findRequiredViewAsType(source, R.id.fragment_vehicle_information_content_technique,
                "field 'mTechnique'", TextView.class);
        target.mVehicleId = Utils.findRequiredViewAsType(source, R.id.fragment_vehicle_information_content_vehicle_id,
                "field 'mVehicleId'", TextView.class);
        target.mEngine = Utils.findRequiredViewAsType(source, R.id.fragment_vehicle_information_content_engine,
                "field 'mEngine'", TextView.class);
        target.mBattery = Utils.findRequiredViewAsType(source, R.id.fragment_vehicle_information_content_battery,
                "field 'mBattery'", TextView.class);
        Context context = source.getContext();
        Resources r = context.getResources();
        target.mMaximumPowerFormatString = r.getString(R.string.meinfahrzeug_card_technical_information_content_engine);
        target.mBatteryFormatString = r.getString(R.string.meinfahrzeug_card_technical_information_content_battery);
    }

    @Override
    public void unbind() {
        VehicleInformationFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the two format strings stay on the fragment.
        target.mModel = null;
        target.mTechnique = null;
        target.mVehicleId = null;
        target.mEngine = null;
        target.mBattery = null;
    }
}
