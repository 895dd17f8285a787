/*
 * Kotlin no-argument function object that, when invoked, resets the red pocket overlay's gesture
 * listener and returns null.
 */
package com.syvetor.yyw.wallpager;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    @Override
    public final Object invoke() {
        RedPocketOverlay.GestureListener.reset();
        return null;
    }
}
