/*
 * Asynchronous hook that judges a ConfigBean and reports whether the flow should proceed.
 */
package com.syvetor.gzsyhsdk.activate;

public interface PrivacyCheckListener {

    interface BooleanCallback {
        void onResult(boolean shouldProceed);
    }

    void judge(ConfigBean privacyConfig, BooleanCallback callback);
}
