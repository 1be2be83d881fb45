/*
 * Lets the user pick one of three driving start modes (GO, CRUISE or BOOST) on a screen of three
 * radio buttons. A tap on a radio button or on its surrounding container checks that button at
 * once, passes the mode to the injected presenter and shows a long confirmation toast. The
 * presenter sends the vehicle and the stored mode back through showVehicle and
 * showDrivingStartMode. onCreate must inject, set the layout and bind views before binding the
 * presenter, and onDestroy unbinds the presenter before the activity is torn down.
 */
package com.bosch.uDrive.hmi.drivingstartmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.model.Vehicle;

import timber.log.Timber;

public class DrivingStartModeChooserActivity extends AbstractToolbarActivity implements DrivingStartModeContract.DrivingStartModeView {

    @Inject
    DrivingStartModeContract.DrivingStartModePresenter presenter;

    @BindView(R.id.activity_driving_start_mode_radio_go)
    RadioButton mRadioButtonGo;
    @BindView(R.id.activity_driving_start_mode_radio_cruise)
    RadioButton mRadioButtonCruise;
    @BindView(R.id.activity_driving_start_mode_radio_boost)
    RadioButton mRadioButtonBoost;

    /**
     * Builds an explicit intent with no extras, so the mode shown on screen comes only from the
     * presenter's load.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DrivingStartModeChooserActivity.class);
    }

    @OnClick({R.id.activity_driving_start_mode_radio_go, R.id.activity_driving_start_mode_container_go})
    void onDrivingStartModeGoClick() {
        Timber.d("onDrivingStartModeGoClick");
        setDrivingStartMode(DriveModeCommand.GO);
        showConfirmationToast();
    }

    @OnClick({R.id.activity_driving_start_mode_radio_cruise, R.id.activity_driving_start_mode_container_cruise})
    void onDrivingStartModeCruiseClick() {
        Timber.d("onDrivingStartModeCruiseClick");
        setDrivingStartMode(DriveModeCommand.CRUISE);
        showConfirmationToast();
    }

    @OnClick({R.id.activity_driving_start_mode_radio_boost, R.id.activity_driving_start_mode_container_boost})
    void onDrivingStartModeBoostClick() {
        Timber.d("onDrivingStartModeBoostClick");
        setDrivingStartMode(DriveModeCommand.BOOST);
        showConfirmationToast();
    }

    /**
     * The button is checked before the presenter call, so the screen reflects the tap at once even
     * though the presenter saves only when the stored mode differs.
     */
    void setDrivingStartMode(DriveModeCommand drivingStartMode) {
        selectRadioButton(drivingStartMode);
        presenter.setDrivingStartMode(drivingStartMode);
    }

    /**
     * The presenter calls this with the stored mode; the three buttons are set to VISIBLE only
     * here, so any button hidden beforehand appears once a stored mode arrives.
     */
    @Override
    public void showDrivingStartMode(DriveModeCommand drivingStartMode) {
        selectRadioButton(drivingStartMode);
        mRadioButtonGo.setVisibility(View.VISIBLE);
        mRadioButtonCruise.setVisibility(View.VISIBLE);
        mRadioButtonBoost.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        setVehicle(vehicle);
    }

    /**
     * Exactly one button ends up checked and the other two are cleared. Any value other than BOOST
     * or CRUISE, including null, falls to the last branch and checks GO.
     */
    private void selectRadioButton(DriveModeCommand drivingStartMode) {
        if (drivingStartMode == DriveModeCommand.BOOST) {
            mRadioButtonGo.setChecked(false);
            mRadioButtonCruise.setChecked(false);
            mRadioButtonBoost.setChecked(true);
        } else if (drivingStartMode == DriveModeCommand.CRUISE) {
            mRadioButtonGo.setChecked(false);
            mRadioButtonCruise.setChecked(true);
            mRadioButtonBoost.setChecked(false);
        } else {
            mRadioButtonGo.setChecked(true);
            mRadioButtonCruise.setChecked(false);
            mRadioButtonBoost.setChecked(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.bind below, or presenter is still null when it is
        // used.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_driving_start_mode_chooser);
        ButterKnife.bind(this);

        initializeViews();

        // Bound last, so the radio button fields already exist when the presenter starts loading
        // and calls back into the view.
        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding first lets the presenter stop calling back into this activity before its views
        // are released.
        presenter.unbind();
        super.onDestroy();
    }

    private void showConfirmationToast() {
        Toast.makeText(this, R.string.hmi_toast_confirmation, Toast.LENGTH_LONG).show();
    }

    private void initializeViews() {
        initToolbar();
        setToolbarTitle(R.string.hmi_weitere_einstellungen_standardfahrmodus_title);
    }
}
