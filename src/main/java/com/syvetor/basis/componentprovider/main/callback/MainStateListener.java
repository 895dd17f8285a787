/*
 * Receives a MainStateCallback object, whose hooks describe the new state, when a change happens.
 */
package com.syvetor.basis.componentprovider.main.callback;

/**
 * 状态变化监听
 */
public interface MainStateListener {

    void onStateChanged(MainStateCallback stateCallback);
}
