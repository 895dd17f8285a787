/*
 * Forwards each call unchanged to the DecimalUtils method with matching arguments, so rounding,
 * scale and error behaviour are all DecimalUtils'. The String variants take and return numbers as
 * text, and the double variants work on doubles.
 */
package com.syvetor.yyw.utils;

import com.syvetor.hongbao.util.DecimalUtils;

/** The decimal helpers the wallpaper and battery code calls, under the names it uses; the work is DecimalUtils'. */
public class DecimalMath {

    public static double multiply(double v1, double v2) {
        return DecimalUtils.multiply2(v1, v2);
    }

    /**
     * roundString and roundDouble call the same overloaded roundToScale; the argument type picks
     * the overload.
     */
    public static String roundString(String value, int scale) {
        return DecimalUtils.roundToScale(value, scale);
    }

    public static boolean isGreaterThan(String v1, String v2) {
        return DecimalUtils.isGreaterThan(v1, v2);
    }

    public static double roundDouble(double value, int scale) {
        return DecimalUtils.roundToScale(value, scale);
    }

    public static String divideString(String v1, String v2) {
        return DecimalUtils.divide2(v1, v2);
    }

    public static String multiplyScaledString(String v1, String v2, int scale) {
        return DecimalUtils.multiplyScaled(v1, v2, scale);
    }

    public static String divideScaledString(String v1, String v2, int scale) {
        return DecimalUtils.divideScaled(v1, v2, scale);
    }

    /**
     * This is the double overload of the DecimalUtils name that divideScaledString calls with
     * strings.
     */
    public static double divideScaled(double v1, double v2, int scale) {
        return DecimalUtils.divideScaled(v1, v2, scale);
    }
}
