/*
 * Shows three predicted ranges and gives the selected mode its own typeface. onCreate injects the
 * presenter and both typefaces. onCreateView binds the layout's views and then the presenter,
 * which pushes data in through showRanges, and onDestroyView releases both in the opposite order.
 * A tap on the fg_range_prediction_prognose view goes to the presenter, which may call openVehicle
 * back.
 */
package com.bosch.uDrive.rangeprediction;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.myvehicle.MyVehicleActivity;

import java.util.List;

import javax.inject.Inject;

public class RangePredictionFragment extends Fragment implements RangePredictionContract.View2 {

    @Inject
    RangePredictionContract.Presenter presenter;

    @BindView(R.id.fg_range_prediction_mode_cruise_prediction)
    TextView mModeCruisePrediction;

    @BindView(R.id.fg_range_prediction_mode_go_prediction)
    TextView mModeGoPrediction;

    @BindView(R.id.fg_range_prediction_mode_boost_prediction)
    TextView mModeBoostPrediction;

    @BindView(R.id.fg_range_prediction_mode_cruise_lbl)
    TextView mModeCruise;

    @BindView(R.id.fg_range_prediction_mode_go_lbl)
    TextView mModeGo;

    @BindView(R.id.fg_range_prediction_mode_boost_lbl)
    TextView mModeBoost;

    @BindString(R.string.home_card_reach_mode_distance)
    String mFormat;

    @Inject
    Typeface normalTypeface;

    @Inject
    Typeface selectedTypeface;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_range_prediction, container, false);
        // Views must be bound before presenter.bind, because binding the presenter starts a load
        // that ends in showRanges writing to these TextViews.
        unbinder = ButterKnife.bind(this, view);
        presenter.bind(this);
        return view;
    }

    /**
     * Fills presenter and both typefaces through the application's activity injector; in the
     * fragment lifecycle this precedes onCreateView, where presenter is first used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound first, so later repository callbacks find no attached view
        // instead of reaching TextViews that unbinder.unbind is about to set to null.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.fg_range_prediction_prognose)
    void onClickBattery() {
        presenter.onBatteryClicked();
    }

    /**
     * Expects exactly three entries in the order go, cruise, boost, each a distance and a selected
     * flag; any other size throws. Example: [(12,false),(30,true),(8,true)] writes 12, 30 and 8
     * through mFormat and selects cruise, since the first true flag wins.
     */
    @Override
    public void showRanges(List<Pair<Integer, Boolean>> ranges) {
        if (ranges.size() != 3) {
            throw new IllegalArgumentException("ranges must have a size of 3");
        }

        mModeGoPrediction.setText(String.format(mFormat, String.valueOf(ranges.get(0).first)));
        mModeCruisePrediction.setText(String.format(mFormat, String.valueOf(ranges.get(1).first)));
        mModeBoostPrediction.setText(String.format(mFormat, String.valueOf(ranges.get(2).first)));

        // A null selected flag would throw NullPointerException when it is unboxed here.
        if (ranges.get(0).second) {
            showGoSelected();
        } else if (ranges.get(1).second) {
            showCruiseSelected();
        } else if (ranges.get(2).second) {
            showBoostSelected();
        } else {
            // none selected
            showNoneSelected();
        }
    }

    /**
     * Each show*Selected method gives the label and the number of one mode selectedTypeface and
     * the other four views normalTypeface, so no selection from an earlier call remains.
     */
    private void showGoSelected() {
        applySelectedTypeface(mModeGo, mModeGoPrediction);
        applyNormalTypeface(mModeCruise, mModeCruisePrediction, mModeBoost, mModeBoostPrediction);
    }

    private void showCruiseSelected() {
        applySelectedTypeface(mModeCruise, mModeCruisePrediction);
        applyNormalTypeface(mModeGo, mModeGoPrediction, mModeBoost, mModeBoostPrediction);
    }

    private void showBoostSelected() {
        applySelectedTypeface(mModeBoost, mModeBoostPrediction);
        applyNormalTypeface(mModeGo, mModeGoPrediction, mModeCruise, mModeCruisePrediction);
    }

    private void showNoneSelected() {
        applyNormalTypeface(mModeGo, mModeGoPrediction, mModeCruise, mModeCruisePrediction, mModeBoost, mModeBoostPrediction);
    }

    private void applyTypeface(Typeface typeface, TextView... labels) {
        for (TextView label : labels) {
            label.setTypeface(typeface);
        }
    }

    private void applySelectedTypeface(TextView... labels) {
        applyTypeface(selectedTypeface, labels);
    }

    private void applyNormalTypeface(TextView... labels) {
        applyTypeface(normalTypeface, labels);
    }

    /**
     * Called by the presenter after a battery tap; starts the vehicle activity from the hosting
     * activity.
     */
    @Override
    public void openVehicle() {
        startActivity(MyVehicleActivity.createIntent(getActivity()));
    }

}
