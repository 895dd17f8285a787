/*
 * Resolves dimension resource IDs against the application context from AppContextHolder.
 * getDimensionPixelSize returns an integer pixel size, while getDimension returns the raw float.
 */
package com.syvetor.hongbao.util;

import androidx.annotation.DimenRes;

import com.syvetor.basis.utils.AppContextHolder;

public class DimenUtils {

    public static int getDimenPixelSize(@DimenRes int id) {
        return AppContextHolder.getContext().getResources().getDimensionPixelSize(id);
    }

    public static float getDimenSize(@DimenRes int id) {
        return AppContextHolder.getContext().getResources().getDimension(id);
    }
}
