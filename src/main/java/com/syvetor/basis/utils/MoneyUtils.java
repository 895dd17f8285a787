package com.syvetor.basis.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {

    public static BigDecimal add(BigDecimal a, BigDecimal b) {
        return a.add(b);
    }

    /** The amount with two decimals, cut off (never rounded up). */
    public static String formatMoney(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    public static boolean isLessOrEqual(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) <= 0;
    }
}
