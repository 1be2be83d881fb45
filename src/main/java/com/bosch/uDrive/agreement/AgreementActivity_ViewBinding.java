/*
 * Butter Knife binding for AgreementActivity. The constructor finds each required view, assigns it
 * to the activity's fields, and wires the checkbox and click listeners to the activity's handler
 * methods. unbind nulls those fields and removes every listener. The views are kept here only so
 * that unbind can reach them.
 */
package com.bosch.uDrive.agreement;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bosch.uDrive.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View agreementCheckBoxView;
  private View termsView;
  private View privacyView;
  private View buttonView;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description names the
    // field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.agreement_checkbox_letter_of_agreement, "field 'mAgreementCheckBox' and method 'onAgreementChanged'");
    target.mAgreementCheckBox = Utils.castView(view, R.id.agreement_checkbox_letter_of_agreement, "field 'mAgreementCheckBox'", CheckBox.class);
    agreementCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onAgreementChanged(buttonView, isChecked);
      }
    });
    target.mSwitchAnalytics = Utils.findRequiredViewAsType(source, R.id.agreement_switch_analytics, "field 'mSwitchAnalytics'", SwitchCompat.class);
    target.mSwitchCrashReporting = Utils.findRequiredViewAsType(source, R.id.agreement_switch_crash_reporting, "field 'mSwitchCrashReporting'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.agreement_button, "field 'mButton' and method 'onButtonClicked'");
    target.mButton = Utils.castView(view, R.id.agreement_button, "field 'mButton'", Button.class);
    buttonView = view;
    // Debounced so that a quick double tap does not send the accept choices twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked();
      }
    });
    // The terms and privacy links have no field; they are looked up only to attach their click
    // handlers and later remove them.
    view = Utils.findRequiredView(source, R.id.agreement_terms, "method 'onTermsClicked'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_privacy, "method 'onPrivacyClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreementCheckBox = null;
    target.mSwitchAnalytics = null;
    target.mSwitchCrashReporting = null;
    target.mButton = null;

    ((CompoundButton) agreementCheckBoxView).setOnCheckedChangeListener(null);
    agreementCheckBoxView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
