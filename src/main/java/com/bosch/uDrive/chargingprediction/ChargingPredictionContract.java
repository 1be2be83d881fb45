package com.bosch.uDrive.chargingprediction;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

/**
 * MVP contract between the charging prediction card and its presenter.
 */
interface ChargingPredictionContract
{
    /**
     * The fragment shows a prediction of 0 minutes as "not active" rather than as zero minutes.
     */
    interface View2 extends MvpView
    {
        /**
         * Show the actual percental capacity value
         * @param percentalCapacity state of charge in percent
         */
        void setPercentalState(int percentalCapacity);

        /**
         * Shows the prediction of charging time until 100% state of charge (SOC) is reached
         *
         * @param predictionMinutes until fully charged
         */
        void setPrediction100(int predictionMinutes);

        /**
         * Shows the prediction of charging time until 80% state of charge (SOC) is reached
         *
         * @param predictionMinutes until 80% is reached
         */
        void setPrediction80(int predictionMinutes);

        /**
         * Shows the prediction of charging time until 50% state of charge (SOC) is reached
         *
         * @param predictionMinutes until 50% is reached
         */
        void setPrediction50(int predictionMinutes);
    }

    /**
     * Adds no methods. The fragment only uses the bind and unbind it inherits.
     */
    interface Presenter extends MvpPresenter<View2>
    {
    }
}
