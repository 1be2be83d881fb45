/*
 * Connects ChargingPredictionFragment to its inflated layout and is the Unbinder that
 * ButterKnife.bind hands back to the fragment. The constructor looks up seven TextViews by id and
 * writes them into the fragment's fields. It then hooks the battery view's clicks to
 * onRangePredictionClick and reads the two format strings from resources. unbind reverses the view
 * and listener part and may run only once per instance.
 */
package com.bosch.uDrive.chargingprediction;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

/**
 * View binding for {@link ChargingPredictionFragment}
 */
public class ChargingPredictionFragment_ViewBinding implements Unbinder
{

    private ChargingPredictionFragment target;
    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View rangePredictionView;

    public ChargingPredictionFragment_ViewBinding(final ChargingPredictionFragment target, final View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view is not a
        // TextView; the quoted field name is used in that error message.
        target.mChargingPrediction100Label = Utils.findRequiredViewAsType(source, R.id.fg_charging_prediction_100_lbl, "field 'mChargingPrediction100Label'",
            TextView.class);
        target.mChargingPrediction80Label = Utils.findRequiredViewAsType(source, R.id.fg_charging_prediction_80_lbl, "field 'mChargingPrediction80Label'",
            TextView.class);
        target.mChargingPrediction50Label = Utils.findRequiredViewAsType(source, R.id.fg_charging_prediction_50_lbl, "field 'mChargingPrediction50Label'",
            TextView.class);
        target.mChargingPrediction100Value = Utils.findRequiredViewAsType(source, R.id.fg_charging_prediction_100_prediction,
                "field 'mChargingPrediction100Value'",
            TextView.class);
        target.mChargingPrediction80Value = Utils.findRequiredViewAsType(source, R.id.fg_charging_prediction_80_prediction, "field 'mChargingPrediction80Value'",
            TextView.class);
        target.mChargingPrediction50Value = Utils.findRequiredViewAsType(source, R.id.fg_charging_prediction_50_prediction, "field 'mChargingPrediction50Value'",
            TextView.class);
        target.mPercentalChargingStateView = Utils.findRequiredViewAsType(source, R.id.fg_tv_charging_prediction_actual, "field 'mPercentalChargingStateView'",
            TextView.class);
        rangePredictionView = Utils.findRequiredView(source, R.id.fg_charging_prediction_battery, "method 'onRangePredictionClick'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start
        // the chart activity twice.
        rangePredictionView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View view)
            {
                target.onRangePredictionClick();
            }
        });

        final Context context = source.getContext();
        final Resources res = context.getResources();
        // The strings are read through the source view's context. unbind leaves them set, since
        // they hold no reference to the view tree.
        target.mFormatPercentalState = res.getString(R.string.home_card_loading_duration_subheadline);
        target.mFormatMinToCharge = res.getString(R.string.home_card_loading_duration_unit);
    }

    @Override
    public void unbind()
    {
        // target doubles as the bound flag: it is nulled right away, so a second unbind call
        // throws IllegalStateException.
        final ChargingPredictionFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mChargingPrediction100Label = null;
        target.mChargingPrediction80Label = null;
        target.mChargingPrediction50Label = null;
        target.mChargingPrediction100Value = null;
        target.mChargingPrediction80Value = null;
        target.mChargingPrediction50Value = null;
        target.mPercentalChargingStateView = null;

        // Removing the listener drops the view's reference to the anonymous listener, which in
        // turn holds the fragment.
        rangePredictionView.setOnClickListener(null);
        rangePredictionView = null;

    }
}
