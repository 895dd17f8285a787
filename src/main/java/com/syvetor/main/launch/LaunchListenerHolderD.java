/*
 * Wraps one task-finished listener in a public, mutable field set by the constructor, which
 * accepts null unchanged.
 */
package com.syvetor.main.launch;

import com.syvetor.basis.componentprovider.main.callback.OnTaskFinishedListener;

public class LaunchListenerHolderD {
    public OnTaskFinishedListener launchListener;
    public LaunchListenerHolderD(OnTaskFinishedListener launchCompleteListener) {
        this.launchListener = launchCompleteListener;
    }
}
