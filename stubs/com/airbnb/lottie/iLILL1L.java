// Stand-in for an obfuscated lottie class that no published lottie jar has (a LottieCompositionFactory twin); not the real library: it hands on to LottieCompositionFactory.
package com.airbnb.lottie;

import android.content.Context;

/**
 * Loads compositions with LottieCompositionFactory and hands each one back wrapped as
 * {@link il1I1LIiLLi}, the type these callers cast the result to.
 */
public final class iLILL1L {

    private iLILL1L() {
    }

    /** Parses an animation from assets, cached under cacheKey (none when null). */
    public static LottieResult<il1I1LIiLLi> L1liliiL11L(Context context, String fileName, String cacheKey) {
        return wrap(LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey));
    }

    /** Parses an animation from assets. */
    public static LottieResult<il1I1LIiLLi> Ili111iiL(Context context, String fileName) {
        return wrap(LottieCompositionFactory.fromAssetSync(context, fileName));
    }

    private static LottieResult<il1I1LIiLLi> wrap(LottieResult<LottieComposition> result) {
        LottieComposition value = result.getValue();
        if (value != null) {
            return new LottieResult<>(il1I1LIiLLi.of(value));
        }
        Throwable error = result.getException();
        return new LottieResult<>(error != null ? error : new IllegalStateException("no composition"));
    }
}
