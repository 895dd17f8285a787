/*
 * Receives progress updates as text and a completion signal, with or without a string parameter.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface ProgressCallback {

    void setProgressData(String progressData);

    void complete(String param);

    void complete();
}
