/*
 * Wraps one task-finished listener in a public, non-final field; the constructor stores its
 * argument unchecked, null included.
 */
package com.syvetor.main.launch;

import com.syvetor.basis.componentprovider.main.callback.OnTaskFinishedListener;

public class LaunchListenerHolderB {
    public OnTaskFinishedListener launchListener;
    public LaunchListenerHolderB(OnTaskFinishedListener launchCompleteListener) {
        this.launchListener = launchCompleteListener;
    }
}
