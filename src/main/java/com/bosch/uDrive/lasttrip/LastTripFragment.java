/*
 * Shows the last trip's figures as formatted text and acts as the view side of the last-trip
 * presenter. onCreate injects a presenter through LastTripComponent. onCreateView binds the text
 * views and string templates with ButterKnife and then attaches the presenter, and onDestroyView
 * undoes those steps in reverse order, so the presenter only pushes values while the views are
 * bound.
 */
package com.bosch.uDrive.lasttrip;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bosch.uDrive.App;
import com.bosch.uDrive.R;

import java.util.Locale;

public class LastTripFragment extends Fragment implements LastTripContract.View {

    @BindView(R.id.fg_last_trip_average_consumption_value) TextView mAverageConsumption;
    @BindView(R.id.fg_last_trip_average_speed_value) TextView mAverageSpeed;
    @BindView(R.id.fg_last_trip_last_trip_distance) TextView mLastTripDistance;
    @BindView(R.id.fg_last_trip_current_mileage) TextView mCurrentMileage;
    @BindView(R.id.fg_last_trip_last_trip_minutes) TextView mLastTripMinutes;

    @BindString(R.string.home_last_trip_consumption_format) String mTemplateConsumption;
    @BindString(R.string.home_last_trip_average_speed_format) String mTemplateSpeed;
    @BindString(R.string.home_last_trip_distance_duration) String mTemplateDuration;
    @BindString(R.string.home_last_trip_distance) String mTemplateDistance;
    @BindString(R.string.home_last_trip_total_distance_2) String mTemplateTotalDistance;

    LastTripContract.Presenter presenter;

    private Unbinder unbinder;

    // Builds the component from the application's component and injects the presenter.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the hosting activity's Application to be App; any other type makes this cast
        // throw ClassCastException. Injection runs here, before onCreateView, so presenter is
        // already set when the view is built.
        LastTripInjector injector = LastTripComponent.builder()
                .setAppComponent(((App) getActivity().getApplication()).getAppComponent())
                .build();
        injector.inject(this);
    }

    // Detaches the presenter and clears the view bindings.
    @Override
    public void onDestroyView() {
        // The presenter is detached before the bindings are cleared, so no later show call can
        // reach a text view that has been set to null.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last_trip, container, false);
        // Views and templates must be bound before the presenter is attached, because attaching
        // can lead to show calls that write into these fields.
        unbinder = ButterKnife.bind(this, view);
        presenter.bind(this);
        return view;
    }

    // region LastTripContract.View
    @Override
    public void showAverageConsumption(double averageConsumption) {
        // Locale.getDefault() makes the decimal separator follow the device settings. Each
        // template must hold a conversion that accepts a double, such as %f, or String.format
        // throws IllegalFormatConversionException. The minutes template receives an int, so it
        // needs %d instead.
        mAverageConsumption.setText(String.format(Locale.getDefault(), mTemplateConsumption, averageConsumption));
    }

    @Override
    public void showAverageSpeed(double averageSpeed) {
        mAverageSpeed.setText(String.format(Locale.getDefault(), mTemplateSpeed, averageSpeed));
    }

    @Override
    public void showLastTripMinutes(int lastTripMinutes) {
        mLastTripMinutes.setText(String.format(Locale.getDefault(), mTemplateDuration, lastTripMinutes));
    }

    @Override
    public void showLastTripDistance(double lastTripDistance) {
        mLastTripDistance.setText(String.format(Locale.getDefault(), mTemplateDistance, lastTripDistance));
    }

    @Override
    public void showCurrentMileage(double currentMileage) {
        mCurrentMileage.setText(String.format(Locale.getDefault(), mTemplateTotalDistance, currentMileage));
    }
    // endregion

}
