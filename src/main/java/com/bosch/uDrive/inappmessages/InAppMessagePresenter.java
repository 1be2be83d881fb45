/*
 * Drives the in-app message list screen. On attach it registers two change listeners and loads the
 * active vehicle. A successful vehicle load stores the vehicle's id in vehicleId and fetches that
 * vehicle's messages. Later vehicle changes repeat the whole chain, while message changes refetch
 * only the list for the stored id. Clicks route to a deeplink on the view by message type and mark
 * unread messages as read; save, delete and tracking calls go straight to the repository or the
 * tracker, and detachView unregisters both listeners added on attach.
 */
package com.bosch.uDrive.inappmessages;

import com.bosch.uDrive.analytics.AnalyticsEvents;
import com.bosch.uDrive.analytics.AnalyticsTracker;
import com.bosch.uDrive.data.Repository;
import com.bosch.uDrive.message.InAppMessage2;
import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.repository2.InAppMessageRepository;
import com.bosch.uDrive.repository2.VehicleManager;

import com.bosch.uDrive.inappmessages.InAppMessageContract.MessagePresenter;
import com.bosch.uDrive.inappmessages.InAppMessageContract.MessageView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

class InAppMessagePresenter extends BasePresenter<MessageView> implements MessagePresenter {

    private final VehicleManager vehicleManager;
    private final InAppMessageRepository inAppMessageRepository;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Held as fields rather than created on each attach, so detachView can pass the exact same
     * listener objects to removeListener and removeObserver.
     */
    private final Repository.ChangeListener vehicleListener;
    private final Repository.ChangeListener messageListener;
    /**
     * Id of the active vehicle, or null when the vehicle is not stored in the database. It is
     * written only by loadActiveVehicle and read by loadMessages, so a message change that arrives
     * before any vehicle load has succeeded ends in the empty state.
     */
    private Long vehicleId;

    InAppMessagePresenter(VehicleManager vehicleManager,
                          InAppMessageRepository inAppMessageRepository,
                          AnalyticsTracker analyticsTracker) {
        this.vehicleManager = vehicleManager;
        this.inAppMessageRepository = inAppMessageRepository;
        this.analyticsTracker = analyticsTracker;

        vehicleListener = new Repository.ChangeListener() {
            @Override
            public void onChanged() {
                loadActiveVehicle();
            }
        };

        messageListener = new Repository.ChangeListener() {
            @Override
            public void onChanged() {
                loadMessages();
            }
        };
    }

    /**
     * Loads messages from repository.
     */
    private void loadMessages() {
        if (vehicleId == null) {
            if (isViewAttached()) {
                // The empty state is pushed through an Observable subscribed on the Android main
                // thread, so the view call runs on that thread even when loadMessages is invoked
                // from another one.
                Observable.fromCallable(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        getView().showNoMessages();
                        return null;
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            }
        } else {
            inAppMessageRepository.fetchAll(vehicleId, new Repository.ResultCallback<List<InAppMessage>>() {
                @Override
                public void onSuccess(List<InAppMessage> result) {
                    if (isViewAttached()) {
                        // An empty list is handled like a missing vehicle: the view gets the empty
                        // state, not an empty list.
                        if (!result.isEmpty()) {
                            getView().showMessages(result);
                        } else {
                            getView().showNoMessages();
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // Failures are only logged; the view keeps whatever it showed before.
                    Timber.e(error, "Error requesting InAppMessages.");
                }
            });
        }
    }

    /**
     * Loads the active vehicle (if available) from the db.
     */
    private void loadActiveVehicle() {
        vehicleManager.getActiveVehicleAsync(new Repository.ResultCallback<Vehicle>() {
            @Override
            public void onSuccess(Vehicle result) {
                MessageView view = getView();
                if (view != null) {
                    // The vehicle is passed to the view before the database check, so the view
                    // receives it even when it has no stored id.
                    view.showVehicle(result);

                    // Only a vehicle stored in the database has an id usable for fetching
                    // messages. Otherwise the id is cleared, so a later message change also ends
                    // in the empty state.
                    if (result.isInDatabase()) {
                        vehicleId = result.getId();
                        loadMessages();
                    } else {
                        vehicleId = null;
                        view.showNoMessages();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Timber.e(error, "Requesting active Vehicle with state failed");
            }
        });
    }

    @Override
    public void onViewAttached(MessageView view) {
        vehicleManager.addListener(vehicleListener);
        inAppMessageRepository.addObserver(messageListener);

        loadActiveVehicle();
    }

    @Override
    public void onMessageClicked(final InAppMessage message) {
        // The view check runs before getView is used in the switch below.
        checkViewAttached();

        // The six error types open the error screen and the two firmware update results open the
        // firmware update screen; every other type only logs.
        InAppMessage2 inAppMessageType = message.getInAppMessageType();
        switch (inAppMessageType) {
            case MESSAGE_ERROR_CRITICAL:
            case MESSAGE_ERROR_BUTTONS:
            case MESSAGE_ERROR_DRIVE_COLD:
            case MESSAGE_ERROR_DRIVE_HOT:
            case MESSAGE_ERROR_CHARGE_HOT:
            case MESSAGE_ERROR_CHARGE_COLD:
                getView().openErrorMessage();
                break;

            case MESSAGE_FIRMWARE_UPDATE_SUCCESS:
            case MESSAGE_FIRMWARE_UPDATE_FAILED:
                getView().openFirmwareUpdate();
                break;

            default:
                Timber.d("No deeplink action for %s", inAppMessageType);
        }

        // The repository is asked to mark the message read only when it is unread, so clicking an
        // already read message causes no write.
        if (!message.isRead()) {
            inAppMessageRepository.markAsRead(message);
        }
    }

    @Override
    public void saveMessages(Collection<InAppMessage> messages) {
        inAppMessageRepository.saveAllCallable(messages);
    }

    @Override
    public void trackScreenView() {
        analyticsTracker.trackScreen(AnalyticsEvents.ScreenEvent.IN_APP_MESSAGES);
    }

    @Override
    public void deleteMessages(Collection<InAppMessage> messages) {
        inAppMessageRepository.deleteCallable(messages);
    }

    /**
     * Removes the same listener objects added in onViewAttached, so repository changes after
     * detach no longer reach this presenter.
     */
    @Override
    public void detachView() {
        vehicleManager.removeListener(vehicleListener);
        inAppMessageRepository.removeObserver(messageListener);
    }
}
