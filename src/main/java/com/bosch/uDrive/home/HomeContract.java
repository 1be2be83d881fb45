/*
 * Pairs the home screen's view operations with the presenter actions the activity forwards to
 * them. MainActivity implements View and HomePresenter implements Presenter, which extends
 * MvpPresenter over this View type.
 */
package com.bosch.uDrive.home;

import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

class HomeContract {

    public interface View extends MvpView {

        void showVehicleName(String vehicleName);

        void showVehicle(Vehicle vehicle);

        void setCurrentPage(int pageId);

        void scrollToBottom();

        void openUpdateWizard();
    }

    interface Presenter extends MvpPresenter<View> {
        void navigateHome();

        void scrollToBottom();

        void showNextPage();

        void showPreviousPage();
    }
}
