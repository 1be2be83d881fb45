/*
 * Binds the six range and label TextView fields of RangesView by id and clears them on unbind.
 * Each lookup throws if the view is missing or is not a TextView. A second unbind throws, because
 * the target is dropped on the first.
 */
package com.bosch.uDrive.view.predictionchart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.view.R;

public class RangesView_ViewBinding implements Unbinder {
    private RangesView target;

    public RangesView_ViewBinding(final RangesView target, final View source) {
        this.target = target;

        target.mRangeGo = Utils.findRequiredViewAsType(source, R.id.range_go, "field 'mRangeGo'", TextView.class);
        target.mRangeCruise =
                Utils.findRequiredViewAsType(source, R.id.range_cruise, "field 'mRangeCruise'", TextView.class);
        target.mRangeBoost = Utils.findRequiredViewAsType(source, R.id.range_boost, "field 'mRangeBoost'", TextView.class);
        target.mLabelRangeGo =
                Utils.findRequiredViewAsType(source, R.id.label_range_go, "field 'mLabelRangeGo'", TextView.class);
        target.mLabelRangeCruise =
                Utils.findRequiredViewAsType(source, R.id.label_range_cruise, "field 'mLabelRangeCruise'",
                        TextView.class);
        target.mLabelRangeBoost =
                Utils.findRequiredViewAsType(source, R.id.label_range_boost, "field 'mLabelRangeBoost'", TextView.class);
    }

    @Override
    public void unbind() {
        RangesView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped before clearing the fields so the null check above catches a repeated call.
        this.target = null;

        target.mRangeGo = null;
        target.mRangeCruise = null;
        target.mRangeBoost = null;
        target.mLabelRangeGo = null;
        target.mLabelRangeCruise = null;
        target.mLabelRangeBoost = null;
    }
}
