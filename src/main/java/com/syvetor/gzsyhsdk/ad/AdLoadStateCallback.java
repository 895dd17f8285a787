package com.syvetor.gzsyhsdk.ad;

/**
 * 只关心加载状态的监听：按需覆写 onReady / onLoaded / onSuccess / onFailure / onError。
 */
public class AdLoadStateCallback implements AdListener {
}
