/*
 * Screen that shows the charging prediction chart and a reminder button, acting as the view side
 * of PredictionChartContract. onCreate injects the presenter, binds the views and then binds
 * itself to the presenter. The chart's pick listener, the reminder button, the info menu item,
 * dialog confirmations and local "charge_reminder" broadcasts are forwarded to the presenter,
 * which calls back through the View2 methods to update the chart, labels, toasts and dialogs. The
 * broadcast receiver is registered only between onResume and onPause, and the presenter is unbound
 * in onDestroy.
 */
package com.bosch.uDrive.predictionchart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bosch.uDrive.R;
import com.bosch.uDrive.base.AbstractToolbarActivity;
import com.bosch.uDrive.dialog.ConfirmationDialogFragment;
import com.bosch.uDrive.dialog.MessageDialogFragment;
import com.bosch.uDrive.information.InformationActivity;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.view.predictionchart.PredictionChartView;

import java.util.List;

public class PredictionChartActivity extends AbstractToolbarActivity
        implements ConfirmationDialogFragment.ConfirmationDialogListener, PredictionChartContract.View2 {

    @BindView(R.id.chart)
    PredictionChartView mChart;

    @BindView(R.id.reminder)
    Button mReminder;

    /**
     * Filled by PredictionChartActivity_MembersInjector during the inject call in onCreate, and
     * null before that call runs.
     */
    PredictionChartContract.Presenter presenter;
    /**
     * Receives local broadcasts with action "charge_reminder" only while the screen is resumed,
     * and hands each one to the presenter.
     */
    private final BroadcastReceiver chargeReminderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.onReminderBroadcastReceived();
        }
    };

    /**
     * Base value from the last setStartSoc call; until that call runs it is 0, and the reminder
     * label in showChart would then show 0.
     */
    private int startSoc;

    /**
     * Plain explicit intent with no extras, because the screen gets all its data from the
     * presenter.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PredictionChartActivity.class);
    }

    private void initViews() {
        enableHomeAsUp();
        setToolbarTitle(R.string.charging_prediction_diagram_title);
        showVehicleButton();
    }

    @Override
    public void showChart(final int startSoc, final int startTime, final double fullCapacity,
                            final int chargeEnergy, final int position,
                            final List<Pair<Integer, Boolean>> tableData,
                            final List<Pair<Integer, Boolean>> allTables,
                            final boolean isReminderActive) {

        this.mChart.updateData(startSoc, startTime, fullCapacity,
                                           chargeEnergy, position,
                                           tableData, allTables,
                                           isReminderActive);

        if (isReminderActive) {
            this.mReminder.setText(this.getString(R.string.charging_prediction_diagram_during_reminder_button));
        } else {
            // The label value is startSoc * (position + 1): with startSoc 30 and position 2 it
            // shows 90, the same value as the duration button tagged 2.
            this.mReminder.setText(
                this.getString(
                    R.string.charging_prediction_diagram_reminder_button,
                    String.valueOf(this.startSoc + this.startSoc * position)
                )
            );
        }

        this.mChart.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRemainingTime(long ms) {
        this.mChart.setRemainingTime(ms);
    }

    @Override
    public void setCurve(int[][] timeStateOfChargeMapping) {
        this.mChart.setCurve(timeStateOfChargeMapping);
    }

    @Override
    public void showVehicle(Vehicle vehicle) {
        setVehicle(vehicle);
    }

    @Override
    public void onNegativeClick(int requestCode) {
        // nothing to do
    }

    @Override
    public void setStartSoc(int startSoc) {
        this.startSoc = startSoc;
        // The buttons below are found by the Integer tags 0, 1 and 2 inside the chart, so each tag
        // must exist there or the cast result is null and setText throws.
        this.mChart.setChartPosition(this.startSoc);
        // The duration buttons (tags 0..2) show the markers, startSoc * (tag + 1) as in the label.
        for (int i = 0; i < 3; i++) {
            ((Button) this.mChart.findViewWithTag(i)).setText(getString(R.string.charging_prediction_diagram_duration_button, startSoc * (i + 1)));
        }
    }

    @Override
    public void showReminderFinished() {
        Toast.makeText(this, getString(R.string.inappnotification_vehicle_charging_reminder_finished), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showReminderCanceled() {
        Toast.makeText(this, getString(R.string.inappnotification_vehicle_charging_reminder_canceled), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNotConnectedDialog() {
        // Both confirmation dialogs use request code 0, so onPositiveClick cannot tell them apart
        // and answers either one with onStartSocChanged.
        ConfirmationDialogFragment.newInstance(
            R.string.charging_reminder_vehicle_not_connected_title,
            R.string.charging_reminder_vehicle_not_connected_description,
            R.string.charging_reminder_start_button_title,
            R.string.charging_reminder_cancel_button_title,
            0
        ).show(getSupportFragmentManager(), "DIALOG_NOT_CONNECTED");
    }

    @Override
    public void showNotChargingDialog() {
        ConfirmationDialogFragment.newInstance(
            R.string.charging_reminder_vehicle_conntected_but_not_pluggedin_title,
            R.string.charging_reminder_vehicle_conntected_but_not_pluggedin_description,
            R.string.charging_reminder_start_button_title,
            R.string.charging_reminder_cancel_button_title,
            0
        ).show(getSupportFragmentManager(), "DIALOG_NOT_CHARGING");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because it fills the presenter field that bind and the
        // listeners below use.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_prediction_chart);

        // Binding fills mChart and mReminder; initViews and the listener setup below dereference
        // them.
        ButterKnife.bind(this);

        initViews();

        // The view is bound before any listener is attached, so the presenter has its view before
        // any pick or click reaches it.
        this.presenter.bind(this);

        this.mChart.setPredictionPickedListener(new PredictionChartView.OnPredictionPickedListener() {
            @Override
            public void onPredictionPicked(int position) {
                presenter.onPredictionPicked(position);
            }
        });

        mReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onReminderClicked();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.prediction_chart, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy drops the presenter's link to this activity while the
        // activity is still intact.
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is handled here, and every other item goes to the superclass.
        if (item.getItemId() == R.id.menu_prediction_chart_info) {
            this.presenter.onInfoClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registration in onResume, so reminder broadcasts are handled only while this
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chargeReminderReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(chargeReminderReceiver, new IntentFilter("charge_reminder"));
        // The receiver is registered before the presenter is told, so broadcasts from that point
        // on reach it.
        this.presenter.onViewResumed();
    }

    @Override
    public void onPositiveClick(int requestCode) {
        // Any positive click, from either confirmation dialog, counts as the go-ahead.
        this.presenter.onStartSocChanged();
    }

    @Override
    public void showInfo() {
        startActivity(InformationActivity.createIntent(this,
            R.string.charging_prediction_infoview_title,
            R.string.charging_prediction_infoview_description
        ));
    }

    @Override
    public void showDemoModeDialog() {
        // Shown under its own fragment tag, apart from the two confirmation dialogs.
        MessageDialogFragment.newInstance(
                R.string.demo_modus_alert_charging_reminder_not_functional_title,
                R.string.demo_modus_alert_charging_reminder_not_functional_text,
                R.string.demo_modus_alert_charging_reminder_not_functional_Btn
        ).show(getSupportFragmentManager(), "DIALOG_IN_DEMO_MODE");

    }
}
