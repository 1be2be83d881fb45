/*
 * Binds AppSettingsActivity's fields and listeners to views found under a root view. The
 * constructor looks up each required view by id, casts it to the field's type, and attaches a
 * click or checked-change listener that calls the matching activity method. It keeps each such
 * view so that unbind can detach its listener later. unbind may run only once: it clears the
 * target's fields, removes every listener, drops the kept views, and then lets the base binding
 * clean up. A lookup fails if its view is missing, with a message naming the field and method
 * involved.
 */
package com.bosch.uDrive.appsettings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractNavigationActivity_ViewBinding;

public class AppSettingsActivity_ViewBinding extends AbstractNavigationActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind call is detected and rejected.
   */
  private AppSettingsActivity target;

  /**
   * This view and the eight below are kept only so unbind can remove their listeners.
   */
  private View forgotToChargeReminderView;

  private View enoughChargedReminderView;

  private View problemChargingReminderView;

  private View notificationSoundView;

  private View analyticsView;

  private View crashReportingView;

  private View displaySettingsView;

  private View dfuView;

  private View dfuRecoverView;

  public AppSettingsActivity_ViewBinding(final AppSettingsActivity target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the error when the id is missing from the layout, naming
    // both the field and the handler method that needed it.
    view = Utils.findRequiredView(source, R.id.appsettings_layout_forgot_to_charge_reminder, "field 'mLayoutForgotToChargeReminder' and method 'onLayoutForgotToChargeReminderClicked'");
    target.mLayoutForgotToChargeReminder = Utils.castView(view, R.id.appsettings_layout_forgot_to_charge_reminder, "field 'mLayoutForgotToChargeReminder'", LinearLayout.class);
    forgotToChargeReminderView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutForgotToChargeReminderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.appsettings_switch_enough_charged_reminder, "field 'mSwitchEnoughChargedReminder' and method 'onSwitchEnoughChargedReminderChanged'");
    target.mSwitchEnoughChargedReminder = Utils.castView(view, R.id.appsettings_switch_enough_charged_reminder, "field 'mSwitchEnoughChargedReminder'", SwitchCompat.class);
    enoughChargedReminderView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch itself is passed on so that the activity can check isPressed.
        target.onSwitchEnoughChargedReminderChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appsettings_switch_problem_charging_reminder, "field 'mSwitchProblemChargingReminder' and method 'onSwitchProblemChargingReminderChanged'");
    target.mSwitchProblemChargingReminder = Utils.castView(view, R.id.appsettings_switch_problem_charging_reminder, "field 'mSwitchProblemChargingReminder'", SwitchCompat.class);
    problemChargingReminderView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchProblemChargingReminderChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appsettings_switch_notification_sound, "field 'mSwitchNotificationSound' and method 'onSwitchNotificationSoundChanged'");
    target.mSwitchNotificationSound = Utils.castView(view, R.id.appsettings_switch_notification_sound, "field 'mSwitchNotificationSound'", SwitchCompat.class);
    notificationSoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchNotificationSoundChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appsettings_switch_analytics, "field 'mSwitchAnalytics' and method 'onSwitchAnalyticsChanged'");
    target.mSwitchAnalytics = Utils.castView(view, R.id.appsettings_switch_analytics, "field 'mSwitchAnalytics'", SwitchCompat.class);
    analyticsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchAnalyticsChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appsettings_switch_crash_reporting, "field 'mSwitchCrashReporting' and method 'onSwitchCrashReportingChanged'");
    target.mSwitchCrashReporting = Utils.castView(view, R.id.appsettings_switch_crash_reporting, "field 'mSwitchCrashReporting'", SwitchCompat.class);
    crashReportingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwitchCrashReportingChanged(buttonView, isChecked);
      }
    });
    // The version text has no listener, so no view is kept for it and unbind only clears the
    // field.
    target.mAppVersionTextView = Utils.findRequiredViewAsType(source, R.id.appsettings_app_version, "field 'mAppVersionTextView'", TextView.class);
    // These three entries only need a click handler, so no activity field is assigned and only the
    // view is kept.
    view = Utils.findRequiredView(source, R.id.appsettings_entry_display_settings, "method 'onImageViewDisplaySettingsClicked'");
    displaySettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewDisplaySettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.appsettings_entry_dfu, "method 'onImageViewDfuSettingsClicked'");
    dfuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewDfuSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.appsettings_entry_dfu_recover, "method 'onImageViewRecoverDfuSettingsClicked'");
    dfuRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewRecoverDfuSettingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AppSettingsActivity target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching old views after unbind.
    target.mLayoutForgotToChargeReminder = null;
    target.mSwitchEnoughChargedReminder = null;
    target.mSwitchProblemChargingReminder = null;
    target.mSwitchNotificationSound = null;
    target.mSwitchAnalytics = null;
    target.mSwitchCrashReporting = null;
    target.mAppVersionTextView = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures the target and would otherwise keep the activity reachable through its view.
    forgotToChargeReminderView.setOnClickListener(null);
    forgotToChargeReminderView = null;
    ((CompoundButton) enoughChargedReminderView).setOnCheckedChangeListener(null);
    enoughChargedReminderView = null;
    ((CompoundButton) problemChargingReminderView).setOnCheckedChangeListener(null);
    problemChargingReminderView = null;
    ((CompoundButton) notificationSoundView).setOnCheckedChangeListener(null);
    notificationSoundView = null;
    ((CompoundButton) analyticsView).setOnCheckedChangeListener(null);
    analyticsView = null;
    ((CompoundButton) crashReportingView).setOnCheckedChangeListener(null);
    crashReportingView = null;
    displaySettingsView.setOnClickListener(null);
    displaySettingsView = null;
    dfuView.setOnClickListener(null);
    dfuView = null;
    dfuRecoverView.setOnClickListener(null);
    dfuRecoverView = null;

    // The base cleanup runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
