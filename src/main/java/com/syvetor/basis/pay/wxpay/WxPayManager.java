package com.syvetor.basis.pay.wxpay;

public class WxPayManager {
    private WxPayCallback handler;

    public static class SingletonHolder {
        private static final WxPayManager INSTANCE = new WxPayManager();
    }

    public static WxPayManager getInstance() {
        return WxPayManager.SingletonHolder.INSTANCE;
    }

    public void setHandler(WxPayCallback handler) {
        this.handler = handler;
    }

    public WxPayCallback getHandler() {
        return handler;
    }
}
