/*
 * Schedules, checks, reads and cancels the charge reminder through the job library's JobManager,
 * using the single tag "charge_reminder" for every request. A reminder carries a ChargeSnapshot
 * packed into job extras by ChargeReminderJobMapper, and getReminder unpacks it from the first job
 * found for that tag.
 */
package com.bosch.uDrive.predictionchart;

import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ChargeReminderScheduler {
    private final JobManager jobManager;
    private final ChargeReminderJobMapper mapper;


    ChargeReminderScheduler(JobManager jobManager) {
        this.jobManager = jobManager;
        this.mapper = new ChargeReminderJobMapper();
    }

    private void cancelJobsByTag(final String tag) {
        this.jobManager.cancelAllForTag(tag);
    }

    private Set<JobRequest> getJobsByTag(final String tag) {
        return this.jobManager.getAllJobRequestsForTag(tag);
    }

    private boolean hasJobsWithTag(final String tag) {
        return !this.getJobsByTag(tag).isEmpty();
    }

    public void cancelReminder() {
        this.cancelJobsByTag("charge_reminder");
    }

    void scheduleReminder(ChargeSnapshot minutesSnapshot, long remainingTime) {
        PersistableBundleCompat extras = this.mapper.toExtras(minutesSnapshot);

        // setExact takes a delay in milliseconds relative to now, so remainingTime must already be
        // a duration rather than a clock time.
        new JobRequest.Builder("charge_reminder").setExact(remainingTime).setExtras(extras).build().schedule();
    }

    boolean isReminderScheduled() {
        return this.hasJobsWithTag("charge_reminder");
    }

    ChargeSnapshot getReminder() {
        // Call this only after isReminderScheduled returns true, because with no job for the tag
        // reminders.get(0) throws IndexOutOfBoundsException. The jobs arrive as a Set, so with
        // several of them, which one comes first is not fixed.
        List<JobRequest> reminders = new ArrayList<>(this.jobManager.getAllJobRequestsForTag("charge_reminder"));
        JobRequest firstReminder = reminders.get(0);
        PersistableBundleCompat firstReminderExtras = firstReminder.getExtras();
        return this.mapper.fromExtras(firstReminderExtras);
    }
}
