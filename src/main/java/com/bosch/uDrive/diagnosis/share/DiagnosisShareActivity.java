/*
 * Screen where the user picks which data groups go into a diagnosis packet, enters a recipient
 * address and sends it. It is the passive view of a SharePresenter. ButterKnife routes text edits
 * and button clicks to the presenter, which reads the switch states through getShareSettings. The
 * presenter calls back to toggle the send button, show or clear the address error, rewrite the
 * address text, and finally open the mail composer with the archive. onCreate must inject, inflate
 * and bind views before binding the presenter, and onDestroy unbinds it.
 */
package com.bosch.uDrive.diagnosis.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.diagnosis.share.model.ShareSettings;
import com.bosch.uDrive.intents.IntentLauncher;
import com.bosch.uDrive.resources.Analytics;

import java.io.File;

import javax.inject.Inject;

/**
 * Handles the manual compilation of a diagnosis information packet.
 */
public class DiagnosisShareActivity extends AbstractToolbarActivity implements DiagnosisShareContract.ShareView {

    /**
     * Switch states are not watched; they are read only when getShareSettings runs.
     */
    @BindView(R.id.diagnosis_share_switch_vehicle_data)
    SwitchCompat mVehicleDataSwitch;

    @BindView(R.id.diagnosis_share_switch_user_data)
    SwitchCompat mUserDataSwitch;

    @BindView(R.id.diagnosis_share_switch_phone_data)
    SwitchCompat mPhoneDataSwitch;

    @BindView(R.id.diagnosis_share_switch_location_data)
    SwitchCompat mLocationDataSwitch;

    @BindView(R.id.diagnosis_share_switch_share_with_bosch)
    SwitchCompat mShareWithBoschSwitch;

    @BindView(R.id.diagnosis_share_edit_text_email)
    TextInputEditText mEmailTextInputEditText;

    @BindView(R.id.diagnosis_share_button_form_save)
    Button mSaveButton;

    /**
     * Used in openEmailComposer to resolve the CC-address theme attribute to a string resource id.
     */
    @Inject
    Analytics themeResolver;

    @Inject
    DiagnosisShareContract.SharePresenter presenter;

    /**
     * Hands the finished archive and the mail fields to a mail app.
     */
    @Inject
    IntentLauncher emailSender;

    public static Intent createIntent(final Context context) {
        return new Intent(context, DiagnosisShareActivity.class);
    }

    private void setupUi() {
        initToolbar();
        setToolbarTitle(R.string.diagnose_daten_sharing_title);
    }

    @OnClick({R.id.diagnosis_share_button_form_save})
    void sendButtonClicked() {
        presenter.onSendClicked();
    }

    @OnTextChanged(R.id.diagnosis_share_edit_text_email)
    void emailChanged() {
        // Fires on every change, including the programmatic ones made by setEmailText, so the
        // presenter re-checks each intermediate value.
        presenter.onEmailChanged(mEmailTextInputEditText.getText().toString());
    }

    @Override
    public ShareSettings getShareSettings() {
        // Snapshot of all five switches and the current address text at the moment of the call.
        // Later UI changes do not alter the returned settings.
        return new ShareSettings.ShareSettingsBuilder()
                .vehicleData(mVehicleDataSwitch.isChecked())
                .userData(mUserDataSwitch.isChecked())
                .phoneData(mPhoneDataSwitch.isChecked())
                .locationData(mLocationDataSwitch.isChecked())
                .shareWithBosch(mShareWithBoschSwitch.isChecked())
                .email(mEmailTextInputEditText.getText().toString())
                .build();
    }

    @Override
    public void openEmailComposer(final File file, final String recipientAddress, final boolean copyToCc, final String userName, final String oemId, final String oemVariantId, final String vehicleType, final String buildStamp) {
        // The body template receives its five values in this fixed order: user name, OEM id, OEM
        // variant id, vehicle type, build stamp. Its placeholders must match that order.
        String body = String.format(
                getString(R.string.diagnose_daten_sharing_email_text),
                userName,
                oemId,
                oemVariantId,
                vehicleType,
                buildStamp);

        // When copyToCc is false the CC is null. Otherwise the theme attribute yields a string
        // resource id, and that string becomes the CC address.
        String ccAddress = copyToCc ? getString(themeResolver.resolveAttribute(this, R.attr.diagnosisSharingCCAddress)) : null;

        emailSender.shareFile(
                this,
                file,
                recipientAddress,
                ccAddress,
                getString(R.string.diagnose_daten_sharing_email_subject),
                body);
    }

    @Override
    public void setEmailText(final String text) {
        // Clearing and then appending fires the text watcher twice. onEmailChanged therefore runs
        // once with an empty string and then again with the new text.
        mEmailTextInputEditText.setText("");
        mEmailTextInputEditText.append(text);
    }

    @Override
    public void setSendEnabled(final boolean enabled) {
        mSaveButton.setEnabled(enabled);
    }

    @Override
    public void showEmailError() {
        // The error is shown on the field itself; clearEmailError removes it by passing null.
        mEmailTextInputEditText.setError(getString(R.string.diagnose_daten_sharing_emailadress_of_workshop_error));
    }

    @Override
    public void clearEmailError() {
        mEmailTextInputEditText.setError(null);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.bind below, otherwise presenter would still be
        // null.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_diagnosis_share);
        // Views exist only after setContentView, so binding must follow it. Binding also attaches
        // the text watcher and the click listener.
        ButterKnife.bind(this);
        setupUi();
        presenter.bind(this);
        // The watcher only reacts to edits, so text already in the field would otherwise leave the
        // send button and error state unvalidated.
        if (mEmailTextInputEditText.getText().length() > 0) {
            emailChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the activity itself is torn down.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume lets the presenter record a screen view.
        presenter.onResume();
    }
}
