/*
 * Connects a RangePredictionFragment to its inflated layout. The constructor looks up six
 * TextViews and the format string and wires the battery view's click to onClickBattery. unbind
 * undoes the view and listener assignments, once. The fragment holds this object as the Unbinder
 * returned by ButterKnife.bind.
 */
package com.bosch.uDrive.rangeprediction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class RangePredictionFragment_ViewBinding implements Unbinder {

    private RangePredictionFragment target;

    private View batteryView;

    public RangePredictionFragment_ViewBinding(final RangePredictionFragment target, View source) {

        this.target = target;

        // Each lookup fails at once if the layout lacks the id or the view is not a TextView, so a
        // layout change shows up at bind time.
        target.mModeCruisePrediction = Utils.findRequiredViewAsType(source, R.id.fg_range_prediction_mode_cruise_prediction,
                "field 'mModeCruisePrediction'", TextView.class);
        target.mModeGoPrediction = Utils.findRequiredViewAsType(source, R.id.fg_range_prediction_mode_go_prediction,
                "field 'mModeGoPrediction'", TextView.class);
        target.mModeBoostPrediction = Utils.findRequiredViewAsType(source, R.id.fg_range_prediction_mode_boost_prediction,
                "field 'mModeBoostPrediction'", TextView.class);
        target.mModeCruise = Utils.findRequiredViewAsType(source, R.id.fg_range_prediction_mode_cruise_lbl, "field 'mModeCruise'",
                TextView.class);
        target.mModeGo = Utils.findRequiredViewAsType(source, R.id.fg_range_prediction_mode_go_lbl, "field 'mModeGo'",
                TextView.class);
        target.mModeBoost = Utils.findRequiredViewAsType(source, R.id.fg_range_prediction_mode_boost_lbl, "field 'mModeBoost'",
                TextView.class);
        target.mFormat = source.getContext().getResources().getString(
                R.string.home_card_reach_mode_distance);

        batteryView = Utils.findRequiredView(source, R.id.fg_range_prediction_prognose, "method 'onClickBattery'");
        // The debouncing listener ignores clicks that arrive before the previous one has settled,
        // so quick repeated taps call onClickBattery once.
        batteryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBattery();
            }
        });
    }

    @Override
    public void unbind() {

        RangePredictionFragment target = this.target;
        // A second unbind throws, because target is cleared right below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mModeCruisePrediction = null;
        target.mModeGoPrediction = null;
        target.mModeBoostPrediction = null;
        target.mModeCruise = null;
        target.mModeGo = null;
        target.mModeBoost = null;

        // Removing the listener drops the view's reference to the fragment; mFormat is left set.
        batteryView.setOnClickListener(null);
        batteryView = null;
    }
}
