/*
 * A settings screen that shows the reminder, sound, analytics and crash-reporting switches, the
 * app version, and entries that lead to other screens. Every user action goes to the injected
 * presenter. The presenter answers through the view methods, either with data to show or with a
 * request to open another activity. The switches stay invisible until showSettings fills them. The
 * checked-change handlers forward only changes the user made by pressing, so programmatic
 * setChecked calls never loop back into the presenter.
 */
package com.bosch.uDrive.appsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity;
import com.bosch.uDrive.charging_location.list.ChargingLocationsActivity;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryActivity;
import com.bosch.uDrive.hmi.settings.HMISettingsActivity;
import com.bosch.uDrive.model.AppSettings;

public class AppSettingsActivity extends AbstractNavigationActivity implements AppSettingsContract.AppSettingsView {

    /**
     * Builds an explicit Intent with no extras, which callers can start from any Context.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AppSettingsActivity.class);
    }

    /**
     * Set by the activity component in onCreate and null before that.
     */
    AppSettingsContract.AppSettingsPresenter presenter;
    @BindView(R.id.appsettings_layout_forgot_to_charge_reminder) LinearLayout mLayoutForgotToChargeReminder;
    @BindView(R.id.appsettings_switch_enough_charged_reminder) SwitchCompat mSwitchEnoughChargedReminder;
    @BindView(R.id.appsettings_switch_problem_charging_reminder) SwitchCompat mSwitchProblemChargingReminder;
    @BindView(R.id.appsettings_switch_notification_sound) SwitchCompat mSwitchNotificationSound;
    @BindView(R.id.appsettings_switch_analytics) SwitchCompat mSwitchAnalytics;
    @BindView(R.id.appsettings_switch_crash_reporting) SwitchCompat mSwitchCrashReporting;
    @BindView(R.id.appsettings_app_version) TextView mAppVersionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because bind below needs the presenter. setContentView must
        // precede ButterKnife.bind, which looks views up in the inflated layout, and binding must
        // precede setSwitchesVisibility, which uses the bound switch fields.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_appsettings);
        ButterKnife.bind(this);
        setupToolbar();
        setupNavigationDrawer();
        // INVISIBLE rather than GONE keeps the layout space, and the user never sees default
        // switch states before the real settings arrive.
        setSwitchesVisibility(View.INVISIBLE);
        // Binding comes last, so the presenter can use every view as soon as it is attached.
        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the platform teardown in super.onDestroy.
        presenter.unbind();
        super.onDestroy();
    }

    private void setupToolbar() {
        initToolbar();
        setToolbarTitle(R.string.app_einstellungen_title);
    }

    /**
     * Affects only the five switches; the forgot-to-charge layout and the version text are not
     * touched.
     */
    private void setSwitchesVisibility(int visibility) {
        mSwitchEnoughChargedReminder.setVisibility(visibility);
        mSwitchProblemChargingReminder.setVisibility(visibility);
        mSwitchNotificationSound.setVisibility(visibility);
        mSwitchAnalytics.setVisibility(visibility);
        mSwitchCrashReporting.setVisibility(visibility);
    }

    @Override
    public void showSettings(AppSettings settings) {
        // setChecked fires the checked-change handlers, but they do nothing here because the
        // switch is not pressed.
        mSwitchEnoughChargedReminder.setChecked(settings.isEnoughChargedReminderActive());
        mSwitchProblemChargingReminder.setChecked(settings.isProblemChargingReminderActive());
        mSwitchNotificationSound.setChecked(settings.isNotificationSoundActive());
        mSwitchAnalytics.setChecked(settings.isAnalyticsActive());
        mSwitchCrashReporting.setChecked(settings.isCrashReportingActive());

        // The switches are revealed only after all five values are set.
        setSwitchesVisibility(View.VISIBLE);
    }

    @Override
    public void showAppVersion(String appVersionString) {
        mAppVersionTextView.setText(appVersionString);
    }

    @Override
    public int getNavigationId() {
        return 6;
    }

    @Override
    public void openChargingLocations() {
        startActivity(ChargingLocationsActivity.createIntent(this));
    }

    @Override
    public void openHmiSettings() {
        startActivity(HMISettingsActivity.createIntent(this));
    }

    @Override
    public void openUpdateWizard() {
        startActivity(UpdateWizardIntroActivity.createIntent(this));
    }

    @Override
    public void openDfuRecovery() {
        startActivity(DfuRecoveryActivity.createIntent(this));
    }

    /**
     * Click handlers pass no arguments; the presenter decides what to open and calls back through
     * the open methods.
     */
    @OnClick(R.id.appsettings_layout_forgot_to_charge_reminder)
    void onLayoutForgotToChargeReminderClicked() {
        presenter.onForgotToChargeReminderClicked();
    }

    @OnClick(R.id.appsettings_entry_display_settings)
    void onImageViewDisplaySettingsClicked() {
        presenter.onDisplaySettingsClicked();
    }

    @OnClick(R.id.appsettings_entry_dfu)
    void onImageViewDfuSettingsClicked() {
        presenter.onDfuSettingsClicked();
    }

    @OnClick(R.id.appsettings_entry_dfu_recover)
    void onImageViewRecoverDfuSettingsClicked() {
        presenter.onDfuRecoverClicked();
    }

    @OnCheckedChanged(R.id.appsettings_switch_enough_charged_reminder)
    void onSwitchEnoughChargedReminderChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed separates a user touch from the setChecked calls in showSettings; without this
        // check, every refresh would be reported to the presenter as a user change.
        if (buttonView.isPressed()) {
            presenter.onEnoughChargedReminderChanged(isChecked);
        }
    }

    @OnCheckedChanged(R.id.appsettings_switch_problem_charging_reminder)
    void onSwitchProblemChargingReminderChanged(CompoundButton buttonView, boolean isChecked) {
        // Same pressed check, for the same reason, as the enough-charged switch.
        if (buttonView.isPressed()) {
            presenter.onProblemChargingReminderChanged(isChecked);
        }
    }

    @OnCheckedChanged(R.id.appsettings_switch_notification_sound)
    void onSwitchNotificationSoundChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            presenter.onNotificationSoundChanged(isChecked);
        }
    }

    @OnCheckedChanged(R.id.appsettings_switch_analytics)
    void onSwitchAnalyticsChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            presenter.onAnalyticsChanged(isChecked);
        }
    }

    @OnCheckedChanged(R.id.appsettings_switch_crash_reporting)
    void onSwitchCrashReportingChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) {
            presenter.onCrashReportingChanged(isChecked);
        }
    }
}
