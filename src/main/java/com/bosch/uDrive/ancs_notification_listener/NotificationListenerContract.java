/*
 * Pairs the listener view, which adds nothing to MvpView, with the callbacks the listener service
 * calls for each notification that passed its filter. ANCSNotificationPresenter implements these
 * callbacks.
 */
package com.bosch.uDrive.ancs_notification_listener;

import com.bosch.uDrive.ancs.NotificationData;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface NotificationListenerContract {
    interface NotificationListenerView extends MvpView {

    }

    interface NotificationCallbacks extends MvpPresenter<NotificationListenerView> {
        void onNotificationAdded(NotificationData notification);

        void onNotificationRemoved(NotificationData notification);
    }
}
