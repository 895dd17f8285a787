package com.syvetor.basis.componentprovider.syh;

import com.syvetor.basis.componentprovider.settings.bean.AdError;

/**
 * Ad callbacks; every body is empty unless it hands the event on. The SDK calls the first method of each
 * group, whose body passes the event to the other names of the group, so a listener may override any one.
 */
public class AdListener {

    public void onAdLoaded() {
        onSuccess();
    }

    public void onSuccess() {
    }

    public void onAdShowed() {
        onShow();
        onAdStarted();
        onStart();
    }

    public void onShow() {
    }

    public void onAdStarted() {
    }

    public void onStart() {
    }

    public void onAdClosed() {
        onClose();
    }

    public void onClose() {
    }

    public void onAdFailed(AdError error) {
        onAdFailed(error != null ? error.getMessage() : null);
        onError(error);
    }

    public void onError(AdError error) {
    }

    public void onAdFailed(String msg) {
        onFail(msg);
    }

    public void onFail(String msg) {
    }

    public void onAdShowFailed(String msg) {
        onAdShowFailed(new AdError(0, msg));
        onFailed(msg);
    }

    public void onAdShowFailed(AdError error) {
    }

    public void onFailed(String msg) {
    }

    public void onVideoFinish() {
        onVideoFinished();
        onVideoComplete();
    }

    public void onVideoFinished() {
    }

    public void onVideoComplete() {
    }

    public void onRewardFinish() {
        onAdFinished();
    }

    public void onAdFinished() {
    }

    public void onAdExposed() {
        onAdExposure();
    }

    public void onAdExposure() {
    }

    public void onAdRendered() {
        onRenderSuccess();
    }

    public void onRenderSuccess() {
    }

    public void onAdClicked() {
    }

    public void onStimulateSuccess() {
    }

    public void onSkippedVideo() {
    }

    public void onVideoCached() {
    }

    public void onStatusChanged(String status) {
    }
}
