/*
 * Dagger factory that builds a ChargeReminderScheduler from a JobManager provider; create only
 * wraps the constructor.
 */
package com.bosch.uDrive.predictionchart;

import com.evernote.android.job.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeReminderSchedulerFactory implements Factory<ChargeReminderScheduler> {
    private final Provider<JobManager> jobManagerProvider;

    public ChargeReminderSchedulerFactory(Provider<JobManager> jobManagerProvider) {
        assert jobManagerProvider != null;
        this.jobManagerProvider = jobManagerProvider;
    }

    public static Factory<ChargeReminderScheduler> create(Provider<JobManager> jobManagerProvider) {
        return new ChargeReminderSchedulerFactory(jobManagerProvider);
    }

    @Override
    public ChargeReminderScheduler get() {
        // Each call builds a fresh scheduler with its own mapper, while the JobManager is whatever
        // the provider returns at that moment.
        return new ChargeReminderScheduler(this.jobManagerProvider.get());
    }
}
