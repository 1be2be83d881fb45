/*
 * Shows battery charge and charging status by passing presenter calls on to a ChargingStatusView
 * and a duration label. The presenter is injected in onCreate and bound in onCreateView after the
 * views are bound. It is unbound in onDestroyView before the views are released, so presenter
 * updates only reach live view fields.
 */
package com.bosch.uDrive.myvehicle.batterystate;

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

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;
import com.bosch.uDrive.charging.BatteryState;
import com.bosch.uDrive.charging.ChargingStatusView;

public class BatteryStateFragment extends Fragment implements BatteryStateContract.BatteryStateView {

    @BindView(R.id.meinfahzeug_battery_charging_duration)
    TextView mTextViewChargingDuration;
    @BindView(R.id.meinfahzeug_battery_charging_container)
    View mChargingContainerView;
    @BindString(R.string.meinfahzeug_battery_charging_duration_2)
    String mFormatChargingDuration;

    @BindView(R.id.battery_level_custom_view)
    ChargingStatusView mChargingStatusView;

    BatteryStateContract.BatteryStatePresenter presenter;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to happen here, before onCreateView calls presenter.bind. The application
        // object must implement HasActivityInjector, or the cast throws ClassCastException.
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myvehicle_batterystate, container, false);
        // Views are bound before the presenter, because binding the presenter can push battery
        // data into these fields right away.
        unbinder = ButterKnife.bind(this, view);
        presenter.bind(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound first, so no update arrives after unbinder.unbind has cleared
        // the view fields.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void setBatteryLevel(int level) {
        mChargingStatusView.setBatteryLevel(level);
        // Every level update restarts the indicator animation, passing 150L.
        mChargingStatusView.startAnimation(150L);
    }

    @Override
    public void setChargingContainerVisible(boolean visible) {
        // INVISIBLE keeps the container's layout space, so hiding it does not shift the views
        // around it.
        mChargingContainerView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showNotCharging() {
        mChargingStatusView.setChargingState(BatteryState.NON_CHARGING);
    }

    @Override
    public void showFullyCharged() {
        mChargingStatusView.setChargingState(BatteryState.FULL);
    }

    @Override
    public void showChargingDuration(int minutes) {
        // The minutes are passed as a String, so the format resource needs a %s placeholder; for
        // example, 45 fills it with "45".
        String durationText = String.format(mFormatChargingDuration, String.valueOf(minutes));
        mTextViewChargingDuration.setText(durationText);
    }

    @Override
    public void showCharging() {
        mChargingStatusView.setChargingState(BatteryState.CHARGING);
    }
}
