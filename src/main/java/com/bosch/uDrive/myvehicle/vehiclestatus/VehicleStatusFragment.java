/*
 * Shows the vehicle status card with the vehicle name, its image and a battery state line. After
 * onCreate injects the presenter through the activity injector, onCreateView inflates the layout,
 * binds the views and binds this view to the presenter, which then calls the show methods. Each
 * state method switches the view flipper through showState and sets a prefix text and a state
 * text. onDestroyView releases the presenter before the view bindings.
 */
package com.bosch.uDrive.myvehicle.vehiclestatus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.R;

public class VehicleStatusFragment extends Fragment implements VehicleStatusContract.View2 {

    /**
     * Each code is the index of a child of the view flipper, so the layout must list its children
     * in this order: normal at 0, warning at 1, critical at 2.
     */
    enum VehicleStatusState {
        NORMAL(0),
        WARNING(1),
        CRITICAL(2);

        private final int code;

        VehicleStatusState(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    /**
     * Selects the flipper child for the state and makes the state container visible, whatever
     * visibility the layout gave it.
     */
    private void showState(VehicleStatusState state) {
        mViewFlipper.setDisplayedChild(state.getCode());
        mStateContainerView.setVisibility(View.VISIBLE);
    }

    // This field is initialized by injection
    VehicleStatusContract.Presenter presenter;

    @BindView(R.id.meinfahrzeug_vehicle_status_name)
    TextView mTextViewVehicleName;

    @BindView(R.id.maintenance_reminder_view_flipper)
    ViewFlipper mViewFlipper;

    @BindView(R.id.meinfahrzeug_vehicle_image)
    ImageView mVehicleImageView;

    @BindView(R.id.meinfahrzeug_vehicle_status_message)
    TextView mPrefixStatusTextView;

    @BindView(R.id.meinfahrzeug_vehicle_status)
    TextView mStatusTextView;

    @BindView(R.id.meinfahrzeug_vehicle_status_container)
    View mStateContainerView;

    private Unbinder unbinder;

    // Inflates the layout, binds the views and hands this view to the presenter.
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myvehicle_vehiclestatus, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter.bind(this);
        return view;
    }

    // Injects the dependencies of this fragment.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasActivityInjector) getActivity().getApplication()).getActivityInjector().inject(this);
    }

    @Override
    public void showHotWarning() {
        // Hot and cold warnings share the warning child and the middle prefix text, and differ
        // only in the state text.
        showState(VehicleStatusState.WARNING);
        mStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_state_hot);
        mPrefixStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_message_middle);
    }

    @Override
    public void showColdWarning() {
        showState(VehicleStatusState.WARNING);
        mStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_state_cold);
        mPrefixStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_message_middle);
    }

    @Override
    public void showVehicleName(String vehicleName) {
        mTextViewVehicleName.setText(vehicleName);
    }

    @Override
    public void showNormalState() {
        // Normal and critical states use the same prefix text, unlike the two warnings.
        showState(VehicleStatusState.NORMAL);
        mStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_state_good);
        mPrefixStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_message);
    }

    // Releases the presenter and the view bindings.
    @Override
    public void onDestroyView() {
        // The presenter is released before the bound views are cleared.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showVehicleImage(int vehicleImage) {
        mVehicleImageView.setImageResource(vehicleImage);
    }

    @Override
    public void showCriticalState() {
        showState(VehicleStatusState.CRITICAL);
        mStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_state_bad);
        mPrefixStatusTextView.setText(R.string.meinfahrzeug_battery_subtitle_message);
    }
}
