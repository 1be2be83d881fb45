package com.bosch.uDrive.inappmessages;

import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.Collection;
import java.util.List;

/**
 * MVP interfaces for in-app messages.
 */
interface InAppMessageContract {

    /**
     * View side of the in-app message list. After each active-vehicle load, showVehicle is called
     * before showMessages or showNoMessages.
     */
    interface MessageView extends MvpView {

        /**
         * Shows a list of {@link InAppMessage}s.
         *
         * @param messages list of {@link InAppMessage}s
         */
        void showMessages(List<InAppMessage> messages);

        /**
         * Shown when there is no active vehicle or no message.
         */
        void showNoMessages();

        /**
         * Deeplink action for error messages.
         */
        void openErrorMessage();

        /**
         * Deeplink action for firmware update messages.
         */
        void openFirmwareUpdate();

        /**
         * Handles the active vehicle.
         */
        void showVehicle(Vehicle vehicle);

    }

    interface MessagePresenter extends MvpPresenter<MessageView> {

        /**
         * Saves a collection of {@link InAppMessage}s.
         *
         * @param messages collection of {@link InAppMessage}s
         */
        void saveMessages(Collection<InAppMessage> messages);

        /**
         * Follows the deeplink of an {@link InAppMessage} and marks it as read.
         *
         * @param message the {@link InAppMessage}
         */
        void onMessageClicked(InAppMessage message);

        /**
         * Tracks the in-app messages screen.
         */
        void trackScreenView();

        /**
         * Deletes the given messages through the repository. The presenter does not reload the
         * list itself here.
         */
        void deleteMessages(Collection<InAppMessage> messages);
    }
}
