/*
 * Keeps one shared WxPayCallback on a singleton that is created when the holder class is first
 * used; setCallback replaces the stored handler, and getCallback returns it, or null before any
 * set.
 */
package com.syvetor.basis.pay.wxpay;

public class WxPayManager {
    private WxPayCallback handler;

    public static class SingletonHolder {
        private static final WxPayManager INSTANCE = new WxPayManager();
    }

    public static WxPayManager getInstance() {
        return WxPayManager.SingletonHolder.INSTANCE;
    }

    public void setCallback(WxPayCallback handler) {
        this.handler = handler;
    }

    public WxPayCallback getCallback() {
        return handler;
    }
}
