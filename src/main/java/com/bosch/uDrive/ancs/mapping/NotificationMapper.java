package com.bosch.uDrive.ancs.mapping;

import android.service.notification.StatusBarNotification;

import com.bosch.uDrive.ancs.NotificationData;

/**
 * Maps each status-bar notification to NotificationData and records the accepted ones in the
 * store, which the missed-call path later reads.
 */
public class NotificationMapper {

    private AttributeStore store;
    private AttributeExtractor extractor;
    private MissedCallConverter missedCallConverter;
    private NotificationFilter filter;

    NotificationMapper(AttributeStore store, AttributeExtractor extractor, MissedCallConverter missedCallConverter, NotificationFilter filter){
        this.store = store;
        this.extractor = extractor;
        this.missedCallConverter = missedCallConverter;
        this.filter = filter;
    }

    public NotificationData map(StatusBarNotification sbn) {

        NotificationData data;

        // For a missed-call notification its own content is not read; the data is copied from the
        // latest stored incoming call, or is null if none was stored.
        if(missedCallConverter.isMissedCallNotification(sbn)){
            data = missedCallConverter.convertToMissedCall(store);
        }else{
            data = extractor.extract(sbn);
        }

        // The data is returned even when it is rejected, so callers may receive null or incomplete
        // data; only accepted data enters the store.
        if(filter.accepts(data)){
            store.add(data);
        }

        return data;

    }
}
