package com.bosch.uDrive.mvp;

/**
 * Marker interface for a View used in an MVP presenter architecture.
 *
 * see BasePresenter
 */
public interface MvpView {

}
