/*
 * Hosts the diagnosis screen: it gets its presenter by injection, binds it, and turns the share
 * menu item into a call to the presenter. The presenter answers through the View2 callbacks.
 * showVehicle hands the vehicle to the toolbar base class, showDemoModeAlert shows a dialog, and
 * openShareScreen starts DiagnosisShareActivity. The order in onCreate matters: injection, then
 * layout and view binding, then toolbar setup, and only then presenter.bind. onDestroy unbinds the
 * presenter before the activity is torn down.
 */
package com.bosch.uDrive.diagnosis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.dialog.MessageDialogFragment;
import com.bosch.uDrive.diagnosis.share.DiagnosisShareActivity;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.repository2.VehicleLocationRepository;

public class DiagnosisActivity extends AbstractToolbarActivity implements DiagnosisContract.View2 {

    public static Intent newIntent(Context context) {
        return new Intent(context, DiagnosisActivity.class);
    }

    /**
     * Null until getActivityComponent().inject(this) runs in onCreate, so nothing may touch it
     * before that call.
     */
    DiagnosisContract.Presenter presenter;
    VehicleLocationRepository viewModel;

    private void initUi() {
        initToolbar();
        setToolbarTitle(R.string.diagnose_daten_title);
        enableHomeAsUp();
    }

    @Override
    public void showVehicle(Vehicle model) {
        setVehicle(model);
    }

    @Override
    public void showDemoModeAlert() {
        MessageDialogFragment.newInstance(
                R.string.demo_modus_alert_diagnostic_mail_not_functional_title,
                R.string.demo_modus_alert_diagnostic_mail_not_functional_text,
                R.string.demo_modus_alert_diagnostic_mail_not_functional_btn)
                .show(getSupportFragmentManager(), "DIALOG_IN_DEMO_MODE");
    }

    @Override
    public void openShareScreen() {
        startActivity(DiagnosisShareActivity.createIntent(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before presenter.bind(this) below, because the injected presenter is null
        // until this line.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_diagnosis);

        // Runs after setContentView so the views it looks up already exist in the inflated layout.
        ButterKnife.bind(this);
        initUi();

        // Bound last, so any callback the presenter fires at once, such as showVehicle, reaches a
        // screen whose layout and toolbar are already built.
        presenter.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.diagnosis, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy(), so it drops this view while the
        // activity still exists.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // The presenter decides the outcome: it shows the demo alert or opens the share screen, or
        // does nothing if no vehicle has loaded yet. Returning true consumes the tap, and every
        // other item, home-as-up included, falls through to super.
        if (id == R.id.menu_diagnosis_share) {
            presenter.onShareClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked in onResume rather than onCreate, so each return to this screen counts as a
        // screen view.
        presenter.trackScreen();
    }

}
