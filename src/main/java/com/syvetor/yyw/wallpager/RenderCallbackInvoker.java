package com.syvetor.yyw.wallpager;

import kotlin.jvm.functions.Function0;

// 无参回调单例
public final class RenderCallbackInvoker implements Function0<Object> {
    public static final RenderCallbackInvoker INSTANCE = new RenderCallbackInvoker();

    private RenderCallbackInvoker() {}

    @Override
    public final Object invoke() {
        RedPocketOverlay.GestureListener.requestRender();
        return null;
    }
}
