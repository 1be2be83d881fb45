/*
 * Holds one notification's id, texts and classification in final fields that only the constructor
 * sets, so an instance never changes after it is built and the getters just read them.
 */
package com.bosch.uDrive.ancs;

import com.bosch.uDrive.notification.NotificationClassification;

/**
 * One phone notification as it is forwarded to the vehicle. The id is the notification's uid in
 * the protocol, so a posted and a removed notification with the same key share it.
 */
public class NotificationData {
    private final int id;
    private final String title;
    private final String subtitle;
    private final String message;
    private final NotificationClassification classification;

    public NotificationData(int id, String title, String subtitle, String message, NotificationClassification classification) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.classification = classification;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public NotificationClassification getClassification() {
        return classification;
    }

    @Override
    public String toString() {
        // Only id and classification are printed, so title, subtitle and message never reach log
        // text built from this.
        return "NotificationData{id=" + id + ", classification=" + classification + "}";
    }
}
