/*
 * Listener for resets and for state changes given as the STATE_ codes.
 */
package com.syvetor.basis.componentprovider.callback;

public interface StatusListener {
    int STATE_IDLE = 0;
    int STATE_SUCCESS = 1;
    int STATE_ERROR = 2;

    void onReset();
    void onStateChanged(int state);
}
