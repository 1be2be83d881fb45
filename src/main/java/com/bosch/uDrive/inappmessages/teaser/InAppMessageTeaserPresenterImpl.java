/*
 * Feeds the teaser view from two repositories in turn: it loads app settings to find the active
 * vehicle id, then fetches that vehicle's unread messages. The presenter is itself the change
 * listener registered with both repositories on attach, so any settings or message change reruns
 * the whole chain from the settings load. A missing vehicle and an empty unread list both end in
 * the empty state with a count of zero. detachView unregisters from both repositories.
 */
package com.bosch.uDrive.inappmessages.teaser;

import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.model.AppSettings;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.AppSettingsDao;
import com.bosch.uDrive.repository2.InAppMessageRepository;

import java.util.List;

import timber.log.Timber;

class InAppMessageTeaserPresenterImpl extends BasePresenter<InAppMessageTeaserContract.TeaserView>
        implements InAppMessageTeaserContract.TeaserPresenter, Repository.ChangeListener {

    private final AppSettingsDao appSettingsRepository;
    private final InAppMessageRepository inAppMessageRepository;

    InAppMessageTeaserPresenterImpl(AppSettingsDao appSettingsRepository, InAppMessageRepository inAppMessageRepository) {
        this.appSettingsRepository = appSettingsRepository;
        this.inAppMessageRepository = inAppMessageRepository;
    }

    private void loadLatestMessage(long vehicleId) {
        inAppMessageRepository.fetchUnread(vehicleId, new Repository.ResultCallback<List<InAppMessage>>() {
            @Override
            public void onSuccess(List<InAppMessage> result) {
                Timber.d("onResult %s", result);
                // Example: with three unread messages, the first list element is shown as the
                // latest message and 3 as the count. The list's own order decides which message is
                // shown.
                if(result.size() > 0) {
                    InAppMessageTeaserContract.TeaserView view = getView();
                    if (view != null) {
                        view.showLatestMessage(result.get(0));
                        // Both view calls are skipped if the view has detached while the fetch was
                        // running.
                        view.showUnreadCount(result.size());
                    }
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error requesting InAppMessages.");
            }
        });
    }

    private void loadAppSettings() {
        appSettingsRepository.loadAsync(new Repository.ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings result) {
                Timber.d("onResult %s", result);

                // A null active vehicle id leads straight to the empty state with no message
                // fetch; the id is unboxed only after this check.
                if (result.getActiveVehicleId() == null) {
                    showEmptyState();
                } else {
                    long vehicleId = result.getActiveVehicleId();
                    loadLatestMessage(vehicleId);
                }
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Error requesting app settings.");
            }
        });
    }

    private void showEmptyState() {
        InAppMessageTeaserContract.TeaserView view = getView();
        if (view != null) {
            view.showEmptyState();
            // The count is set to 0 here because the view's showEmptyState does not touch the
            // unread counter.
            view.showUnreadCount(0);
        }
    }

    @Override
    public void onViewAttached(InAppMessageTeaserContract.TeaserView view) {
        // The first load starts before this presenter registers for changes; from then on, every
        // change notification repeats the load.
        loadAppSettings();

        appSettingsRepository.addObserver(this);
        inAppMessageRepository.addObserver(this);
    }

    @Override
    public void onChanged() {
        // It does not matter which repository changed: the load always restarts from the settings,
        // so a new active vehicle and new messages are both picked up.
        loadAppSettings();
    }

    @Override
    public void detachView() {
        appSettingsRepository.removeObserver(this);
        inAppMessageRepository.removeObserver(this);
    }
}
