/*
 * Shows the vehicle information card. onCreate injects the presenter through the activity
 * injector. onCreateView then inflates the layout, binds the text views and format strings, and
 * binds this view to the presenter, which calls showVehicleInformation and showBattery with
 * already formatted strings. onDestroyView releases both bindings. The view and string fields are
 * package-private so that VehicleInformationFragment_ViewBinding can assign them.
 */
package com.bosch.uDrive.myvehicle.vehicleinformation;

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

public class VehicleInformationFragment extends Fragment implements VehicleInformationContract.View2 {
    // This field is initialized by injection
    VehicleInformationContract.Presenter presenter;
    @BindView(R.id.fragment_vehicle_information_content_model)
    TextView mModel;

    @BindView(R.id.fragment_vehicle_information_content_technique)
    TextView mTechnique;

    @BindView(R.id.fragment_vehicle_information_content_vehicle_id)
    TextView mVehicleId;

    @BindView(R.id.fragment_vehicle_information_content_engine)
    TextView mEngine;

    @BindView(R.id.fragment_vehicle_information_content_battery)
    TextView mBattery;

    private Unbinder unbinder;

    /**
     * Receives the capacity text as its single format argument and is read from the layout's
     * resources by the view binding.
     */
    @BindString(R.string.meinfahrzeug_card_technical_information_content_battery)
    String mBatteryFormatString;

    @BindString(R.string.meinfahrzeug_card_technical_information_content_engine)
    String mMaximumPowerFormatString;

    // Inflates the layout, binds the views and hands this view to the presenter.
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_information, container, false);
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
    public void showVehicleInformation(String model, String engine, String vehicleId) {
        mModel.setText(model);
        mTechnique.setText(R.string.meinfahrzeug_card_technical_information_content_technique);
        // An ID longer than 17 characters is split onto two lines after the 15th character. An
        // 18-character ID becomes 15 characters, a line break and the last 3, while a 17-character
        // ID stays on one line.
        String vehicleIdIntended = vehicleId;

        if (vehicleId.length() > 17) {
            vehicleIdIntended = vehicleId.substring(0, 15) + "\n" + vehicleId.substring(15);
        }
        mVehicleId.setText(vehicleIdIntended);

        // The presenter sends an empty engine text when no vehicle information is stored, and that
        // clears the field instead of filling the format string with an empty value.
        if (engine.isEmpty()) {
            mEngine.setText("");
        } else {
            mEngine.setText(String.format(mMaximumPowerFormatString, engine));
        }
    }

    @Override
    public void showBattery(String maxCapacity) {
        if (maxCapacity.isEmpty()) {
            mBattery.setText("");
        } else {
            mBattery.setText(String.format(mBatteryFormatString, maxCapacity));
        }
    }

    // Releases the presenter and the view bindings.
    @Override
    public void onDestroyView() {
        // The presenter is released before the views are unbound, so it is detached while the
        // bound fields are still set.
        presenter.unbind();
        unbinder.unbind();
        super.onDestroyView();
    }
}
