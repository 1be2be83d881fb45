/*
 * Wraps RxJava's static timer and interval factories in instance methods, so callers get timed
 * observables from an injectable object rather than calling Observable directly. The constructor
 * needs no dependencies, and no method holds state.
 */
package com.bosch.uDrive.common.rx;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * Hands out the timed observables (timers, intervals, delays) the presenters and the sync work
 * with, on RxJava's computation scheduler.
 */
public class DemoVehicleSource {

    @Inject
    public DemoVehicleSource() {
    }

    /**
     * Emits 0 once, after the given time.
     */
    public Observable<Long> timer(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }

    /**
     * Emits 0 once, after the given time.
     */
    public Observable<Long> delay(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }

    /**
     * Emits 0, 1, 2, ... once per period, the first after one period.
     */
    public Observable<Long> interval(long period, TimeUnit unit) {
        return Observable.interval(period, unit);
    }

    /**
     * Emits 0 after initialDelay, then the next number once per period.
     */
    public Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return Observable.interval(initialDelay, period, unit);
    }
}
