package com.syvetor.basis.callback;

/** Receives the result of an asynchronous check. */
public interface ResultCallback<T> {
    void onResult(T result);
}
