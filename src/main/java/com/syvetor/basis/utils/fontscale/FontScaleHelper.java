package com.syvetor.basis.utils.fontscale;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import java.math.BigDecimal;

/**
 * Small utility class that provides helper methods for setting text size
 */
public class FontScaleHelper {

    private float mAppFontScale = -1.0F;
    private float mSystemFontScale = -1.0F;
    private Double mComputedAppFontScale = null;

    /**
     * Default constructor inaccessible to force Singleton.
     */
    private FontScaleHelper() {
        // do nothing
    }

    public static FontScaleHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Applies a font scale of 1.0 to the given resources.
     *
     * @param origin resources to update
     * @return the same resources instance
     */
    public Resources applyDefaultScale(Resources origin) {
        return applyFontScale(origin, 1.0F);
    }

    /**
     * Sets the given font scale on the resources; leaves them untouched if it is already set.
     *
     * @param origin resources to update
     * @param scale  target font scale
     * @return the same resources instance
     */
    public Resources applyFontScale(Resources origin, float scale) {
        if (origin.getConfiguration().fontScale != scale) {
            Configuration conf = origin.getConfiguration();
            conf.fontScale = scale;
            DisplayMetrics dm = origin.getDisplayMetrics();
            origin.updateConfiguration(conf, dm);
        }

        return origin;
    }

    /**
     * Applies the app's computed font scale to the given resources.
     *
     * @param resources resources to update
     */
    public Resources applyAppFontScale(Resources resources) {
        computeScale(resources);
        return applyFontScale(resources, mAppFontScale);
    }

    private void computeScale(Resources res) {
        if(mComputedAppFontScale != null){
            return;
        }
        // only computed once, from the system font scale seen first
        if (mSystemFontScale == -1.0F) {
            mSystemFontScale = res.getConfiguration().fontScale;

            if (mAppFontScale == -1.0F) {
                // large system font scales are clamped to 1.3, everything else to 1.0
                if (mSystemFontScale <= 1.29) {
                    mAppFontScale = 1.0F;
                } else {
                    mAppFontScale = 1.3F;
                }
                mComputedAppFontScale = new BigDecimal(mAppFontScale).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }

    /**
     * Returns the app's computed font scale, rounded to two decimals.
     *
     * @param res resources used to read the system font scale
     * @return the computed font scale
     */
    public double getScaleValue(Resources res) {
        computeScale(res);
        return mComputedAppFontScale;
    }

    public void resetWebViewTextZoom(WebView v, String url) {
        v.getSettings().setTextZoom(100);
    }

    /**
     * Holds the lazily created singleton.
     */
    private static class InstanceHolder {

        private static final FontScaleHelper INSTANCE = new FontScaleHelper();
    }
}
