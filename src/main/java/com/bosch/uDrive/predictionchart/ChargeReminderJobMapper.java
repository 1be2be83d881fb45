/*
 * Converts a ChargeSnapshot to and from the PersistableBundleCompat extras attached to a reminder
 * job, using eight fixed string keys. toExtras packs the snapshot when a reminder is scheduled,
 * and fromExtras rebuilds it when the job is read back, so both methods must keep the same key
 * names and value types.
 */
package com.bosch.uDrive.predictionchart;

import com.bosch.uDrive.hmi.codes.ChargingState;
import com.evernote.android.job.util.support.PersistableBundleCompat;

public class ChargeReminderJobMapper {

    /**
     * Any key missing from the bundle reads as zero, so an empty bundle yields a snapshot of zeros
     * with whatever state ChargingState.fromCode returns for code 0.
     */
    public ChargeSnapshot fromExtras(PersistableBundleCompat extras) {
        // The charging state is stored as an int but is cast to byte before decoding, so only
        // codes within the byte range come back unchanged.
        ChargeSnapshot minutesSnapshot = new ChargeSnapshot(
            extras.getInt("TAG_EXTRA_START_SOC", 0),
            extras.getInt("TAG_EXTRA_MINUTES", 0),
            ChargingState.fromCode(
                (byte) extras.getInt("EXTRA_CHARGING_ACTIVE", 0)
            ),
            extras.getDouble("EXTRA_FULL_CAP", 0d),
            extras.getInt("EXTRA_ENERGY_CONTENT", 0),
            extras.getLong("EXTRA_VEHICLE_ID", 0L),
            extras.getLong("EXTRA_EXECUTION_MS", 0L),
            extras.getLong("EXTRA_SCHEDULED_MS", 0L)
        );

        return minutesSnapshot;
    }

    PersistableBundleCompat toExtras(ChargeSnapshot chargeSnapshot) {
        PersistableBundleCompat extras = new PersistableBundleCompat();

        extras.putInt("TAG_EXTRA_START_SOC", chargeSnapshot.getSoc());
        extras.putInt("TAG_EXTRA_MINUTES", chargeSnapshot.getLevelIndex());
        // The state is stored as its numeric code, which is the form fromExtras decodes again with
        // ChargingState.fromCode.
        extras.putInt("EXTRA_CHARGING_ACTIVE", chargeSnapshot.getChargingState().getCode());
        extras.putDouble("EXTRA_FULL_CAP", chargeSnapshot.getCapacity());
        extras.putLong("EXTRA_EXECUTION_MS", chargeSnapshot.getEndTime());
        extras.putLong("EXTRA_SCHEDULED_MS", chargeSnapshot.getStartTime());
        extras.putInt("EXTRA_ENERGY_CONTENT", chargeSnapshot.getEnergy());
        extras.putLong("EXTRA_VEHICLE_ID", chargeSnapshot.getVehicleId());

        return extras;
    }
}
