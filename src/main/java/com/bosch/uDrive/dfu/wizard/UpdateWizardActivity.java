/*
 * Shows the steps of a firmware update for the active vehicle and passes the user's choices to the
 * presenter. onCreate injects the presenter, binds the layout's views and binds itself as the
 * presenter's view. It then picks one of two starting calls from the intent action: a normal
 * update, or a recovery that first waits for a device in bootloader mode. From then on the
 * presenter calls the show methods; each one sets text, image, spinner, button and error layout
 * together, so one state fully replaces the last. The navigate methods open another screen and
 * finish this one.
 */
package com.bosch.uDrive.dfu.wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.dfu.intro.UpdateWizardIntroActivity;
import com.bosch.uDrive.dfu.recovery.intro.DfuRecoveryActivity;
import com.bosch.uDrive.help.HelpActivity;
import com.bosch.uDrive.model.BleSoftwareVersion;

public class UpdateWizardActivity extends AbstractToolbarActivity implements UpdateWizardContract.View {

    /**
     * Assigned by UpdateWizardActivity_MembersInjector.injectMembers, so it stays null until
     * injection has run in onCreate and must not be used before that.
     */
    UpdateWizardContract.Presenter presenter;

    @BindView(R.id.activity_update_wizard_status_textView)
    TextView mUpdateStatusTextView;
    @BindView(R.id.activity_update_wizard_status_imageView)
    ImageView mImageView;
    @BindView(R.id.activity_update_wizard_status_progressBar)
    ProgressBar mUpdateStatusProgressBar;
    @BindView(R.id.activity_update_wizard_status_secondary_textView)
    TextView mSecondaryUpdateStatusTextView;
    @BindView(R.id.activity_update_wizard_button)
    Button mUpdateButton;
    @BindView(R.id.activity_update_wizard_error_layout)
    View mErrorLayout;

    /**
     * Marks the recovery path. onCreate compares it with equals, so an intent with no action, as
     * built by createIntent, takes the normal update path.
     */
    static final String RECOVERY_MODE_ACTION = "RECOVERY_MODE_ACTION";

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdateWizardActivity.class);
    }

    /**
     * Same target as createIntent but with the recovery action set, which makes onCreate call
     * loadVehicleForRecovery instead of loadVehicleAndStart.
     */
    public static Intent createRecoveryModeIntent(Context context) {
        Intent intent = new Intent(context, UpdateWizardActivity.class);
        intent.setAction(RECOVERY_MODE_ACTION);
        return intent;
    }

    private void setupTitle() {
        initToolbar();
        setToolbarTitle(R.string.btfirmware_update_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so that presenter is set before presenter.bind below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_update_wizard);
        // Fills the @BindView fields and wires the @OnClick handlers; it needs the layout from the
        // line above, or the required views are not found and binding throws.
        ButterKnife.bind(this);

        setupTitle();

        // Binding must come before either load call, because the load callbacks call getView to
        // show the first state.
        presenter.bind(this);

        if (RECOVERY_MODE_ACTION.equals(getIntent().getAction())) {
            presenter.loadVehicleForRecovery();
        } else {
            presenter.loadVehicleAndStart();
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes presenter.bind from onCreate, before the activity itself is torn down.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void showTransferProgress(int currentBytes, int totalBytes) {
        // The template takes the counts in this order: current, then total, for example 45 of
        // 100 percent.
        mUpdateStatusTextView.setText(
                String.format(getString(R.string.btfirmware_update_step_description_transfer_update), currentBytes, totalBytes));
        // Every state clears the secondary line, so text from an earlier state never lingers.
        mSecondaryUpdateStatusTextView.setText("");
        mImageView.setImageDrawable(getDrawable(R.drawable.ic_firmware_update_status_uploading));
        mImageView.setVisibility(View.VISIBLE);
        mUpdateStatusProgressBar.setVisibility(View.VISIBLE);
        // The action button appears only in the success state, so it stays hidden during transfer,
        // along with the error layout.
        mUpdateButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showValidatingUpdate(BleSoftwareVersion version) {
        // The presenter passes the version it is installing, and the version's string form fills
        // the template.
        String message = String.format(getString(R.string.btfirmware_update_step_description_validate_update_package),
                version.getStringRepresentation());
        mUpdateStatusTextView.setText(message);
        mSecondaryUpdateStatusTextView.setText("");
        mImageView.setImageDrawable(getDrawable(R.drawable.ic_firmware_update_status_starting));
        mImageView.setVisibility(View.VISIBLE);
        mUpdateStatusProgressBar.setVisibility(View.VISIBLE);
        mUpdateButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Wraps the message from the update controller, or "DFU Device not found." on the recovery
        // path, in the general error template.
        message = String.format(getString(R.string.btfirmware_update_step_description_general_error), message);
        mUpdateStatusTextView.setText(message);
        mSecondaryUpdateStatusTextView.setText("");
        // In this state only the error layout is visible, in place of the icon, spinner and action
        // button.
        mImageView.setVisibility(View.GONE);
        mUpdateStatusProgressBar.setVisibility(View.GONE);
        mUpdateButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Abort goes to the intro screen through presenter.abortUpdate and navigateToIntro, which also
     * finishes this activity.
     */
    @OnClick(R.id.activity_update_wizard_error_abort_button)
    public void clickedAbortButton() {
        presenter.abortUpdate();
    }

    @OnClick(R.id.activity_update_wizard_firmware_recovery)
    public void clickedFirmwareRecoveryButton() {
        presenter.startFirmwareRecovery();
    }

    @OnClick(R.id.activity_update_wizard_error_retry_button)
    public void clickedRetryButton() {
        // Retry starts the transfer again with the vehicle and version loaded at the start.
        presenter.retryUpdate();
    }

    @OnClick(R.id.activity_update_wizard_error_to_support_button)
    public void clickedToSupportButton() {
        presenter.contactSupport();
    }

    @Override
    public void showPrepareVehicle() {
        mUpdateStatusTextView.setText(R.string.btfirmware_update_step_description_prepare_vehicle);
        mSecondaryUpdateStatusTextView.setText("");
        mImageView.setImageDrawable(getDrawable(R.drawable.ic_firmware_update_status_starting));
        mImageView.setVisibility(View.VISIBLE);
        mUpdateStatusProgressBar.setVisibility(View.VISIBLE);
        mUpdateButton.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateSuccessful() {
        mUpdateStatusTextView.setText(R.string.btfirmware_update_step_description_update_successful);
        mSecondaryUpdateStatusTextView.setText("");
        mImageView.setVisibility(View.VISIBLE);
        mImageView.setImageDrawable(getDrawable(R.drawable.ic_firmware_update_status_success));
        mUpdateStatusProgressBar.setVisibility(View.GONE);
        mUpdateButton.setVisibility(View.VISIBLE);
        mUpdateButton.setText(R.string.btfirmware_update_step_update_successful_button);
        // Each call sets a new listener that replaces the earlier one. A tap records the success
        // and returns to the intro screen through presenter.finishWizard.
        mUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.finishWizard();
            }
        });
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void navigateToIntro() {
        startActivity(
                UpdateWizardIntroActivity.createIntent(this)
        );
        // finish() removes the wizard from the back stack, so Back from the intro screen does not
        // return to a completed or aborted update.
        finish();
    }

    @Override
    public void navigateToHelp() {
        startActivity(
                HelpActivity.createIntent(this)
        );
        finish();
    }

    @Override
    public void navigateToDfuRecovery() {
        startActivity(
                DfuRecoveryActivity.createIntent(this)
        );
        finish();
    }
}
