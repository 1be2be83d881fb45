package com.bosch.uDrive.oem.content;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;
import com.bosch.uDrive.oem.content.model.AbstractCard;
import com.bosch.uDrive.oem.content.model.LinkListItem;

import java.util.List;

/**
 * Pairs the OEM content screen and its presenter.
 */
interface OemContentContract {

    interface OemContentView extends MvpView {

        void showTitle(String title);

        void showCards(List<AbstractCard> cards);

        void openUrl(String url);
    }

    interface OemContentPresenter extends MvpPresenter<OemContentView> {

        void onResume();

        void onLinkClicked(LinkListItem item);
    }
}
