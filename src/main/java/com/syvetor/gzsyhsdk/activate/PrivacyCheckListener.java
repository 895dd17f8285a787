package com.syvetor.gzsyhsdk.activate;

public interface PrivacyCheckListener {

    interface BooleanCallback {
        void onResult(boolean shouldProceed);
    }

    void onJudged(ConfigBean privacyConfig, BooleanCallback callback);
}
