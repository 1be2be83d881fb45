/*
 * Keeps a presenter's view reference between bind and unbind, and gives subclasses two hooks.
 * onViewAttached runs right after bind stores the view, and detachView runs right after unbind
 * clears it.
 */
package com.bosch.uDrive.mvp;

public abstract class BasePresenter<T extends MvpView> implements MvpPresenter<T> {

    private T view;

    public void onViewAttached(T view) {}

    @Override
    public final void bind(T view) {
        this.view = view;
        onViewAttached(this.view);
    }

    public void detachView() {}

    @Override
    public final void unbind() {
        // The view is cleared before detachView runs, so inside that hook getView() returns null
        // and isViewAttached() returns false.
        this.view = null;
        detachView();
    }

    public T getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new ViewNotAttachedException();
    }

    public static class ViewNotAttachedException extends RuntimeException {
        public ViewNotAttachedException() {
            super("Call Presenter.bind(View) before using the presenter");
        }
    }
}
