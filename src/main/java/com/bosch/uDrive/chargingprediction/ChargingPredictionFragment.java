/*
 * Shows a card with the battery's current state of charge and the estimated minutes to reach 50,
 * 80 and 100 percent, driven by an injected presenter through the View2 setters. onCreate obtains
 * the typefaces and presenter from the application's activity injector. onCreateView binds the
 * layout fields and format strings and only then binds the presenter, and onDestroyView undoes
 * both in reverse order. Each prediction row switches between an active and an inactive style
 * depending on whether its minutes value is zero, and tapping the battery view opens the
 * prediction chart screen.
 */
package com.bosch.uDrive.chargingprediction;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.bosch.uDrive.predictionchart.PredictionChartActivity;

import java.util.Locale;

/**
 * Shows information about charging duration on a card
 */
public class ChargingPredictionFragment extends Fragment implements ChargingPredictionContract.View2 {

    @BindView(R.id.fg_charging_prediction_100_lbl)
    TextView mChargingPrediction100Label;

    @BindView(R.id.fg_charging_prediction_80_lbl)
    TextView mChargingPrediction80Label;

    @BindView(R.id.fg_charging_prediction_50_lbl)
    TextView mChargingPrediction50Label;

    @BindView(R.id.fg_charging_prediction_100_prediction)
    TextView mChargingPrediction100Value;

    @BindView(R.id.fg_charging_prediction_80_prediction)
    TextView mChargingPrediction80Value;

    @BindView(R.id.fg_charging_prediction_50_prediction)
    TextView mChargingPrediction50Value;

    @BindView(R.id.fg_tv_charging_prediction_actual)
    TextView mPercentalChargingStateView;

    @BindString(R.string.home_card_loading_duration_unit)
    String mFormatMinToCharge;

    @BindString(R.string.home_card_loading_duration_subheadline)
    String mFormatPercentalState;

    /**
     * Both typefaces are set by the member injector in onCreate and are applied to label and value
     * together in updatePredictionRow.
     */
    Typeface activeTypeface;

    Typeface inactiveTypeface;

    /**
     * Set by injection in onCreate, bound to this fragment in onCreateView and unbound in
     * onDestroyView, so it only addresses the view while the layout exists.
     */
    ChargingPredictionContract.Presenter presenter;

    private int activeColor;
    private int inactiveColor;
    private Unbinder unbinder;

    public ChargingPredictionFragment() {
        //Empty constructor needed to instantiate the fragment
    }

    /**
     * Injection runs here, before onCreateView, because onCreateView already calls presenter.bind
     * and the row styling needs the typefaces.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charging_prediction, container, false);
        // The returned Unbinder is kept so onDestroyView can release the view fields; after that
        // the TextView fields are null until the next onCreateView.
        unbinder = ButterKnife.bind(this, view);
        activeColor = ContextCompat.getColor(getContext(), R.color.grey);
        inactiveColor = ContextCompat.getColor(getContext(), R.color.dark_green);
        // Bound last because the presenter may call the setters as soon as it is bound, and they
        // need the bound TextViews, the format strings and both colours.
        presenter.bind(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the view fields are cleared, the reverse of the order
        // in onCreateView.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setPrediction100(int predictionMinutes) {
        updatePredictionRow(mChargingPrediction100Label, mChargingPrediction100Value, predictionMinutes);
    }

    @Override
    public void setPrediction80(int predictionMinutes) {
        updatePredictionRow(mChargingPrediction80Label, mChargingPrediction80Value, predictionMinutes);
    }

    @Override
    public void setPrediction50(int predictionMinutes) {
        updatePredictionRow(mChargingPrediction50Label, mChargingPrediction50Value, predictionMinutes);
    }

    @Override
    public void setPercentalState(int percentalCapacity) {
        // mFormatPercentalState is a format string from resources that takes the integer
        // percentage; Locale.getDefault() decides how the digits are formatted.
        mPercentalChargingStateView.setText(
                String.format(Locale.getDefault(), mFormatPercentalState, percentalCapacity));
    }

    /**
     * The click listener for this method is set up in ChargingPredictionFragment_ViewBinding on
     * fg_charging_prediction_battery.
     */
    @OnClick(R.id.fg_charging_prediction_battery)
    void onRangePredictionClick() {
        startActivity(PredictionChartActivity.createIntent(getContext()));
    }

    /**
     * A prediction of 0 means no estimate, so the label and value take the inactive colour and
     * typeface and the value shows the fixed not-active text. Any other value, negative ones
     * included, takes the active style. For example, setPrediction80(45) formats 45 into
     * mFormatMinToCharge and shows it in the 80 percent value view.
     */
    private void updatePredictionRow(TextView capacityTextView,
                                     TextView predictionTextView, int prediction) {
        if (prediction == 0) {
            capacityTextView.setTextColor(inactiveColor);
            capacityTextView.setTypeface(inactiveTypeface);
            predictionTextView.setTextColor(inactiveColor);
            predictionTextView.setTypeface(inactiveTypeface);
            predictionTextView.setText(R.string.home_card_loading_duration_unit_not_active);
        } else {
            capacityTextView.setTextColor(activeColor);
            capacityTextView.setTypeface(activeTypeface);
            predictionTextView.setTextColor(activeColor);
            predictionTextView.setTypeface(activeTypeface);
            predictionTextView.setText(String.format(Locale.getDefault(), mFormatMinToCharge, prediction));
        }
    }
}
