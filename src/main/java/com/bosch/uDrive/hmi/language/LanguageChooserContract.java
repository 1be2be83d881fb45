/*
 * Pairs the language screen's view, which shows the stored language and paired vehicle, with a
 * presenter that receives the user's language choice.
 */
package com.bosch.uDrive.hmi.language;

import com.bosch.uDrive.hmi.codes.Language;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface LanguageChooserContract {

    interface View2 extends MvpView {

        void showLanguage(Language language);

        void showVehicle(Vehicle pairedVehicle);
    }

    interface Presenter extends MvpPresenter<View2> {

        void selectLanguage(Language language);
    }

}
