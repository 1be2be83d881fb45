/*
 * On construction, finds the fragment's five views by id and reads its two format strings into the
 * target's fields. unbind clears the view fields and detaches the target. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails at bind time if the id is absent or the view has
 * another type, so the layout must contain all five.
 */
package com.bosch.uDrive.batterylevel;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.charging.ChargingStatusView;

/**
 * Butterknife generated binding
 */
public class BatteryLevelFragment_ViewBinding implements Unbinder {

	private BatteryLevelFragment target;

	public BatteryLevelFragment_ViewBinding(BatteryLevelFragment target,  View source ) {
		this.target = target;

		target.mDriveModeTextView = Utils.findRequiredViewAsType(source, R.id.fg_battery_level_drive_mode, "field 'mDriveModeTextView'", TextView.class);
		target.mCurrentFullRangeTextView = Utils.findRequiredViewAsType(source, R.id.fg_battery_level_full_distance, "field 'mCurrentFullRangeTextView'", TextView.class);
		target.mCurrentRangeTextView = Utils.findRequiredViewAsType(source, R.id.fg_battery_level_distance_left, "field 'mCurrentRangeTextView'", TextView.class);
		target.mCurrentRangeProgressBar = Utils.findRequiredViewAsType(source, R.id.fg_battery_level_distance_progress, "field 'mCurrentRangeProgressBar'", ProgressBar.class);
		target.mBatteryLeft = Utils.findRequiredViewAsType(source, R.id.battery_level_custom_view, "field 'mBatteryLeft'", ChargingStatusView.class);
		// The format strings come from the resources of the bound view's context.
		Resources resources = source.getContext().getResources();
		target.mCurrentRangeFormatString = resources.getString(R.string.home_reach);
		target.mCurrentFullRangeFormatString = resources.getString(R.string.home_reach2);
	}

	@Override
	public void unbind() {
		BatteryLevelFragment target = this.target;
		// A second unbind call throws, because the target was cleared the first time.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Only the view fields are cleared. The two format strings stay on the fragment.
		target.mDriveModeTextView = null;
		target.mCurrentFullRangeTextView = null;
		target.mCurrentRangeTextView = null;
		target.mCurrentRangeProgressBar = null;
		target.mBatteryLeft = null;

	}
}
