/*
 * Declares the generic repository type, plus the callback and listener interfaces that
 * asynchronous store writes report through.
 */
package com.bosch.uDrive.data;

public interface Repository<S, M> {

    interface ResultCallback<T> {

        void onSuccess(T data);

        void onError(Throwable error);
    }

    interface PairCallback<T, U> {

        void onSuccess(T data1, U data2);

        void onError(Throwable error);
    }

    interface ChangeListener {

        void onChanged();
    }
}
