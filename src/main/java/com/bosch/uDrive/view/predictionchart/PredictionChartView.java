/*
 * Wraps ChartView with three prediction buttons, range lists and label groups, and keeps their
 * positions in line with a grid of eight columns. updateData pushes new values, picks a button by
 * tag and switches reminder mode. The shared button listener keeps exactly one button selected,
 * moves the chart's prediction line and reports the index. updateLabelPositions rechecks the label
 * and progress positions after layout, after a selection and after a mode change. It does nothing
 * until a column width and a selected button both exist.
 */
package com.bosch.uDrive.view.predictionchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.util.Pair;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.view.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PredictionChartView extends PercentRelativeLayout {

    /**
     * provide an interface for the diagram view
     */
    public interface OnPredictionPickedListener {
        void onPredictionPicked(int predictionIndex);
    }

    @BindView(R.id.current_wrapper)
    View mSocCurrent;
    @BindView(R.id.charge_short)
    CheckableButton mChargeShort;
    @BindView(R.id.charge_medium)
    CheckableButton mChargeMedium;
    @BindView(R.id.charge_long)
    CheckableButton mChargeLong;
    @BindView(R.id.graph)
    ChartView mChartView;
    @BindView(R.id.current_label)
    TextView mLabelCurrent;
    @BindView(R.id.in_label)
    TextView mLabelRemainingTime;
    @BindView(R.id.current_labels)
    View mCurrentLabels;
    @BindView(R.id.prediction_labels)
    View mPredictionLabels;
    @BindView(R.id.ranges_current)
    RangesView mCurrentRanges;
    @BindView(R.id.ranges_prediction)
    RangesView mPredictedRanges;

    /**
     * Fraction of the way from column 1 to the selected prediction x at which the progress line
     * sits.
     */
    private double progressScale;
    private boolean reminderActive;

    private int columnCount;
    private int columnWidth;

    /**
     * Both colours stay 0 when the view is built without attributes.
     */
    private int activeColor;
    private int reminderColor;

    private CheckableButton selectedButton;
    private OnPredictionPickedListener pickedListener;

    public PredictionChartView(Context context) {
        super(context);
        initView(null);
        // A view built in code is not inflated from XML, so onFinishInflate is called here to bind
        // the children and wire the buttons.
        onFinishInflate();
    }

    public PredictionChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PredictionChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private int resolveAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        return typedValue.data;
    }

    private void setCurrentRanges(List<Pair<Integer, Boolean>> ranges) {
        mCurrentRanges.setRanges(ranges);
    }

    private void updateLabelPositions() {
        if (columnWidth == 0 || selectedButton == null) {
            return;
        }

        if (reminderActive) {
            float left = getPaddingLeft();
            mCurrentLabels.setX(left + columnWidth);
            mPredictionLabels.setX(left + columnWidth * 5);
            // Follows the progress line: the span from column 1 to the selected prediction x,
            // scaled by progressScale and offset by the left padding.
            mSocCurrent.setX((float) (getPaddingLeft()
                    + ((indexToX(getSelectedIndex()) - getPaddingLeft() - columnWidth)
                            * progressScale)));
        } else {
            mSocCurrent.setX(getPaddingLeft());
            mCurrentLabels.setX(getPaddingLeft());
            if (selectedButton != null) {
                // Puts the prediction labels one column left of the selected button's x.
                mPredictionLabels.setX(indexToX((Integer) selectedButton.getTag()) - columnWidth);
            }
        }

        // Chart x has no padding. Example: column 40, padding 0, index 1, scale 0.5 give 40 + (200
        // - 40) * 0.5 = 120; scale 0 stays at column 1 and scale 1 reaches the prediction x.
        mChartView.setProgressX((int) (columnWidth
                + ((indexToX(getSelectedIndex()) - columnWidth - getPaddingLeft())
                        * progressScale)));
    }

    private void initView(AttributeSet attrs) {

        Context context = getContext();

        LayoutInflater.from(context).inflate(R.layout.view_prediction_chart_internal, this, true);
        if (attrs != null) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(attrs, R.styleable.PredictionChartView);
            activeColor = typedArray.getColor(R.styleable.PredictionChartView_colorPrediction,
                    resolveAccentColor(context));
            reminderColor =
                    typedArray.getColor(R.styleable.PredictionChartView_colorPredictionActiveReminder,
                            resolveAccentColor(context));

            typedArray.recycle();
        }

        // Fixed at eight columns, which ChartView receives as its segment count.
        columnCount = 8;

        setWillNotDraw(false);
    }

    private void setPredictedRanges(List<Pair<Integer, Boolean>> ranges) {
        mPredictedRanges.setRanges(ranges);
    }

    /**
     * Button indexes 0, 1 and 2 map to columns 3, 5 and 7; with a column of 40 and no padding that
     * gives 120, 200 and 280.
     */
    private int indexToX(int index) {
        return getPaddingLeft() + (columnWidth * 3) + (columnWidth * index * 2);
    }

    private int getSelectedIndex() {
        return (int) selectedButton.getTag();
    }

    /**
     * In reminder mode the buttons are hidden but keep their space, and the current and
     * remaining-time labels appear.
     */
    private void setReminderActive(boolean active) {
        mChartView.setIsReminderActive(active);
        this.reminderActive = active;

        mPredictedRanges.setSelected(!reminderActive);

        if (active) {
            mLabelCurrent.setVisibility(View.VISIBLE);
            mLabelRemainingTime.setVisibility(View.VISIBLE);
            mCurrentLabels.setPadding(0, 0, 0, 0);
            mSocCurrent.setPadding(0, 0, 0, 0);

            mChargeShort.setVisibility(View.INVISIBLE);
            mChargeMedium.setVisibility(View.INVISIBLE);
            mChargeLong.setVisibility(View.INVISIBLE);
        } else {
            mLabelCurrent.setVisibility(View.INVISIBLE);
            mLabelRemainingTime.setVisibility(View.INVISIBLE);
            int padding = getContext().getResources().getDimensionPixelSize(R.dimen.margin08);
            mCurrentLabels.setPadding(0, 0, padding, 0);
            mSocCurrent.setPadding(0, 0, padding, 0);

            mChargeShort.setVisibility(View.VISIBLE);
            mChargeMedium.setVisibility(View.VISIBLE);
            mChargeLong.setVisibility(View.VISIBLE);
        }

        mChartView.invalidate();
        updateLabelPositions();
    }

    /**
     * Before the first layout the selection is posted to run later, so the listener's x math sees
     * a real column width. Tags are Integer objects, so the boxed index finds the matching button.
     * Selecting an already checked button notifies no one.
     */
    private void setSelection(int index) {
        if (columnWidth > 0) {
            CheckableButton button = (CheckableButton) findViewWithTag(index);
            button.setChecked(true);
        } else {
            post(() -> {
                CheckableButton button = (CheckableButton) findViewWithTag(index);
                button.setChecked(true);
            });
        }
    }

    public void setChartPosition(int pxPer5Percent) {
        // Example: 50 pixels per 5 percent give a segment width of 25.
        int segmentWidth = pxPer5Percent / 2;
        mChartView.setSegments(columnCount, segmentWidth);
    }

    public void updateData(int pxPerKWh,
            int currentSoc,
            double progressScale,
            int predictionSoc,
            int selectedIndex,
            List<Pair<Integer, Boolean>> rangesCurrent,
            List<Pair<Integer, Boolean>> rangesPredicted,
            boolean reminderActive) {
        this.progressScale = progressScale;

        setCurrentRanges(rangesCurrent);
        setPredictedRanges(rangesPredicted);
        // Selection comes before setSoc, and reminder mode comes last, so its final
        // updateLabelPositions uses the new scale and selection.
        setSelection(selectedIndex);

        mChartView.setSoc(pxPerKWh, currentSoc, predictionSoc);
        setReminderActive(reminderActive);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        mChartView.setColors(activeColor, reminderColor);

        mPredictedRanges.hideLabels();

        final CheckableButton.OnCheckedChangeListener listener = (button, isChecked) -> {
            // Clicking the selected button toggles it off, so it is checked again silently to keep
            // one selection.
            if (selectedButton == button) {
                if (!isChecked) {
                    button.updateChecked(true, false);
                }
                return;
            }
            if (selectedButton != null) {
                // Unchecks the previous button without a callback to avoid re-entering this
                // listener.
                selectedButton.updateChecked(false, false);
            }

            selectedButton = button;

            // The chart has no padding, so the padding is removed from the x.
            int x = indexToX(getSelectedIndex()) - getPaddingLeft();
            mChartView.setPredictionX(x);

            if (pickedListener != null) {
                pickedListener.onPredictionPicked(getSelectedIndex());
            }

            invalidate();
            updateLabelPositions();
        };

        // Tags are the indexes used by setSelection, getSelectedIndex and indexToX.
        mChargeShort.setTag(0);
        mChargeMedium.setTag(1);
        mChargeLong.setTag(2);

        mChargeShort.setListener(listener);
        mChargeMedium.setListener(listener);
        mChargeLong.setListener(listener);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r,
            final int b) {
        super.onLayout(changed, l, t, r, b);
        // Inner width split into eight equal columns, recomputed on every layout pass.
        columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / columnCount;

        updateLabelPositions();
    }

    public void setCurve(int[][] data) {
        mChartView.setCurve(data);
    }

    /**
     * @param pickedListener set the {@link OnPredictionPickedListener} to get informed about which
     *                       prediction is active
     */
    public void setPredictionPickedListener(final OnPredictionPickedListener pickedListener) {
        this.pickedListener = pickedListener;
    }

    public void setRemainingTime(long remainingTimeMs) {

        // Example: 5,400,000 ms is 5400 seconds, formatted as 1:30:00.
        String remainingTime =
                DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(remainingTimeMs));
        mLabelRemainingTime.setText(getContext().getString(
                R.string.charging_prediction_diagram_during_reminder_in_label, remainingTime));
    }
}
