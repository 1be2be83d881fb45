/*
 * Immutable record of one charge reminder as it was started. It holds the starting state of charge
 * and duration index, the charging state and full capacity used to rebuild the curve, and the
 * energy content. It also holds the vehicle id and the start and end times in epoch milliseconds.
 * The presenter builds one when a reminder starts and reads it back later to redraw the curve and
 * drive its timers.
 */
package com.bosch.uDrive.predictionchart;

import com.bosch.uDrive.hmi.codes.ChargingState;

/**
 * Holds values for a single charge.
 */
public class ChargeSnapshot {
    private final int soc;
    private final int levelIndex;
    private final ChargingState chargingState;
    private final double capacity;
    private final int energy;
    private final long vehicleId;
    /**
     * Start time plus the chosen duration in milliseconds; the presenter's per-second ticker shows
     * the difference from the current time.
     */
    private final long endTime;
    private final long startTime;

    /**
     * Package-private, so snapshots are built inside this package, as the presenter's saveSnapshot
     * does.
     */
    ChargeSnapshot(int soc,
                          int levelIndex,
                          ChargingState chargingState,
                          double capacity,
                          int energy,
                          long vehicleId,
                          long endTime,
                          long startTime) {
        this.soc = soc;
        this.levelIndex = levelIndex;
        this.chargingState = chargingState;
        this.capacity = capacity;
        this.energy = energy;
        this.vehicleId = vehicleId;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    int getSoc() {
        return soc;
    }

    int getLevelIndex() {
        return levelIndex;
    }

    ChargingState getChargingState() {
        return chargingState;
    }

    double getCapacity() {
        return capacity;
    }

    int getEnergy() {
        return energy;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    long getEndTime() {
        return endTime;
    }

    long getStartTime() {
        return startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChargeSnapshot that = (ChargeSnapshot) o;

        if (soc != that.soc) return false;
        if (levelIndex != that.levelIndex) return false;
        // Double.compare rather than == makes NaN equal to itself and 0.0 differ from -0.0, which
        // matches the bit-based hash below.
        if (Double.compare(that.capacity, capacity) != 0) return false;
        if (energy != that.energy) return false;
        if (vehicleId != that.vehicleId) return false;
        if (endTime != that.endTime) return false;
        if (startTime != that.startTime) return false;
        return chargingState == that.chargingState;
    }

    /**
     * Combines the same eight fields as equals with the multiply-by-31 scheme, so equal snapshots
     * hash equally.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = soc;
        result = 31 * result + levelIndex;
        result = 31 * result + chargingState.hashCode();
        temp = Double.doubleToLongBits(capacity);
        // Longs and the double's bit pattern are folded to an int by XORing the high 32 bits into
        // the low 32.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + energy;
        result = 31 * result + (int) (vehicleId ^ (vehicleId >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (int) (startTime ^ (startTime >>> 32));
        return result;
    }

}
