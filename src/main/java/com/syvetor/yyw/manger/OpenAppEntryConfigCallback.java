/*
 * Second stage of the chain started by OpenAppEntryCallback. It applies splash positions from the
 * fetched parameters, or default positions when the parameters are null. It then reports true to
 * the outer callback in both cases.
 */
package com.syvetor.yyw.manger;

import com.syvetor.basis.callbacks.UnaryCallback;
import com.syvetor.vipgift.StringDecoder;
import com.syvetor.yyw.config.RemoteConfigManager;

class OpenAppEntryConfigCallback extends UnaryCallback<RemoteConfigManager.RemoteConfig.SplashControl.SplashControlParams> {
    final OpenAppEntryCallback entry;

    OpenAppEntryConfigCallback(OpenAppEntryCallback entry) {
        this.entry = entry;
    }

    @Override
    public void invoke(RemoteConfigManager.RemoteConfig.SplashControl.SplashControlParams params) {
        // A null params value still ends in true, after defaults are applied. False reaches the
        // outer callback only from OpenAppEntryCallback, when its first step fails.
        if (params != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.currentOpenAppEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.isColdStartUp;
            entry.manager.applySplashPositions(entry.currentOpenAppEntry, entry.isColdStartUp, entry.isFirstAppStart, params);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.currentOpenAppEntry + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.isColdStartUp;
            entry.manager.applyDefaultSplashPositions(entry.currentOpenAppEntry, entry.isColdStartUp, entry.isFirstAppStart);
        }
        if (entry.setOpenAppEntryCallback != null) {
            entry.setOpenAppEntryCallback.invoke(Boolean.TRUE);
        }
    }
}
