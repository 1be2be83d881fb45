/*
 * The contract for the tutorials card. The view only opens a link given as a string resource, and
 * the presenter receives one click event for each of the three tutorials.
 */
package com.bosch.uDrive.myvehicle.tutorials;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * A tutorial click goes through the presenter, which tracks it and tells the view which link to
 * open.
 */
interface TutorialsContract {

    interface TutorialsView extends MvpView {

        /**
         * linkRes is a string resource holding the tutorial's URL.
         */
        void openTutorial(int linkRes);
    }

    interface TutorialsPresenter extends MvpPresenter<TutorialsView> {

        /**
         * Each of these three methods maps one tutorial to its own analytics event and link
         * resource.
         */
        void onBatteryTutorialClicked();

        void onSystemTutorialClicked();

        void onDisplayTutorialClicked();
    }
}
