/*
 * Holds the caller's list itself and calls the listeners in list order, skipping null entries, so
 * changes to that list later change who receives events. Two names are sent back up their chain:
 * onAdFailed goes to onFailed and onError goes to onAdError. An event entering at either one still
 * reaches every listener at the earlier name.
 */
package com.syvetor.gzsyhsdk.ad;

import com.syvetor.gzsyhsdk.network.result.NetResult;

import java.util.List;

/**
 * 把一个 AdLoader 收到的事件分发给它的全部监听。
 * 每类事件在一个名字上分发，之前的名字经默认实现到达这里，之后的名字由各监听的默认实现继续传递。
 */
public class AdLoadCallbackAdapter implements AdListener {

    private final List<AdListener> listeners;

    public AdLoadCallbackAdapter(List<AdListener> listeners) {
        this.listeners = listeners;
    }

    /**
     * For example, onLoadSuccess on the adapter reaches this method by default, and each
     * listener's own defaults then carry the event on to onAdReady.
     */
    @Override
    public void onFinished() {
        for (AdListener l : listeners) {
            if (l != null) l.onFinished();
        }
    }

    @Override
    public void onFailed(NetResult result) {
        for (AdListener l : listeners) {
            if (l != null) l.onFailed(result);
        }
    }

    /**
     * Without this override, the default would go on through onFailure and onError and reach
     * listeners only at onAdError, past their failure names.
     */
    @Override
    public void onAdFailed(NetResult result) {
        onFailed(result);
    }

    @Override
    public void onAdShow() {
        for (AdListener l : listeners) {
            if (l != null) l.onAdShow();
        }
    }

    @Override
    public void onAdError(NetResult result) {
        for (AdListener l : listeners) {
            if (l != null) l.onAdError(result);
        }
    }

    /**
     * Without this override, onError and onFailure on the adapter would end in its empty
     * onAdShowFailed. Here they reach every listener at onAdError.
     */
    @Override
    public void onError(NetResult result) {
        onAdError(result);
    }

    @Override
    public void onAdClick() {
        for (AdListener l : listeners) {
            if (l != null) l.onAdClick();
        }
    }

    @Override
    public void onVideoFinish() {
        for (AdListener l : listeners) {
            if (l != null) l.onVideoFinish();
        }
    }

    @Override
    public void onAdReward() {
        for (AdListener l : listeners) {
            if (l != null) l.onAdReward();
        }
    }

    @Override
    public void onRewardFinish() {
        for (AdListener l : listeners) {
            if (l != null) l.onRewardFinish();
        }
    }

    @Override
    public void onAdClose() {
        for (AdListener l : listeners) {
            if (l != null) l.onAdClose();
        }
    }

    /**
     * The skip event has a single name, so it is passed on unchanged.
     */
    @Override
    public void onSkippedVideo() {
        for (AdListener l : listeners) {
            if (l != null) l.onSkippedVideo();
        }
    }
}
