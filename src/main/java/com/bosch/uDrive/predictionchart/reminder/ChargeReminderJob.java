package com.bosch.uDrive.predictionchart.reminder;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.bosch.uDrive.HasActivityInjector;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.predictionchart.ChargeReminderJobMapper;
import com.bosch.uDrive.predictionchart.ChargeSnapshot;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.VehicleDao;
import com.evernote.android.job.Job;

/**
 * Runs when the charge reminder scheduled by ChargeReminderScheduler is due. It adds the charging
 * prediction message for the snapshot's vehicle and sends the local broadcast the prediction chart
 * listens for.
 */
public class ChargeReminderJob extends Job {

    /**
     * Tag of the scheduled job requests and action of the broadcast.
     */
    public static final String TAG = "charge_reminder";

    /**
     * Both set by ChargeReminderJob_MembersInjector, so they stay null until onRunJob has injected
     * them.
     */
    VehicleDao vehicleDao;

    InAppMessageRepository inAppMessageRepository;

    @Override
    protected Result onRunJob(Params params) {
        ((HasActivityInjector) getContext().getApplicationContext()).getActivityInjector().inject(this);

        ChargeSnapshot snapshot = new ChargeReminderJobMapper().fromExtras(params.getExtras());
        // A vehicle deleted since the reminder was started gets no message, but the chart is still
        // told that the reminder is over.
        Vehicle vehicle = vehicleDao.findById(snapshot.getVehicleId());
        if (vehicle != null) {
            inAppMessageRepository.add(InAppMessage2.MESSAGE_CHARGING_PREDICTION, vehicle);
        }
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(TAG));
        return Result.SUCCESS;
    }
}
