/*
 * Callback with one no-argument method, onReady, for a readiness signal.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface MainReadyListener {
    void onReady();
}
