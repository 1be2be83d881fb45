/*
 * Waits one second after a view attaches, then tells the view on the main thread to navigate to
 * main. The subscription is kept so that detachView can cancel a pending wait.
 */
package com.bosch.uDrive.splash.loading;

import com.bosch.uDrive.mvp.BasePresenter;
import com.bosch.uDrive.common.rx.DemoVehicleSource;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

class LoadingSplashPresenter extends BasePresenter<LoadingSplashContract.View2> implements LoadingSplashContract.Presenter {

    private final DemoVehicleSource timer;

    private Subscription subscription;

    LoadingSplashPresenter(final DemoVehicleSource timer) {
        this.timer = timer;
    }

    private void onTimerElapsed() {
        // Skips navigation when no view is attached anymore, for a result that arrives after
        // detaching.
        if (!isViewAttached()) {
            return;
        }

        getView().navigateToMain();
    }

    @Override
    public void onViewAttached(final LoadingSplashContract.View2 view) {
        subscription = timer.delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(final Object o) {
                        onTimerElapsed();
                    }
                });
    }

    @Override
    public void detachView() {
        // Does nothing when no view ever attached or the subscription has already ended.
        if ((subscription != null) && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
