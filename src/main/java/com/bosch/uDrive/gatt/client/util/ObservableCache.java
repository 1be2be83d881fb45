package com.bosch.uDrive.gatt.client.util;

import com.b.a.x;

import g.e_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Transformer that hands out one cached observable to all callers until the cache is cleared.
 */
public class ObservableCache implements e_2.c_2<x, x> {

    /**
     * Cached observable; cleared by the action registered on the source.
     */
    private final AtomicReference<e_2<x>> cache = new AtomicReference<>();

    @Override
    public e_2<x> a(e_2<x> source) {
        // The lookup and the store share one lock, so concurrent callers get the same instance
        // rather than each building their own.
        synchronized (cache) {
            e_2<x> connectObservable = cache.get();
            if (connectObservable != null) {
                return connectObservable;
            }
            connectObservable = source.c(new g.c.a_2() {
                @Override
                public void a() {
                    cache.set(null);
                }
            }).d(1).t();
            cache.set(connectObservable);
            return connectObservable;
        }
    }
}
