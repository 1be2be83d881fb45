/*
 * Wraps a Cupboard DatabaseCompartment for one entity class and runs writes either inline or on
 * RxJava's io scheduler. Each write, once it succeeds, ends in the action from getCurrentId, which
 * calls getCurrent to tell every registered ChangeListener that data changed. Listeners are added
 * and removed through addObserver and removeObserver. They may be notified on io threads or, after
 * saveWithCallback, on the Android main thread. ResultSubscriber adapts a ResultCallback to an
 * RxJava Observer.
 */
package com.bosch.uDrive.data.database;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import com.bosch.uDrive.data.Repository;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import nl.qbusict.cupboard.DatabaseCompartment;
import rx.Observable;

/**
 * Offers access to the store throughout the application.
 */
public class BaseDao<T> implements Repository<T, Long> {

    private final DatabaseCompartment store;
    private final Class<T> type;

    /**
     * Copy-on-write, so getCurrent can iterate while other threads add or remove listeners. A
     * listener added twice is kept twice and notified twice.
     */
    private final List<ChangeListener> listeners;

    /**
     * Creates an action that notifies all registered listeners that data has changed.
     */
    private <T> Action1<T> getCurrentId() {
        return (final T o) -> {
            getCurrent();
        };
    }

    /**
     * Runs on whatever thread the triggering write delivers its result on, so listeners must not
     * assume the main thread.
     */
    protected void getCurrent() {
        for (final ChangeListener listener : listeners) {
            listener.onChanged();
        }
    }

    public BaseDao(final DatabaseCompartment database, final Class<T> type) {
        this.store = database;
        this.type = type;

        listeners = new CopyOnWriteArrayList<>();
    }

    public void removeObserver(final ChangeListener observer) {
        listeners.remove(observer);
    }

    public void addObserver(final ChangeListener observer) {
        listeners.add(observer);
    }

    protected Class<T> createEntity() {
        return type;
    }

    protected DatabaseCompartment getStore() {
        return store;
    }

    /**
     * Deferred so the put runs on the subscribing io thread. It returns the entity, so the emitted
     * value is the saved object.
     */
    private Callable<T> saveCallable(final T entity) {
        return new Callable<T>() {
            @Override
            public T call() {
                store.put(entity);
                return entity;
            }
        };
    }

    private Callable<Void> saveAllCallable(final Collection<T> entities) {
        return new Callable<Void>() {
            @Override
            public Void call() {
                store.put(entities);
                return null;
            }
        };
    }

    /**
     * Deletes entities one at a time. If one delete throws, the remaining entities are skipped.
     */
    private Callable<Void> deleteCallable(final Collection<T> entities) {
        return new Callable<Void>() {
            @Override
            public Void call() {
                for (T entity : entities) {
                    store.delete(entity);
                }

                return null;
            }
        };
    }

    public T put(final T entity) {
        // The write happens synchronously on the caller's thread. Only the listener notification
        // moves to an io thread, so this method can return before the listeners have run.
        store.put(entity);

        Observable.just(entity)
                .subscribeOn(Schedulers.io())
                .subscribe(getCurrentId());

        return entity;
    }

    public void saveAsync(final T entity) {
        // Returns at once, and both the put and the notification run on an io thread. The caller
        // gets neither the result nor an error.
        Observable.fromCallable(saveCallable(entity))
                .subscribeOn(Schedulers.io())
                .subscribe(this.<T>getCurrentId());
    }

    public void saveAllAsync(final Collection<T> entities) {
        Observable.fromCallable(saveAllCallable(entities))
                .subscribeOn(Schedulers.io())
                .subscribe(this.getCurrentId());
    }

    public void deleteAllAsync(final Collection<T> entities) {
        Observable.fromCallable(deleteCallable(entities))
                .subscribeOn(Schedulers.io())
                .subscribe(this.getCurrentId());
    }

    public void saveWithCallback(final T entity, final ResultCallback<T> callback) {
        // The put runs on io, then success or failure is delivered on the main thread, so the
        // callback and the listeners run there.
        Observable.fromCallable(saveCallable(entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<>(new ResultCallback<T>() {
                    @Override
                    public void onSuccess(final T data) {
                        callback.onSuccess(data);
                        // Listeners are told only after the caller's callback has run, and not on
                        // error.
                        getCurrentId().call(data);
                    }

                    @Override
                    public void onError(final Throwable error) {
                        callback.onError(error);
                    }
                }));
    }

    /**
     * Forwards onNext to onSuccess and onError to onError. onSuccess fires once per emitted item.
     */
    public static class ResultSubscriber<T> implements Observer<T> {

        private final ResultCallback<T> callback;

        public ResultSubscriber(ResultCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public final void onNext(final T value) {
            callback.onSuccess(value);
        }

        @Override
        public void onCompleted() {
            // We do not care about this event.
        }

        @Override
        public final void onError(final Throwable e) {
            callback.onError(e);
        }
    }
}
