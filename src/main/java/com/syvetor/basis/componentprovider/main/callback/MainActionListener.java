/*
 * Single-method callback that runs an action with no arguments and no result.
 */
package com.syvetor.basis.componentprovider.main.callback;

public interface MainActionListener {
    void onAction();
}
