/*
 * The contract for the diagnosis card on the vehicle screen. The presenter decides between the
 * view's showErrors and showNoErrors calls, and it routes the card button through
 * onDiagnosisClicked back to the view's openDiagnosis.
 */
package com.bosch.uDrive.myvehicle.diagnose;

import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.List;

/**
 * The presenter pushes the active vehicle's errors to the card; a click on the card's button goes
 * through the presenter, which tells the view to open the diagnosis screen.
 */
interface DiagnoseDataContract {

    interface DiagnoseDataView extends MvpView {

        /**
         * errors is never empty and follows the classifier's order.
         */
        void showErrors(List<ClusterErrorType> errors);

        /**
         * Used both when the record is not stored and when the classifier finds no active errors.
         */
        void showNoErrors();

        void openDiagnosis();
    }

    interface DiagnoseDataPresenter extends MvpPresenter<DiagnoseDataView> {

        void onDiagnosisClicked();
    }
}
