/*
 * Declares the teaser presenter, which adds nothing to the base presenter contract, and the teaser
 * view, which shows either the latest message with the unread count or an empty state.
 */
package com.bosch.uDrive.inappmessages.teaser;

import com.bosch.uDrive.model.InAppMessage;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface InAppMessageTeaserContract {

    interface TeaserPresenter extends MvpPresenter<TeaserView> {

    }

    interface TeaserView extends MvpView {

        void showLatestMessage(InAppMessage message);

        void showUnreadCount(int unreadMessageCount);

        void showEmptyState();

    }
}
