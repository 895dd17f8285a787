/*
 * Static helpers for decimal arithmetic, formatting and random integers. Arithmetic runs through
 * BigDecimal, whether the operands arrive as strings or as doubles. The scaled variants round
 * half-up to a caller-given number of places and reject a negative count. The divide2 and divide3
 * shortcuts delegate to divideScaled with DEFAULT_SCALE. Formatting helpers build a DecimalFormat
 * from a decoded pattern.
 */
package com.syvetor.hongbao.util;

import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {
    /**
     * Number of decimal places used by divide2 and divide3 when no scale is given.
     */
    private static final int DEFAULT_SCALE = 10;

    /**
     * Non-numeric text makes the BigDecimal constructor throw NumberFormatException.
     */
    public static String addFormatted(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        BigDecimal sum = bd1.add(bd2);
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The exact sum is converted to double before formatting, so it is limited to double
        // precision.
        return df.format(sum.doubleValue());
    }

    public static double subtract3(double num1, double num2) {
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // its binary expansion.
        BigDecimal a = new BigDecimal(Double.toString(num1));
        BigDecimal b = new BigDecimal(Double.toString(num2));
        return a.subtract(b).doubleValue();
    }

    public static BigDecimal add3(String value1, String value2) {
        BigDecimal d1 = new BigDecimal(value1);
        BigDecimal d2 = new BigDecimal(value2);
        return d1.add(d2);
    }

    public static String formatDouble(double d) {
        return formatDecimal(d);
    }

    public static BigDecimal remainderScaled(BigDecimal val1, BigDecimal val2, int decimalPlaces) {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The 4 is BigDecimal's ROUND_HALF_UP constant. Remainder keeps the dividend's sign, so -7
        // rem 3 is -1. A zero divisor throws ArithmeticException.
        return val1.remainder(val2).setScale(decimalPlaces, 4);
    }

    public static String subtractScaled(String value1, String value2, int decimalPlaces) throws IllegalAccessException {
        if (decimalPlaces < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(value1).subtract(new BigDecimal(value2)).setScale(decimalPlaces, 4).toString();
    }

    public static String remainderScaled(String value1, String value2, int decimalPlaces) {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        BigDecimal big1 = new BigDecimal(value1);
        BigDecimal big2 = new BigDecimal(value2);

        BigDecimal remainder = big1.remainder(big2);
        // For example, 7.5 rem 2 gives 1.5, which scale 2 renders as "1.50".
        return remainder.setScale(decimalPlaces, 4).toString();
    }

    /**
     * This method has no negative-scale check of its own; roundToScale throws for that case.
     */
    public static double multiplyScaled(double multiplicand1, double multiplicand2, int decimalPlaces) {
        BigDecimal big1 = new BigDecimal(Double.toString(multiplicand1));
        BigDecimal big2 = new BigDecimal(Double.toString(multiplicand2));
        BigDecimal product = big1.multiply(big2);

        // The product goes back through double and Double.toString, so 1.005 times 1 rounds to
        // 1.01 at two places.
        return roundToScale(product.doubleValue(), decimalPlaces);
    }

    public static String addScaled(String augend, String addend, int decimalPlaces) throws IllegalAccessException {
        if (decimalPlaces < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(augend).add(new BigDecimal(addend)).setScale(decimalPlaces, 4).toString();
    }

    public static double divide3(double num1, double num2) {
        return divideScaled(num1, num2, DEFAULT_SCALE);
    }

    public static String multiplyScaled(String multiplicand1, String multiplicand2, int decimalPlaces) {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal big1 = new BigDecimal(multiplicand1);
        BigDecimal big2 = new BigDecimal(multiplicand2);

        BigDecimal product = big1.multiply(big2);
        return product.setScale(decimalPlaces, 4).toString();
    }

    public static double divideScaled(double dividend, double divisor, int decimalPlaces) {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal big1 = new BigDecimal(Double.toString(dividend));
        BigDecimal big2 = new BigDecimal(Double.toString(divisor));

        // Rounds half-up at decimalPlaces, so 2 divided by 3 at scale 2 gives 0.67. A zero divisor
        // throws ArithmeticException.
        BigDecimal quotient = big1.divide(big2, decimalPlaces, RoundingMode.HALF_UP);

        return quotient.doubleValue();
    }

    public static BigDecimal multiply3(String value1, String value2) {
        BigDecimal d1 = new BigDecimal(value1);
        BigDecimal d2 = new BigDecimal(value2);
        return d1.multiply(d2);
    }

    public static boolean isGreaterThan(String num1, String num2) {
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        BigDecimal bigDecimal2 = new BigDecimal(num2);

        // compareTo ignores scale, so "1.0" against "1.00" returns false.
        return bigDecimal1.compareTo(bigDecimal2) > 0;
    }

    public static String formatDecimal(double d) {
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return df.format(d);
    }

    public static BigDecimal subtract2(String value1, String value2) {
        BigDecimal d1 = new BigDecimal(value1);
        BigDecimal d2 = new BigDecimal(value2);
        return d1.subtract(d2);
    }

    public static String divide2(String numerator, String denominator) {
        return divideScaled(numerator, denominator, DEFAULT_SCALE);
    }

    public static double multiply2(double num1, double num2) {
        BigDecimal a = new BigDecimal(Double.toString(num1));
        BigDecimal b = new BigDecimal(Double.toString(num2));
        return a.multiply(b).doubleValue();
    }

    public static String formatString(String decimal) {
        try {
            DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Text that parseDouble rejects is returned unchanged instead of being formatted.
            return df.format(Double.parseDouble(decimal));
        } catch (NumberFormatException e) {
            return decimal;
        }
    }

    public static String roundToScale(String decimal, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal big = new BigDecimal(decimal);
        // For example, "2.345" at precision 2 becomes "2.35".
        return big.setScale(precision, 4).toString();
    }

    public static double add2(double num1, double num2) {
        BigDecimal a = new BigDecimal(Double.toString(num1));
        BigDecimal b = new BigDecimal(Double.toString(num2));
        return a.add(b).doubleValue();
    }

    public static int randomUpTo(int max) {
        return randomInRange(0, max);
    }

    /**
     * Values of zero or below map to a decoded constant. Values below 10000 are printed as plain
     * digits. Larger counts are shown in units of 10000 with one decimal place, followed by a
     * decoded suffix.
     */
    public static String formatCount(long count) {
        if (count <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (count < 10000) {
            return String.valueOf(count);
        } else {
            // For example, 12345 becomes 1.2345, which rounds half-up to 1.2, and 10000 gives 1.0.
            BigDecimal wan = new BigDecimal(count / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP);
            return wan.doubleValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static double roundToScale(double decimal, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal big = new BigDecimal(Double.toString(decimal));
        return big.setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int randomInRange(int min, int max) {
        // When max is above min, the result lies in [min, max] inclusive. For example, min 3 and
        // max 5 scale the random value to [3, 6), and the cast yields 3, 4 or 5.
        return min == max ? max : (int) (Math.random() * (max - min + 1) + min);
    }

    public static String divideScaled(String dividend, String divisor, int decimalPlaces) {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal big1 = new BigDecimal(dividend);
        BigDecimal big2 = new BigDecimal(divisor);

        BigDecimal quotient = big1.divide(big2, decimalPlaces, RoundingMode.HALF_UP);
        return quotient.toString();
    }
}
