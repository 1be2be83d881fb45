/*
 * Presenter for the connect information screen. Its only action forwards a close click to the view
 * returned by getView(), which closes itself.
 */
package com.bosch.uDrive.connect.infoview;

import com.bosch.uDrive.connect.infoview.ConnectInformationContract.ConnectInformationPresenter;
import com.bosch.uDrive.connect.infoview.ConnectInformationContract.ConnectInformationView;
import com.bosch.uDrive.mvp.BasePresenter;

class ConnectInformationPresenterImpl extends
    BasePresenter<ConnectInformationView> implements
    ConnectInformationPresenter{

    @Override
    public void onCloseClicked() {
        getView().close();
    }
}
