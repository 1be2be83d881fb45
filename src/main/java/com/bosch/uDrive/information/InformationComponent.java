package com.bosch.uDrive.information;

import com.bosch.uDrive.mvp.MvpPresenter;
import com.bosch.uDrive.mvp.MvpView;

interface InformationComponent {

    /**
     * The presenter contract is bound to InformationSubcomponent. InformationActivity implements
     * that interface, which is what lets bind(this) compile.
     */
    interface InformationComponentBuilder extends MvpPresenter<InformationSubcomponent> {
    }

    interface InformationSubcomponent extends MvpView {
    }
}
