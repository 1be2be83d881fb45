package com.bosch.uDrive.gatt.client.util;

import com.polidea.rxandroidble.RxBleConnection;

import rx.Observable;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Transformer that hands out one cached observable to all callers until the cache is cleared.
 */
public class ObservableCache implements Observable.Transformer<RxBleConnection, RxBleConnection> {

    /**
     * Cached observable; cleared by the action registered on the source.
     */
    private final AtomicReference<Observable<RxBleConnection>> cache = new AtomicReference<>();

    @Override
    public Observable<RxBleConnection> call(Observable<RxBleConnection> source) {
        // The lookup and the store share one lock, so concurrent callers get the same instance
        // rather than each building their own.
        synchronized (cache) {
            Observable<RxBleConnection> connectObservable = cache.get();
            if (connectObservable != null) {
                return connectObservable;
            }
            connectObservable = source.doOnUnsubscribe(new Action0() {
                @Override
                public void call() {
                    cache.set(null);
                }
            }).replay(1).refCount();
            cache.set(connectObservable);
            return connectObservable;
        }
    }
}
