/*
 * Adds one more name to four AdListener events. Each override first runs the parent's chain, then
 * calls its own hook, so a subclass may override either name and still get the event.
 */
package com.syvetor.basis.componentprovider.syh;

import com.syvetor.basis.componentprovider.settings.bean.AdError;

/**
 * An {@link AdListener} with a second set of names; the SDK callbacks are handed on to them.
 */
public class AdListenerAdapter extends AdListener {

    @Override
    public void onAdShowed() {
        // The parent call comes first, so onShow, onAdStarted and onStart fire before onAdShown.
        super.onAdShowed();
        onAdShown();
    }

    @Override
    public void onAdFailed(AdError error) {
        // Reached only through onAdFailed(AdError); a failure reported through onAdFailed(String)
        // never gets here.
        super.onAdFailed(error);
        onAdError(error);
    }

    @Override
    public void onVideoFinish() {
        super.onVideoFinish();
        onAdCompleted();
    }

    @Override
    public void onSkippedVideo() {
        super.onSkippedVideo();
        onAdSkipped();
    }

    public void onAdShown() {
    }

    public void onAdError(AdError error) {
    }

    public void onAdCompleted() {
    }

    public void onAdSkipped() {
    }

    public void onAdSuccess() {
    }

    public void onAdPrepared() {
    }
}
