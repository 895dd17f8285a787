/*
 * Each event runs down a fixed chain of default methods that ends in an empty one, so an event
 * nobody overrides is dropped without notice. An override takes over at its name, and the chain
 * continues past it only if it calls the next name itself. The chains are separate except for
 * onError: the load-failure chain reaches it, and it forwards to onAdShowFailed. A load failure
 * left to the defaults therefore also arrives at onAdShowFailed.
 */
package com.syvetor.gzsyhsdk.ad;

import com.syvetor.gzsyhsdk.network.result.NetResult;

/**
 * 广告事件回调，一个加载器 → 加载器链 → AdLoader → 业务监听 依次传递。
 * <p>
 * 每类事件有几个名字，按传递顺序排列：前一个名字的默认实现交给后一个，
 * 实现方覆写其中任意一个即可收到该事件。加载器发出第一个名字，
 * 加载器链覆写中间的名字，业务监听覆写靠后的名字。
 */
public interface AdListener {

    // ---- 加载成功: onLoadSuccess → onAdSuccess → onFinished → onAdLoaded → onSuccess → onLoaded → onReady → onAdReady

    default void onLoadSuccess() {
        onAdSuccess();
    }

    default void onAdSuccess() {
        onFinished();
    }

    default void onFinished() {
        onAdLoaded();
    }

    default void onAdLoaded() {
        onSuccess();
    }

    default void onSuccess() {
        onLoaded();
    }

    default void onLoaded() {
        onReady();
    }

    default void onReady() {
        onAdReady();
    }

    /**
     * End of the success chain. It is empty, so a success nobody handles does nothing.
     */
    default void onAdReady() {
    }

    // ---- 加载失败: onLoadFailed → onFailed → onAdFailed → onFailure → onError

    default void onLoadFailed(NetResult result) {
        onFailed(result);
    }

    default void onFailed(NetResult result) {
        onAdFailed(result);
    }

    default void onAdFailed(NetResult result) {
        onFailure(result);
    }

    default void onFailure(NetResult result) {
        // Crosses into the show-failure chain, so a listener that overrides onError receives load
        // failures as well as show failures.
        onError(result);
    }

    // ---- 展示: startLoad → onAdShow → onAdShowed → onAdOpen

    default void startLoad() {
        // First name of the show chain, which ends at onAdOpen.
        onAdShow();
    }

    default void onAdShow() {
        onAdShowed();
    }

    default void onAdShowed() {
        onAdOpen();
    }

    default void onAdOpen() {
    }

    // ---- 展示失败: applyResponse → onAdError → onError → onAdShowFailed

    default void applyResponse(NetResult result) {
        onAdError(result);
    }

    default void onAdError(NetResult result) {
        onError(result);
    }

    default void onError(NetResult result) {
        onAdShowFailed(result);
    }

    default void onAdShowFailed(NetResult result) {
    }

    // ---- 点击: onLoadRequest → onAdClick → onAdClicked

    default void onLoadRequest() {
        onAdClick();
    }

    default void onAdClick() {
        onAdClicked();
    }

    default void onAdClicked() {
    }

    // ---- 视频播放完成: onAdClicked2 → onVideoFinish

    default void onAdClicked2() {
        onVideoFinish();
    }

    default void onVideoFinish() {
    }

    // ---- 获得奖励: onLoadStart → onAdReward → onStimulateSuccess

    default void onLoadStart() {
        onAdReward();
    }

    default void onAdReward() {
        onStimulateSuccess();
    }

    default void onStimulateSuccess() {
    }

    // ---- 激励流程结束: onClose → onRewardFinish

    default void onClose() {
        onRewardFinish();
    }

    default void onRewardFinish() {
    }

    // ---- 关闭: onShow2 → onAdClose → onAdClosed

    default void onShow2() {
        onAdClose();
    }

    default void onAdClose() {
        onAdClosed();
    }

    default void onAdClosed() {
    }

    // ---- 跳过视频

    default void onSkippedVideo() {
    }
}
