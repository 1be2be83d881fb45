package com.bosch.uDrive.ancs.mapping;

import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.ancs.NotificationData;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each NotificationData it is given, in arrival order, and looks entries up by
 * classification, newest first; nothing is ever removed.
 */
public class AttributeStore {
    private List<NotificationData> attributes;

    AttributeStore() {
        attributes = new ArrayList<>();
    }

    public NotificationData findByCommand(NotificationClassification classification) {
        // Scanning backwards returns the most recently added entry with the classification, or
        // null if there is none.
        for (int i = attributes.size() - 1; i >= 0; i--) {
            if (attributes.get(i).getClassification() == classification)
                return attributes.get(i);
        }
        return null;
    }

    public void add(NotificationData attribute) {
        attributes.add(attribute);
    }
}
