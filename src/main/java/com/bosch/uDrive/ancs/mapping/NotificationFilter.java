package com.bosch.uDrive.ancs.mapping;

import android.text.TextUtils;

import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.ancs.NotificationData;

/**
 * Decides, per classification, whether a NotificationData is complete enough to keep: some
 * classifications need a title, some a message, and some both. Null data or a null classification
 * is rejected.
 */
public class NotificationFilter {

    NotificationFilter() {
    }

    private static boolean hasTitle(NotificationData data) {
        return data != null && !TextUtils.isEmpty(data.getTitle());
    }

    private static boolean hasMessage(NotificationData data) {
        return data != null && !TextUtils.isEmpty(data.getMessage());
    }

    public boolean accepts(NotificationData data){

        if(data == null)
            return false;

        NotificationClassification classification = data.getClassification();

        if(classification == null)
            return false;

        // A classification not listed here reaches the default branch and throws
        // UnsupportedOperationException instead of returning false, so each new classification
        // needs a case here.
        switch (classification){

            case INCOMING_CALL:
            case MISSED_CALL:
            case MAIL:
                return hasTitle(data);

            case SMS:
            case WHATSAPP:
            case CALENDAR:
                return hasTitle(data) && hasMessage(data);

            case TWITTER:
            case FACEBOOK:
            case WECHAT:
            case SNAPCHAT:
            case GERMAN_WEATHER_SERVICE:
                return hasMessage(data);

            default:{
                throw new UnsupportedOperationException("Not implemented for given classification");
            }

        }
    }

}
