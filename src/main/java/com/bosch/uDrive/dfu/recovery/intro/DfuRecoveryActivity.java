/*
 * Shows the firmware recovery intro screen and passes its one start button to a presenter, which
 * answers by asking this screen to open the recovery wizard. onCreate has an order that matters:
 * injection fills the presenter, the layout is inflated before ButterKnife binds the click, and
 * the presenter is bound last. onDestroy unbinds the presenter before the base teardown runs.
 */
package com.bosch.uDrive.dfu.recovery.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.dfu.recovery.wizard.DfuRecoveryWizardActivity;

public class DfuRecoveryActivity extends AbstractToolbarActivity implements DfuRecoveryContract.View {

    public DfuRecoveryContract.Presenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, DfuRecoveryActivity.class);
    }

    private void setupToolbar() {
        initToolbar();
        setToolbarTitle(R.string.firmware_recovery_title);
    }

    @Override
    public void openWizard() {
        // The intro stays open under the wizard because this does not call finish, so Back from
        // the wizard returns here.
        startActivity(DfuRecoveryWizardActivity.createIntent(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_dfu_recovery);
        ButterKnife.bind(this);
        setupToolbar();
        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @OnClick(R.id.start_button)
    public void onStartButtonClicked() {
        presenter.onStartClicked();
    }
}
