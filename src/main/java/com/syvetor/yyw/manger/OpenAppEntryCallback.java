/*
 * First stage of a two-step chain. When the earlier step reports success, it asks for the splash
 * control parameters asynchronously and hands itself to OpenAppEntryConfigCallback, which reads
 * the entry, the start flags and the outer callback from these fields. When the earlier step
 * fails, it reports false to the outer callback at once.
 */
package com.syvetor.yyw.manger;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.yyw.config.RemoteConfigManager;

/**
 * 成功后拉取开屏配置，失败则直接回调 false
 */
class OpenAppEntryCallback extends UnaryCallback<Boolean> {
    final SplashEntryManager manager;
    final String currentOpenAppEntry;
    final boolean isColdStartUp;
    final boolean isFirstAppStart;
    final UnaryCallback<Boolean> setOpenAppEntryCallback;

    OpenAppEntryCallback(SplashEntryManager manager, String currentOpenAppEntry, boolean isColdStartUp, boolean isFirstAppStart, UnaryCallback<Boolean> setOpenAppEntryCallback) {
        this.manager = manager;
        this.currentOpenAppEntry = currentOpenAppEntry;
        this.isColdStartUp = isColdStartUp;
        this.isFirstAppStart = isFirstAppStart;
        this.setOpenAppEntryCallback = setOpenAppEntryCallback;
    }

    @Override
    public void invoke(Boolean aBoolean) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        if (aBoolean) {
            RemoteConfigManager.getInstance().getSplashControlParamsAsync(new OpenAppEntryConfigCallback(this));
        } else {
            if (this.setOpenAppEntryCallback != null) {
                this.setOpenAppEntryCallback.invoke(Boolean.FALSE);
            }
        }
    }
}
