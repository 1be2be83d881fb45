/*
 * The two calls that connect a presenter to its view and release it.
 */
package com.bosch.uDrive.mvp;

public interface MvpPresenter<T extends MvpView> {

    void bind(T view);

    void unbind();
}
