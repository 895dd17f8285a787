/*
 * Boxes a single task-finished listener in a public, reassignable field; a null argument is stored
 * as given.
 */
package com.syvetor.main.launch;

import com.syvetor.basis.componentprovider.main.callback.OnTaskFinishedListener;

public class LaunchListenerHolderC {
    public OnTaskFinishedListener launchListener;
    public LaunchListenerHolderC(OnTaskFinishedListener launchCompleteListener) {
        this.launchListener = launchCompleteListener;
    }
}
