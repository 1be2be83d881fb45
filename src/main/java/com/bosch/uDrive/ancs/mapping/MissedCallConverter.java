package com.bosch.uDrive.ancs.mapping;

import android.service.notification.StatusBarNotification;

import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.ancs.NotificationData;

/**
 * Recognises a missed-call notification by its package name and tag. It turns the most recent
 * incoming call held in an AttributeStore into a missed-call record.
 */
public class MissedCallConverter {

    MissedCallConverter() {

    }

    public NotificationData convertToMissedCall(AttributeStore store){

        NotificationData incomingCall = store.findByCommand(NotificationClassification.INCOMING_CALL);
        if(incomingCall == null)
            return null;

        // The copy keeps the incoming call's id, title, subtitle and message and changes only the
        // classification, to MISSED_CALL.
        return new NotificationData(incomingCall.getId(), incomingCall.getTitle(), incomingCall.getSubtitle(), incomingCall.getMessage(), NotificationClassification.MISSED_CALL);
    }

    // detects a samsung specific notification for missed calls
    public boolean isMissedCallNotification(StatusBarNotification sbn){
        String packageName = sbn.getPackageName();
        String tag = sbn.getTag();
        // The tag is compared with the literal on the left, so a null tag gives false.
        return packageName.equals("com.samsung.android.contacts") && "MissedCallNotifier".equals(tag);
    }

}
