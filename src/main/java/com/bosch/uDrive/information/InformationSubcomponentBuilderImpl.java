/*
 * Presenter for the information screen; it adds no members, so all of its behavior comes from
 * BasePresenter.
 */
package com.bosch.uDrive.information;

import com.bosch.uDrive.mvp.BasePresenter;

class InformationSubcomponentBuilderImpl extends BasePresenter<InformationComponent.InformationSubcomponent>
        implements InformationComponent.InformationComponentBuilder {

}
