/*
 * Pairs a view that can open the settings screen with a presenter that is told when the settings
 * button is clicked.
 */
package com.bosch.uDrive.myvehicle.cockpit;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface CockpitSetupContract {

    interface CockpitSetupView extends MvpView {

        void openSettings();

    }

    interface CockpitSetupPresenter extends MvpPresenter<CockpitSetupView> {

        void onSettingsClicked();

    }

}
