/*
 * Looks up the fragment's views by id in the inflated layout, assigns them to its fields and
 * resolves the duration format string. Unbind later clears the view fields, so the fragment stops
 * holding views once they are destroyed.
 */
package com.bosch.uDrive.myvehicle.batterystate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bosch.uDrive.R;
import com.bosch.uDrive.charging.ChargingStatusView;

public class BatteryStateFragment_ViewBinding implements Unbinder {
	private BatteryStateFragment target;

	public BatteryStateFragment_ViewBinding(BatteryStateFragment target, View source) {
		this.target = target;

		// The findRequiredView calls throw if the id is missing from the layout or the view has
		// the wrong type, so layout ids and field types must stay in step.
		target.mTextViewChargingDuration = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.meinfahzeug_battery_charging_duration, "field 'mTextViewChargingDuration'", TextView.class);
		target.mChargingStatusView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.battery_level_custom_view, "field 'mChargingStatusView'", ChargingStatusView.class);
		target.mChargingContainerView = butterknife.internal.Utils.findRequiredView(source, R.id.meinfahzeug_battery_charging_container, "field 'mChargingContainerView'");
		target.mFormatChargingDuration = source.getContext().getResources().getString(R.string.meinfahzeug_battery_charging_duration_2);
	}

	@Override
	public void unbind() {
		BatteryStateFragment target = this.target;
		// A second unbind throws IllegalStateException, because the first call already set target
		// to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTextViewChargingDuration = null;
		target.mChargingStatusView = null;
		target.mChargingContainerView = null;
	}
}
