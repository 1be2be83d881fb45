/*
 * Shows the charge level, drive mode and remaining range on a card that the presenter drives.
 * onCreate injects the presenter through the Dagger component. onCreateView inflates the layout,
 * binds the views and then binds the presenter, which calls the setters. setCurrentRange stores a
 * target and animates the shown range toward it, updating the progress bar and text on each frame.
 * onDestroyView stops the animation and then releases the presenter and the views.
 */
package com.bosch.uDrive.batterylevel;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bosch.uDrive.App;
import com.bosch.uDrive.R;
import com.bosch.uDrive.charging.BatteryState;
import com.bosch.uDrive.charging.ChargingStatusView;
import com.bosch.uDrive.hmi.codes.DriveMode;

import timber.log.Timber;

public class BatteryLevelFragment
        extends Fragment
        implements BatteryLevelContract.BatteryLevelView {

    /**
     * Set by BatteryLevelFragment_MembersInjector during onCreate, and it must be set before
     * onCreateView binds it.
     */
    BatteryLevelContract.BatteryLevelPresenter presenter;

    @BindString(R.string.home_reach)
    String mCurrentRangeFormatString;
    @BindString(R.string.home_reach2)
    String mCurrentFullRangeFormatString;

    @BindView(R.id.battery_level_custom_view)
    ChargingStatusView mBatteryLeft;

    @BindView(R.id.fg_battery_level_drive_mode)
    TextView mDriveModeTextView;

    @BindView(R.id.fg_battery_level_full_distance)
    TextView mCurrentFullRangeTextView;

    @BindView(R.id.fg_battery_level_distance_left)
    TextView mCurrentRangeTextView;

    @BindView(R.id.fg_battery_level_distance_progress)
    ProgressBar mCurrentRangeProgressBar;

    private ValueAnimator rangeAnimator;
    /**
     * Value the current animation ends at, which is the latest currentRange.
     */
    private int targetRange;
    /**
     * Last value drawn, which is also the start value of the next animation.
     */
    private int animatedRange;
    /**
     * Holds the percentage computed in setCurrentRange, not a distance. It is the progress bar
     * divisor, and 0 forces a zero display.
     */
    private int fullRange;

    private Unbinder unbinder;

    private void cancelAnimation() {
        // Stopping a running animator keeps two animators from writing the views at once, and
        // animatedRange keeps the last value reached.
        if (rangeAnimator != null && rangeAnimator.isStarted()) {
            rangeAnimator.cancel();
        }
    }

    private void animateRange() {
        Timber.d("setDistanceLeft %d %d", animatedRange, targetRange);
        cancelAnimation();
        // A new animator per call, so each animation starts from the current animatedRange.
        rangeAnimator = new ValueAnimator();
        rangeAnimator.setIntValues(animatedRange, targetRange);
        rangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedRange = (Integer) animation.getAnimatedValue();
                Timber.d("onAnimationUpdate %d", animatedRange);
                // Guards against dividing by zero when no percentage is known.
                if (fullRange == 0) {
                    mCurrentRangeProgressBar.setProgress(0);
                    mCurrentRangeTextView.setText(String.format(mCurrentRangeFormatString, 0));
                } else {
                    // For example, animatedRange 30 with fullRange 60 gives progress 30 * 100 / 60
                    // = 50.
                    mCurrentRangeProgressBar.setProgress(animatedRange * 100 / fullRange);
                    mCurrentRangeTextView.setText(String.format(mCurrentRangeFormatString, animatedRange));
                }
            }
        });
        // 15 ms per unit of change, so 0 to 200 takes 3000 ms. An equal start and target give
        // duration 0.
        rangeAnimator.setDuration(Math.abs(animatedRange - targetRange) * 15L);
        rangeAnimator.setStartDelay(150);
        rangeAnimator.start();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_battery_level, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The views are bound first, so they are non-null when the presenter starts pushing data.
        presenter.bind(this);
        return view;
    }

    @Override
    public void setCurrentRange(int maxRange, int currentRange) {
        int percentage;
        // A maxRange of 0 shows 0% instead of dividing by zero.
        if (maxRange == 0) {
            percentage = 0;
        } else {
            // The presenter passes the state of charge as maxRange. For example, range 40 with
            // maxRange 80 gives 40 * 100 / 80 = 50.
            percentage = currentRange * 100 / maxRange;
        }
        Timber.d("setCurrentRange %d %d %d", maxRange, currentRange, percentage);
        mCurrentFullRangeTextView.setText(String.format(mCurrentFullRangeFormatString, percentage));
        targetRange = currentRange;
        // A changed percentage restarts the count from 0. The same percentage continues from the
        // last drawn value.
        if (fullRange != percentage) {
            fullRange = percentage;
            animatedRange = 0;
        }
        animateRange();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the hosting activity's Application to be App, otherwise the cast fails.
        DaggerBatteryLevelComponent.builder().appComponent(((App) getActivity().getApplication()).getAppComponent()).build().inject(this);

    }

    @Override
    public void setDriveMode(DriveMode driveMode) {
        // Any mode other than CRUISE or BOOST, including null, shows the go text.
        if (driveMode == DriveMode.CRUISE) {
            mDriveModeTextView.setText(R.string.home_card_reach_mode_distance_cruise);
        } else if (driveMode == DriveMode.BOOST) {
            mDriveModeTextView.setText(R.string.home_card_reach_mode_distance_boost);
        } else {
            mDriveModeTextView.setText(R.string.home_card_reach_mode_distance_go);
        }
    }

    @Override
    public void setBatteryLevel(final int level) {
        mBatteryLeft.setBatteryLevel(level);
        mBatteryLeft.startAnimation(150L);
    }

    @Override
    public void showCharging() {
        mBatteryLeft.setChargingState(BatteryState.CHARGING);
    }

    @Override
    public void setVehicleImage(final int drawableId) {
        mBatteryLeft.setVehicleCenterDrawable(ContextCompat.getDrawable(getContext(), drawableId));
    }

    @Override
    public void showFull() {
        mBatteryLeft.setChargingState(BatteryState.FULL);
    }

    @Override
    public void showNonCharging() {
        mBatteryLeft.setChargingState(BatteryState.NON_CHARGING);
    }

    @Override
    public void onDestroyView() {
        // The animation is cancelled before unbinding, because its update listener writes to views
        // that unbind sets to null.
        cancelAnimation();
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }
}
