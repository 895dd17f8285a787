/*
 * Reads a dimension resource from the application context as whole pixels; the other three methods
 * are aliases of getDimensionPixelSize.
 */
package com.syvetor.basis.utils;

public class DimenUtil {

    /** A dimension resource in whole pixels. */
    public static int getDimensionPixelSize(int dimenRes) {
        // The context comes from AppContextHolder, so its init must have run first.
        return AppContextHolder.getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getDimen(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static int getDimenPx(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }

    public static int getPixelSize(int dimenRes) {
        return getDimensionPixelSize(dimenRes);
    }
}
