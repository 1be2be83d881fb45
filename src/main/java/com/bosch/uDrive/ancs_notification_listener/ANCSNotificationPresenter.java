/*
 * Decides which notifications the listener forwarded are placed on the CommandQueue. Attaching a
 * view registers this presenter as an observer of the filter settings repository and starts an
 * asynchronous settings load. Each change notice triggers a reload, and each successful result
 * replaces filterSettings. Additions pass only when the notification's classification is available
 * and the settings allow it, while removals go to the queue by id with no check. Detaching removes
 * the observer and clears the queue.
 */
package com.bosch.uDrive.ancs_notification_listener;

import com.bosch.uDrive.ancs.NotificationData;
import com.bosch.uDrive.ancs.CommandQueue;
import com.bosch.uDrive.notification.NotificationClassification;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.ANCSFilterSettings;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.ANCSFilterSettingsRepository;

import timber.log.Timber;

class ANCSNotificationPresenter extends BasePresenter<NotificationListenerContract.NotificationListenerView>
        implements NotificationListenerContract.NotificationCallbacks, Repository.ChangeListener {

    private final CommandQueue ancsServer;
    private final ANCSFilterSettingsRepository settingsProvider;
    /**
     * Null until the first successful load, and while it is null every addition is rejected; a
     * failed load keeps whatever value was there before.
     */
    private ANCSFilterSettings filterSettings;

    ANCSNotificationPresenter(CommandQueue ancsServer, ANCSFilterSettingsRepository settingsProvider) {
        this.ancsServer = ancsServer;
        this.settingsProvider = settingsProvider;
    }

    private void loadFilterSettings() {
        settingsProvider.loadSettings(new Repository.ResultCallback<ANCSFilterSettings>() {
            @Override
            public void onSuccess(ANCSFilterSettings result) {
                Timber.d("onResult %s", result);
                // The whole settings object is replaced, with no merge with the earlier value.
                filterSettings = result;
            }

            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable, "Error requesting ANCSFilterSettings");
            }
        });
    }

    /**
     * Checks in order: the classification is non-null and available, the settings are loaded, then
     * either the all-enabled flag or the per-classification value is set. For example, an
     * available category with isAllEnabled false and getValueForClassification true is allowed,
     * but the same notification before any settings have loaded is rejected.
     */
    private boolean isNotificationAllowed(NotificationData notification) {
        NotificationClassification category = notification.getClassification();
        return category != null && category.isAvailable()
                && filterSettings != null
                && (filterSettings.isAllEnabled() || filterSettings.getValueForClassification(category));
    }

    @Override public void onNotificationAdded(NotificationData notification) {
        Timber.d("onNotificationPosted %s", notification);

        if (isNotificationAllowed(notification)) {
            ancsServer.addNotification(notification);
        }
    }

    @Override public void onNotificationRemoved(NotificationData notification) {
        // No settings check here, so a removal is sent even for a notification that was never
        // added to the queue.
        ancsServer.removeNotification(notification.getId());
    }

    @Override public void onViewAttached(NotificationListenerContract.NotificationListenerView view) {
        settingsProvider.addObserver(this);
        loadFilterSettings();
    }

    @Override public void detachView() {
        settingsProvider.removeObserver(this);
        // Clearing on detach empties the queue whenever the view unbinds, which the listener
        // service does in onDestroy.
        ancsServer.clear();
    }

    @Override public void onChanged() {
        loadFilterSettings();
    }
}
