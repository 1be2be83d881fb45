/*
 * Holds sync settings: when a sync was requested, the auto-sync interval in seconds, a last
 * backend sync timestamp and an auto-sync active flag. Values are set through plain setters, and
 * all four appear in toString.
 */
package com.bosch.uDrive.model;

import com.bosch.uDrive.model.base.AbstractRepositoryObject;

/**
 * Model object for the sync settings.
 */
public class SyncSettings extends AbstractRepositoryObject {

    /**
     * Fields start at 0 and false until set.
     */
    private long mRequestSyncTimestamp;
    private int mAutoSyncIntervalSeconds;
    private long mLastBackendSyncTimestamp;
    private boolean mAutoSyncActive;

    public long getRequestSyncTimestamp() {
        return mRequestSyncTimestamp;
    }

    /**
     * @param autoSyncIntervalSeconds
     *            the autoSyncIntervalSeconds to set
     */
    public void setAutoSyncIntervalSeconds(int autoSyncIntervalSeconds) {
        this.mAutoSyncIntervalSeconds = autoSyncIntervalSeconds;
    }

    /**
     * @param lastRequestSyncTimestamp
     *            the lastRequestSyncTimestamp to set
     */
    public void setRequestSyncTimestamp(long lastRequestSyncTimestamp) {
        this.mRequestSyncTimestamp = lastRequestSyncTimestamp;
    }

    @Override
    public String toString() {
        // Unlike the vehicle-bound models, this toString does not append the superclass string.
        return "SyncSettings{" +
                "mRequestSyncTimestamp=" + mRequestSyncTimestamp +
                ", mLastBackendSyncTimestamp=" + mLastBackendSyncTimestamp +
                ", mAutoSyncActive=" + mAutoSyncActive +
                ", mAutoSyncIntervalSeconds=" + mAutoSyncIntervalSeconds +
                '}';
    }
}
