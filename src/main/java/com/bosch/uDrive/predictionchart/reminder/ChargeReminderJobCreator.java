package com.bosch.uDrive.predictionchart.reminder;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Maps the charge reminder tag to a new ChargeReminderJob. Other tags give null, so another
 * creator may handle them.
 */
public class ChargeReminderJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        if (ChargeReminderJob.TAG.equals(tag)) {
            return new ChargeReminderJob();
        }
        return null;
    }
}
