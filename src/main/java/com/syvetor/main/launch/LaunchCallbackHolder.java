/*
 * Carries one launch callback in public fields: each constructor fills either the progress
 * callback or the task-finished listener and leaves the other null.
 */
package com.syvetor.main.launch;

import com.syvetor.basis.componentprovider.main.callback.OnTaskFinishedListener;
import com.syvetor.basis.componentprovider.main.callback.ProgressCallback;

public class LaunchCallbackHolder {
    /**
     * Both fields are public and non-final, so either can be reassigned after construction.
     */
    public ProgressCallback completionHandler;
    public OnTaskFinishedListener launchListener;

    public LaunchCallbackHolder(ProgressCallback completionHandler) {
        this.completionHandler = completionHandler;
    }

    public LaunchCallbackHolder(OnTaskFinishedListener launchCompleteListener) {
        this.launchListener = launchCompleteListener;
    }
}
