/*
 * Hosts the recovery wizard screen, and the presenter decides what it shows. There are three
 * states: progress, success with an OK button and an image, and failure with an error layout that
 * offers retry, abort and support. Each click is passed unchanged to the presenter. Each
 * navigation method starts the target screen and then finishes this one. onCreate injects,
 * inflates and binds the views before it binds the presenter, so the views that the show methods
 * change already exist.
 */
package com.bosch.uDrive.dfu.recovery.wizard;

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
import com.bosch.uDrive.dfu.disclaimer.UpdateWizardDisclaimerActivity;
import com.bosch.uDrive.help.HelpActivity;
import com.bosch.uDrive.home.MainActivity;

public class DfuRecoveryWizardActivity extends AbstractToolbarActivity implements DfuRecoveryWizardContract.View {

    public DfuRecoveryWizardContract.Presenter presenter;

    /**
     * These view fields are filled by the view binding during onCreate and set back to null when
     * it unbinds.
     */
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

    public static Intent createIntent(Context context) {
        return new Intent(context, DfuRecoveryWizardActivity.class);
    }

    private void setUpToolbar() {
        initToolbar();
        setToolbarTitle(R.string.firmware_recovery_title);
    }

    @OnClick(R.id.activity_update_wizard_button)
    public void clickedOkButton() {
        presenter.onOkClicked();
    }

    @OnClick(R.id.activity_update_wizard_error_retry_button)
    public void clickedRetryButton() {
        presenter.onRetryClicked();
    }

    @OnClick(R.id.activity_update_wizard_error_abort_button)
    public void clickedAbortButton() {
        presenter.onAbortClicked();
    }

    @OnClick(R.id.activity_update_wizard_error_to_support_button)
    public void clickedToSupportButton() {
        presenter.onToSupportClicked();
    }

    @Override
    public void openDisclaimer() {
        startActivity(UpdateWizardDisclaimerActivity.createRecoveryIntent(this));
        // Finishing removes the wizard from the back stack, so Back from the disclaimer does not
        // return here.
        finish();
    }

    @Override
    public void showProgress() {
        // Leaves the OK button and the image as they were and hides only the status text and the
        // error layout.
        mUpdateStatusProgressBar.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);
        mUpdateStatusTextView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccess() {
        // Leaves the error layout's visibility unchanged; this state adds the OK button, the image
        // and the success message.
        mUpdateStatusProgressBar.setVisibility(View.GONE);
        mUpdateButton.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.VISIBLE);
        mUpdateStatusTextView.setText(R.string.firmware_recovery_message_success);
        mUpdateStatusTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailure() {
        // Leaves the OK button and the image unchanged; this state shows the error layout with its
        // retry, abort and support buttons, plus the failure message.
        mUpdateStatusProgressBar.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        mUpdateStatusTextView.setText(R.string.firmware_recovery_message_failure);
        mUpdateStatusTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_dfu_recovery_wizard);
        ButterKnife.bind(this);
        setUpToolbar();
        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void openMain() {
        startActivity(MainActivity.newIntent(this));
        // Like the other navigation methods, this finishes after starting the new screen, so the
        // wizard is not left underneath it.
        finish();
    }

    @Override
    public void openHelp() {
        startActivity(HelpActivity.createIntent(this));
        // The help screen replaces the wizard, so leaving help does not return to this screen.
        finish();
    }


}
