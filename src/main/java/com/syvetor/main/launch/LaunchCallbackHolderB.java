/*
 * Holds a launch callback in public fields: one constructor sets the progress callback, the other
 * the task-finished listener, and the unset field stays null.
 */
package com.syvetor.main.launch;

import com.syvetor.basis.componentprovider.main.callback.OnTaskFinishedListener;
import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;

public class LaunchCallbackHolderB {
    public ProgressCallback completionHandler;
    public OnTaskFinishedListener launchListener;

    public LaunchCallbackHolderB(ProgressCallback completionHandler) {
        this.completionHandler = completionHandler;
    }

    public LaunchCallbackHolderB(OnTaskFinishedListener launchCompleteListener) {
        this.launchListener = launchCompleteListener;
    }
}
