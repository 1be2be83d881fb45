/*
 * The presenter adds no calls beyond the MVP bind and unbind. The view receives either the
 * vehicle, for the no-error case, or the list of error types.
 */
package com.bosch.uDrive.diagnosis.data;

import com.bosch.uDrive.malfunction.ClusterErrorType;
import com.bosch.uDrive.model.Vehicle;
import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

import java.util.List;

interface DiagnosisDataContract {
    interface Presenter extends MvpPresenter<View2> {

    }

    interface View2 extends MvpView {
        void showVehicle(Vehicle vehicle);
        void showItems(List<ClusterErrorType> errorTypes);
    }
}
