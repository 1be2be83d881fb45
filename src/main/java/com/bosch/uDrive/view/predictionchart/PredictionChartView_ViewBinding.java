/*
 * Binds PredictionChartView's eleven child view fields to views found by id in the given source
 * and clears them again on unbind. Each required lookup throws with the quoted field description
 * if the id is missing or has the wrong type, so a broken layout fails at bind time rather than on
 * later use. unbind can run only once; the target reference is dropped first, and a second call
 * throws.
 */
package com.bosch.uDrive.view.predictionchart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bosch.uDrive.view.R;

public class PredictionChartView_ViewBinding implements Unbinder {

    private PredictionChartView target;

    public PredictionChartView_ViewBinding(PredictionChartView target, View source) {
        this.target = target;

        // Typeless lookup, because these fields are declared as plain View.
        target.mSocCurrent = Utils.findRequiredView(source, R.id.current_wrapper, "field 'mSocCurrent'");
        target.mChargeShort = Utils.findRequiredViewAsType(source, R.id.charge_short, "field 'mChargeShort'",
                CheckableButton.class);
        target.mChargeMedium = Utils.findRequiredViewAsType(source, R.id.charge_medium, "field 'mChargeMedium'",
                CheckableButton.class);
        target.mChargeLong = Utils.findRequiredViewAsType(source, R.id.charge_long, "field 'mChargeLong'",
                CheckableButton.class);
        target.mChartView = Utils.findRequiredViewAsType(source, R.id.graph, "field 'mChartView'", ChartView.class);
        target.mLabelCurrent = Utils.findRequiredViewAsType(source, R.id.current_label, "field 'mLabelCurrent'",
                TextView.class);
        target.mLabelRemainingTime = Utils.findRequiredViewAsType(source, R.id.in_label, "field 'mLabelRemainingTime'",
                TextView.class);
        target.mCurrentLabels = Utils.findRequiredView(source, R.id.current_labels, "field 'mCurrentLabels'");
        target.mPredictionLabels = Utils.findRequiredView(source, R.id.prediction_labels, "field 'mPredictionLabels'");
        target.mCurrentRanges = Utils.findRequiredViewAsType(source, R.id.ranges_current, "field 'mCurrentRanges'",
                RangesView.class);
        target.mPredictedRanges = Utils.findRequiredViewAsType(source, R.id.ranges_prediction, "field 'mPredictedRanges'",
                RangesView.class);
    }

    @Override
    public void unbind() {
        PredictionChartView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a repeated unbind hits the exception above.
        this.target = null;

        target.mSocCurrent = null;
        target.mChargeShort = null;
        target.mChargeMedium = null;
        target.mChargeLong = null;
        target.mChartView = null;
        target.mLabelCurrent = null;
        target.mLabelRemainingTime = null;
        target.mCurrentLabels = null;
        target.mPredictionLabels = null;
        target.mCurrentRanges = null;
        target.mPredictedRanges = null;
    }
}
