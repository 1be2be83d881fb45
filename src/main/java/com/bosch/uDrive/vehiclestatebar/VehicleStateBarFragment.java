/*
 * Shows a one-line vehicle status bar. onCreate injects the presenter and Analytics through
 * DaggerVehicleStateBarComponent. onCreateView inflates the layout, binds views and strings with
 * ButterKnife, then binds itself to the presenter, which calls back showHot, showCold or showGood.
 * Each of these formats a resource string with the vehicle name and sets an icon resolved from the
 * theme plus a background colour. onDestroyView unbinds the presenter before clearing the views.
 */
package com.bosch.uDrive.vehiclestatebar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bosch.uDrive.App;
import com.bosch.uDrive.R;
import com.bosch.uDrive.resources.Analytics;

import java.util.Locale;

public class VehicleStateBarFragment extends Fragment implements VehicleStateBarContract.View {

    @BindString(R.string.home_vehicle_status_bad)
    String mFormatBad;

    @BindString(R.string.home_vehicle_status_good)
    String mFormatGood;

    @BindString(R.string.home_vehicle_status_cold)
    String mFormatCold;

    @BindString(R.string.home_vehicle_status_hot)
    String mFormatHot;

    @BindView(R.id.fg_vehicle_state_bar_message)
    TextView mMaintenanceMessage;

    @BindView(R.id.fg_vehicle_state_bar_status_icon)
    ImageView mMaintenanceIcon;

    @BindView(R.id.vehicle_state_bar_background)
    View mBackground;

    VehicleStateBarContract.Presenter presenter;

    Analytics settings;

    private Unbinder unbinder;

    public VehicleStateBarFragment() {
    }

    /**
     * text is a format string whose placeholder receives vehicleName; for example, "%s is fine"
     * with "Car" gives "Car is fine". icon and background are resource ids.
     */
    private void showStatus(String vehicleName, String text, int icon, int background) {
        mMaintenanceMessage.setText(String.format(Locale.getDefault(), text, vehicleName));
        mMaintenanceIcon.setImageResource(icon);
        mBackground.setBackgroundResource(background);
    }

    private int getGoodIcon() {
        return resolveIcon(R.attr.vehicleStateGoodIcon);
    }

    private int getNeutralIcon() {
        return resolveIcon(R.attr.vehicleStateNeutralIcon);
    }

    // Resolves the given theme attribute against the hosting activity.
    private int resolveIcon(int drawableId){
        return settings.resolveAttribute(getActivity(), drawableId);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_state_bar, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must come after ButterKnife.bind, because the presenter may call a show method straight
        // away, and those methods write to the bound views.
        presenter.bind(this);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens in onCreate, before onCreateView, so presenter and settings are set by
        // the time they are used. Each onCreate builds a new component.
        DaggerVehicleStateBarComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void showHot(String vehicleName) {
        // Hot and cold share the neutral icon and background; only the text differs.
        showStatus(vehicleName, mFormatHot, getNeutralIcon(), R.color.background_vehicle_state_bar_neutral);
    }

    @Override
    public void showCold(String vehicleName) {
        showStatus(vehicleName, mFormatCold, getNeutralIcon(), R.color.background_vehicle_state_bar_neutral);
    }

    @Override
    public void showGood(String vehicleName) {
        showStatus(vehicleName, mFormatGood, getGoodIcon(), R.color.background_vehicle_state_bar_happy);
    }

    @Override
    public void onDestroyView() {
        presenter.unbind();
        // The presenter is unbound first, while the views are still bound; unbinder then clears
        // the view fields.
        unbinder.unbind();

        super.onDestroyView();
    }
}
