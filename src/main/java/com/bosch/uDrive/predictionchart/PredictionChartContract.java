/*
 * Defines the two sides of the prediction chart screen. View2 is implemented by the activity to
 * draw the chart, labels, toasts and dialogs, and Presenter receives the screen's lifecycle and
 * user events.
 */
package com.bosch.uDrive.predictionchart;

import android.support.v4.util.Pair;

import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.List;

interface PredictionChartContract {
    interface View2 extends MvpView {
        void showChart(final int startSoc, final int startTime, final double fullCapacity,
                            final int chargeEnergy, final int position,
                            final List<Pair<Integer, Boolean>> tableData,
                            final List<Pair<Integer, Boolean>> allTables,
                            final boolean isReminderActive);
        void setRemainingTime(long ms);
        void setCurve(int[][] timeStateOfChargeMapping);

        void showVehicle(Vehicle vehicle);
        void setStartSoc(int startSoc);

        void showReminderFinished();
        void showReminderCanceled();
        void showNotConnectedDialog();
        void showNotChargingDialog();
        void showInfo();

        void showDemoModeDialog();
    }

    interface Presenter extends MvpPresenter<View2> {
        /**
         * Called when the user confirms either the not-connected or the not-charging dialog.
         */
        void onStartSocChanged();

        void onViewResumed();
        void onReminderClicked();
        void onPredictionPicked(int position);

        void onInfoClicked();

        /**
         * Called for each local "charge_reminder" broadcast received while the activity is
         * resumed.
         */
        void onReminderBroadcastReceived();
    }
}
