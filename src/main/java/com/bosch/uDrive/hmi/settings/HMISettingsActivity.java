/*
 * Runs the HMI settings screen. It injects its presenter, inflates and binds the layout, then
 * binds itself to the presenter, which pushes the vehicle, language and driving start mode back
 * through the show methods. Row clicks go to the presenter, which either answers with an open
 * method that starts another screen or, for date and time, saves the current time into the stored
 * settings. The presenter is released in onDestroy, and each onResume records a screen view.
 */
package com.bosch.uDrive.hmi.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.hmi.codes.DriveModeCommand;
import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.hmi.display.HMIDisplayActivity;
import com.bosch.uDrive.hmi.drivingstartmode.DrivingStartModeChooserActivity;
import com.bosch.uDrive.hmi.language.LanguageChooserActivity;
import com.bosch.uDrive.model.Vehicle;
import timber.log.Timber;

public class HMISettingsActivity extends AbstractToolbarActivity implements HMISettingsContract.View {

	/**
	 * Set by injection in onCreate; it must be non-null before presenter.bind runs or any click
	 * arrives.
	 */
	HMISettingsContract.Presenter presenter;

	@BindView(R.id.activity_hmi_settings_datetime_text) TextView mDateTimeTextView;
	@BindView(R.id.activity_hmi_settings_driving_start_mode_text) TextView mDrivingStartModeTextView;
	@BindView(R.id.activity_hmi_settings_language_text) TextView mLanguageTextView;

	@BindView(R.id.activity_hmi_settings_datetime) LinearLayout mDateTimeLinearLayout;
	@BindView(R.id.activity_hmi_settings_driving_start_mode) LinearLayout mDrivingStartModeLinearLayout;

	public static Intent createIntent(Context context) {
		return new Intent(context, HMISettingsActivity.class);
	}

	@OnClick(R.id.activity_hmi_settings_cockpit) void onCockpitClick() {
		presenter.onCockpitClicked();
	}

	@OnClick(R.id.activity_hmi_settings_datetime) void onDateTimeClick() {
		Timber.d("onDateTimeClick");
		presenter.onDateTimeClicked();
		// The toast shows on every click, even when the presenter ends up saving nothing because
		// the settings are not stored, so it confirms the request rather than the result.
		Toast.makeText(this, R.string.hmi_toast_confirmation, Toast.LENGTH_LONG).show();
	}

	@OnClick(R.id.activity_hmi_settings_driving_start_mode) void onDrivingStartModeClick() {
		presenter.onDrivingStartModeClicked();
	}

	@OnClick(R.id.activity_hmi_settings_language) void onLanguageClick() {
		presenter.onLanguageClicked();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes first because presenter.bind below dereferences the injected field.
		getActivityComponent().inject(this);

		setContentView(R.layout.activity_hmi_settings);
		// Binding must follow setContentView because the views are looked up in the layout it
		// inflates, and presenter.bind comes after both so any show call finds bound views.
		ButterKnife.bind(this);

		setupToolbar();
		presenter.bind(this);
	}

	@Override
	protected void onDestroy() {
		presenter.unbind();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, not only on first creation, so each visit is
		// tracked.
		presenter.trackDisplaySettings();
	}

	/**
	 * Disabling the row stops it from taking clicks, and disabling the label draws it as disabled.
	 */
	private void setDateTimeEnabled(boolean enabled) {
		mDateTimeLinearLayout.setEnabled(enabled);
		mDateTimeTextView.setEnabled(enabled);
	}

	private void setupToolbar() {
		initToolbar();
		setToolbarTitle(R.string.hmi_weitere_einstellungen_title);
	}

	@Override
	public void showDrivingStartMode(DriveModeCommand driveMode) {
		// Any value other than GO, BOOST or CRUISE, null included, leaves the current text
		// unchanged.
		if (driveMode == DriveModeCommand.GO) {
			mDrivingStartModeTextView.setText(R.string.hmi_settings_driving_start_mode_go);
		} else if (driveMode == DriveModeCommand.BOOST) {
			mDrivingStartModeTextView.setText(R.string.hmi_settings_driving_start_mode_boost);
		} else if (driveMode == DriveModeCommand.CRUISE) {
			mDrivingStartModeTextView.setText(R.string.hmi_settings_driving_start_mode_cruise);
		}
	}

	@Override
	public void showLanguage(Language language) {
		// A null language keeps the old text, while a non-null value outside the five cases throws
		// IllegalArgumentException.
		if (language != null) {
			switch (language) {
				case ENGLISH:
					mLanguageTextView.setText(R.string.hmi_weitere_einstellungen_list_element_language_english);
					break;
				case FRENCH:
					mLanguageTextView.setText(R.string.hmi_weitere_einstellungen_list_element_language_french);
					break;
				case GERMAN:
					mLanguageTextView.setText(R.string.hmi_weitere_einstellungen_list_element_language_german);
					break;
				case ITALIAN:
					mLanguageTextView.setText(R.string.hmi_weitere_einstellungen_list_element_language_italian);
					break;
				case SPANISH:
					mLanguageTextView.setText(R.string.hmi_weitere_einstellungen_list_element_language_spanish);
					break;
				default:
					throw new IllegalArgumentException("Unknown language " + language);
			}
		}
	}

	@Override
	public void showVehicle(Vehicle vehicle) {
		// vehicle must be non-null because its flags are read below; a stored but disconnected
		// vehicle gives false, so the date and time row is disabled.
		setVehicle(vehicle);

		// Setting the date and time needs a stored, connected vehicle
		boolean dateTimeEnabled = vehicle.isInDatabase() && vehicle.isConnected();
		setDateTimeEnabled(dateTimeEnabled);
	}

	@Override
	public void openLanguageChooser() {
		startActivity(LanguageChooserActivity.createIntent(this));
	}

	@Override
	public void openDrivingStartModeChooser() {
		startActivity(DrivingStartModeChooserActivity.createIntent(this));
	}

	@Override
	public void openDisplaySettings() {
		startActivity(HMIDisplayActivity.createIntent(this));
	}
}
