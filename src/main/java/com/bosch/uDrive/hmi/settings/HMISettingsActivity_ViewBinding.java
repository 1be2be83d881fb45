/*
 * Connects an HMISettingsActivity to its inflated views. The constructor looks up each required
 * view by id inside source, stores the text views and the two row layouts in the activity's
 * fields, and attaches click listeners that call the activity's handlers. The view references kept
 * here let unbind detach those listeners, clear the fields and then let the base class clear its
 * own bindings.
 */
package com.bosch.uDrive.hmi.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity_ViewBinding;

public class HMISettingsActivity_ViewBinding extends AbstractToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which uses this to detect a second call.
   */
  private HMISettingsActivity target;

  private View drivingStartModeView;

  private View dateTimeView;

  private View cockpitView;

  private View languageView;

  public HMISettingsActivity_ViewBinding(final HMISettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLanguageTextView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_settings_language_text, "field 'mLanguageTextView'", TextView.class);
    target.mDateTimeTextView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_settings_datetime_text, "field 'mDateTimeTextView'", TextView.class);
    target.mDrivingStartModeTextView = Utils.findRequiredViewAsType(source, R.id.activity_hmi_settings_driving_start_mode_text, "field 'mDrivingStartModeTextView'", TextView.class);
    // The date and time row is kept in a field as well as given a listener, because the activity
    // enables and disables it, while the language and cockpit rows below only get listeners.
    view = Utils.findRequiredView(source, R.id.activity_hmi_settings_datetime, "field 'mDateTimeLinearLayout' and method 'onDateTimeClick'");
    target.mDateTimeLinearLayout = Utils.castView(view, R.id.activity_hmi_settings_datetime, "field 'mDateTimeLinearLayout'", LinearLayout.class);
    dateTimeView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_hmi_settings_driving_start_mode, "field 'mDrivingStartModeLinearLayout' and method 'onDrivingStartModeClick'");
    target.mDrivingStartModeLinearLayout = Utils.castView(view, R.id.activity_hmi_settings_driving_start_mode, "field 'mDrivingStartModeLinearLayout'", LinearLayout.class);
    drivingStartModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrivingStartModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_hmi_settings_language, "method 'onLanguageClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_hmi_settings_cockpit, "method 'onCockpitClick'");
    cockpitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCockpitClick();
      }
    });
  }

  @Override
  public void unbind() {
    HMISettingsActivity target = this.target;
    // A second call throws here instead of failing later on view references that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageTextView = null;
    target.mDateTimeTextView = null;
    target.mDrivingStartModeTextView = null;
    target.mDateTimeLinearLayout = null;
    target.mDrivingStartModeLinearLayout = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    dateTimeView.setOnClickListener(null);
    dateTimeView = null;
    drivingStartModeView.setOnClickListener(null);
    drivingStartModeView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    cockpitView.setOnClickListener(null);
    cockpitView = null;

    super.unbind();
  }
}
