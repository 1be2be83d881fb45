/*
 * Shows three range values (go, cruise, boost) with optional labels and marks each one as
 * highlighted or not by font weight. The constructor inflates the internal layout, and
 * onFinishInflate binds the named fields. setRanges reads each pair's first value for the text and
 * its second for the typeface. It finds the label and value TextViews by child position, which
 * ties it to the order of views in the inflated layout.
 */
package com.bosch.uDrive.view.predictionchart;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import timber.log.Timber;

import com.bosch.uDrive.view.R;

import java.util.List;

public class RangesView extends LinearLayout {

    @BindView(R.id.range_go)
    TextView mRangeGo;

    @BindView(R.id.range_cruise)
    TextView mRangeCruise;

    @BindView(R.id.range_boost)
    TextView mRangeBoost;

    @BindView(R.id.label_range_go)
    TextView mLabelRangeGo;

    @BindView(R.id.label_range_cruise)
    TextView mLabelRangeCruise;

    @BindView(R.id.label_range_boost)
    TextView mLabelRangeBoost;

    private Typeface lightTypeface;
    private Typeface regularTypeface;

    public RangesView(Context context) {
        super(context);
        initTypefaces();
    }

    public RangesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypefaces();
    }

    public RangesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypefaces();
    }

    /**
     * Inflates the children as well as creating the light and regular typefaces.
     */
    private void initTypefaces() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ranges_internal, this, true);
        lightTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        regularTypeface = Typeface.create("sans-serif-regular", Typeface.NORMAL);

    }

    /**
     * INVISIBLE rather than GONE, so columns stay aligned with the current ranges list.
     */
    public void hideLabels() {
        mLabelRangeGo.setVisibility(INVISIBLE);
        mLabelRangeCruise.setVisibility(INVISIBLE);
        mLabelRangeBoost.setVisibility(INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setRanges(final List<Pair<Integer, Boolean>> ranges) {
        // Exactly three entries are required; any other size is logged and the displayed values
        // stay as they were.
        if (ranges.size() != 3) {
            Timber.d("Ranges won't be updated, because List has a wrong size.");
            return;
        }

        mRangeGo.setText(getContext().getString(
                R.string.charging_prediction_diagram_range_info_go,
                String.valueOf(ranges.get(0).first)));

        mRangeCruise.setText(getContext().getString(
                R.string.charging_prediction_diagram_range_info_cruise,
                String.valueOf(ranges.get(1).first)));

        mRangeBoost.setText(getContext().getString(
                R.string.charging_prediction_diagram_range_info_boost,
                String.valueOf(ranges.get(2).first)));

        // Assumes children alternate label, value, so entry i uses children 2i and 2i + 1, for
        // example children 2 and 3 for cruise.
        for (int i = 0; i < ranges.size(); i++) {
            int position = i * 2;

            TextView label = (TextView) getChildAt(position);
            TextView value = (TextView) getChildAt(position + 1);

            Typeface valueTypeface;
            // A true second value selects the regular face for both label and value; false selects
            // light.
            if (ranges.get(i).second) {
                label.setTypeface(regularTypeface, Typeface.NORMAL);
                valueTypeface = regularTypeface;
            } else {
                label.setTypeface(lightTypeface, Typeface.NORMAL);
                valueTypeface = lightTypeface;
            }
            value.setTypeface(valueTypeface, Typeface.NORMAL);
        }
    }
}
