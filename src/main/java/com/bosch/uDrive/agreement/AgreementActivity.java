/*
 * First-run screen where the user accepts the agreement and chooses analytics and crash reporting.
 * After injection and view binding, the presenter is bound. It fills the switches from the stored
 * settings through showSettings, and on accept it receives the switch states and calls
 * openConnect. The accept button follows the agreement checkbox, so it can only be pressed while
 * the box is checked.
 */
package com.bosch.uDrive.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.BaseActivity;
import com.bosch.uDrive.connect.ConnectActivity;
import com.bosch.uDrive.disclaimer.LegalDocument;
import com.bosch.uDrive.disclaimer.WebViewActivity;

/**
 * First-run agreement screen: the terms and the privacy policy must be accepted, analytics and
 * crash reporting are chosen. Accepting opens the connect screen.
 */
public class AgreementActivity extends BaseActivity implements AgreementContract.View {

    /**
     * Set by AgreementActivity_MembersInjector during inject; it is package-private so the
     * injector can assign it.
     */
    AgreementContract.Presenter presenter;
    @BindView(R.id.agreement_checkbox_letter_of_agreement)
    CheckBox mAgreementCheckBox;
    @BindView(R.id.agreement_switch_analytics)
    SwitchCompat mSwitchAnalytics;
    @BindView(R.id.agreement_switch_crash_reporting)
    SwitchCompat mSwitchCrashReporting;
    @BindView(R.id.agreement_button)
    Button mButton;

    public static Intent createIntent(Context context) {
        return new Intent(context, AgreementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind, because presenter is null until then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        // The button stays disabled until the agreement is checked.
        mButton.setEnabled(mAgreementCheckBox.isChecked());
        // Bound last, once the views exist, so showSettings and openConnect never reach unbound
        // fields.
        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbound before the activity is torn down, so the presenter's late async callbacks find
        // no view and skip showSettings.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void showSettings(boolean analyticsActive, boolean crashReportingActive) {
        mSwitchAnalytics.setChecked(analyticsActive);
        mSwitchCrashReporting.setChecked(crashReportingActive);
    }

    @Override
    public void openConnect() {
        // Finishing keeps the agreement out of the back stack once it is accepted.
        startActivity(ConnectActivity.createIntent(this));
        finish();
    }

    @OnCheckedChanged(R.id.agreement_checkbox_letter_of_agreement)
    void onAgreementChanged(CompoundButton buttonView, boolean isChecked) {
        mButton.setEnabled(isChecked);
    }

    @OnClick(R.id.agreement_terms)
    void onTermsClicked() {
        // The terms link opens the TERMS document, and the privacy link below opens the DISCLAIMER
        // document.
        startActivity(WebViewActivity.newIntent(this, LegalDocument.TERMS));
    }

    @OnClick(R.id.agreement_privacy)
    void onPrivacyClicked() {
        startActivity(WebViewActivity.newIntent(this, LegalDocument.DISCLAIMER));
    }

    @OnClick(R.id.agreement_button)
    void onButtonClicked() {
        // Sends the switch states as they are at the moment of the click, which may differ from
        // the loaded values.
        presenter.onAcceptClicked(mSwitchAnalytics.isChecked(), mSwitchCrashReporting.isChecked());
    }
}
