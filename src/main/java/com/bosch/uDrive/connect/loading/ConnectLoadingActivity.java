/*
 * Loading screen whose steps are chosen by its presenter through the View2 callbacks: it shows the
 * rename dialog, opens the main screen or just closes. The dialog's confirm and cancel results go
 * back to the presenter as saveVehicleName and proceed. The presenter is bound at the end of
 * onCreate and unbound in onDestroy.
 */
package com.bosch.uDrive.connect.loading;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.BaseActivity;
import com.bosch.uDrive.dialog.DialogFragmentHelper;
import com.bosch.uDrive.dialog.TextInputDialogFragment;
import com.bosch.uDrive.home.MainActivity;

import javax.inject.Inject;

/**
 * Shown after connecting to a vehicle: offers to rename the active vehicle, then continues to the main screen.
 */
public class ConnectLoadingActivity extends BaseActivity implements LoadingContract.View2, TextInputDialogFragment.TextInputDialogListener {
    /**
     * Fragment tag under which DialogFragmentHelper shows the rename dialog.
     */
    private static final String TAG_RENAME_DIALOG = "rename_dialog_tag";

    @Inject LoadingContract.Presenter presenter;
    @BindView(R.id.activity_connect_loading_progressbar) ProgressBar mProgressBar;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ConnectLoadingActivity.class);

        // Start in a new task and clear any existing activities from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so that presenter is set before it is bound below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_connect_loading);
        // Binding needs the content view set above; after it, mProgressBar is non-null.
        ButterKnife.bind(this);

        // SRC_IN tints the spinner white while keeping the drawable's own shape and transparency.
        mProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        // Bound last, so every view the presenter may call back into is already set up.
        presenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void showRenameDialog(String currentVehicleName) {
        TextInputDialogFragment fragment = TextInputDialogFragment.newInstance(
                getString(R.string.connect_vehicle_rename_title_placeholder, currentVehicleName),
                R.string.connect_vehicle_rename_message,
                currentVehicleName,
                R.string.connect_vehicle_rename_hint,
                R.string.connect_vehicle_rename_button
        );
        DialogFragmentHelper.showFragment(getSupportFragmentManager(), fragment, TAG_RENAME_DIALOG);
    }

    @Override
    public void onTextInputCancelled() {
        // Cancelling keeps the current name and continues as if renaming were skipped.
        presenter.proceed();
    }

    @Override
    public void onTextInputConfirmed(String text) {
        presenter.saveVehicleName(text);
    }

    @Override
    public void navigateToMain() {
        startActivity(MainActivity.newIntent(this));
        // Finishing removes this screen, so going back from the main screen does not return here.
        finish();
    }

    @Override
    public void closeScreen() {
        finish();
    }
}
