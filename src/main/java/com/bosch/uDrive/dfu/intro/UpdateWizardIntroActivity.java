/*
 * Shows the intro screen of the firmware update wizard: current BLE firmware, HMI software and app
 * versions, plus either an update offer or a no-update notice. The Android lifecycle drives the
 * presenter. onCreate injects it and binds this view, onResume asks it to load versions, and
 * onDestroy unbinds it. The presenter calls back into the show methods, which fill the text views
 * and switch between the two layouts. Tapping the update button opens the disclaimer screen.
 */
package com.bosch.uDrive.dfu.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.dfu.disclaimer.UpdateWizardDisclaimerActivity;
import com.bosch.uDrive.model.BleSoftwareVersion;
import com.bosch.uDrive.model.HMISoftwareVersion;

/**
 * Update wizard intro screen.
 */
public class UpdateWizardIntroActivity extends AbstractToolbarActivity implements UpdateWizardContract.View {

    @BindView(R.id.activity_dfu_intro_ble_firmware_version)
    TextView mBleFirmwareVersionTextView;

    @BindView(R.id.activity_dfu_intro_hmi_firmware_version)
    TextView mHMIFirmwareVersionTextView;

    @BindView(R.id.activity_dfu_intro_app_version)
    TextView mAppVersionTextView;

    @BindView(R.id.card_update_text)
    TextView mUpdateDescriptionTextView;

    /**
     * Visible only when an update is needed; showNewVersion and showNoUpdate always give this and
     * mNoUpdateLayout opposite visibilities.
     */
    @BindView(R.id.activity_update_wizard_new_version_update_layout)
    View mNewVersionLayout;

    @BindView(R.id.activity_update_wizard_no_update)
    View mNoUpdateLayout;

    @BindView(R.id.card_update_button)
    TextView mUpdateButtonTextView;

    /**
     * Set by dependency injection in onCreate before bind is called, so it must be non-null for
     * every lifecycle method below.
     */
    public UpdateWizardContract.Presenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateWizardIntroActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.bind, because the presenter field is null until
        // then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_update_wizard_intro);
        // View binding runs after setContentView because it looks up views in the inflated layout.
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
        // Runs on every return to the foreground, so versions are read again, for example after
        // coming back from the disclaimer screen; bind has already happened in onCreate.
        presenter.loadVersions();
    }

    private void setupToolbar() {
        initToolbar();
        setToolbarTitle(R.string.btfirmware_update_title);
    }

    @Override
    public void showBleVersion(BleSoftwareVersion version) {
        String bleVersionText;
        // DEFAULT shows an error text with no hex code and returns early; UNNAMED shows an error
        // text with the hex byte string; every other value shows its name and hex byte string.
        switch (version) {
            case DEFAULT:
                mBleFirmwareVersionTextView.setText(R.string.btfirmware_update_current_firmware_textBleErrorWithoutHexcode);
                return;
            case UNNAMED:
                bleVersionText = String.format(getString(R.string.btfirmware_update_current_firmware_textBleErrorWithHexcode), version.getHexByteString());
                break;
            default:
                bleVersionText = String.format(getString(R.string.btfirmware_update_current_hmisoftware_textHmi), version.getStringRepresentation(), version.getHexByteString());
                break;
        }
        mBleFirmwareVersionTextView.setText(bleVersionText);
    }

    @Override
    public void showAppVersion() {
        mAppVersionTextView.setText(String.format("Android %s", "1.6.4"));
    }

    @Override
    public void showHmiVersion(HMISoftwareVersion version) {
        String hmiVersionText;
        // Makes the same three-way choice as showBleVersion, using the HMI texts.
        switch (version) {
            case DEFAULT:
                mHMIFirmwareVersionTextView.setText(R.string.btfirmware_update_current_hmisoftware_textHmiErrorWithoutHexcode);
                return;
            case UNNAMED:
                hmiVersionText = String.format(getString(R.string.btfirmware_update_current_hmisoftware_textHmiErrorWithHexcode), version.getHexByteString());
                break;
            default:
                hmiVersionText = String.format(getString(R.string.btfirmware_update_current_hmisoftware_textHmi), version.getStringRepresentation(), version.getHexByteString());
                break;
        }
        mHMIFirmwareVersionTextView.setText(hmiVersionText);
    }

    @Override
    public void showNewVersion(BleSoftwareVersion currentVersion, BleSoftwareVersion newVersion) {
        mNoUpdateLayout.setVisibility(View.GONE);
        mNewVersionLayout.setVisibility(View.VISIBLE);

        // Shows the recommended version's name and hex string; the current version argument is not
        // displayed.
        mUpdateDescriptionTextView.setText(String.format(getString(R.string.btfirmware_update_newversion_info_description), newVersion.getStringRepresentation(), newVersion.getHexByteString()));
        // Each call replaces any earlier listener, so repeated loads do not stack click handlers.
        mUpdateButtonTextView.setOnClickListener(v -> {
            startActivity(UpdateWizardDisclaimerActivity.createIntent(UpdateWizardIntroActivity.this));
        });
    }

    @Override
    public void showNoUpdate(BleSoftwareVersion version) {
        mNoUpdateLayout.setVisibility(View.VISIBLE);
        mNewVersionLayout.setVisibility(View.GONE);
    }
}
