package com.syvetor.gzsyhsdk.util;

import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {

    private static final int DEFAULT_SCALE = 10;
    
    /**
     * 转化为字符串
     * @param d double数据
     */
    public static String formatDoubleAsString(double d) {
        return formatDouble(d);
    }

    public static String formatCount(long num) {
        if (num <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (num < 10000) {
            return String.valueOf(num);
        } else {
            return new BigDecimal(num / 10000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    /**
     * 按固定格式格式化double
     */
    public static String formatDouble(double data) {
        DecimalFormat fmt = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return fmt.format(data);
    }
    /**
     * 按固定格式格式化数字字符串，无法解析时原样返回
     */
    public static String formatNumberString(String data) {
        try {
            DecimalFormat fmt = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return fmt.format(Double.parseDouble(data));
        }catch (NumberFormatException e) {
            return data;
        }
    }
    /**
     * 对double数据进行取精度(四舍五入).
     *
     * @param d              double数据.
     * @param scale          精度位数(保留的小数位数).
     * @return 精度计算后的数据.
     */
    public static double roundDouble(double d, int scale) {
        if(scale<0){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigDecimal = new BigDecimal(Double.toString(d));
        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * 相加
     *
     * @param v1 相加的double
     * @param v2 相加的double
     * @return 相加Double
     */
    public static double addDouble(double v1, double v2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));
        double d = bigDecimal1.add(bigDecimal2).doubleValue();
        return d;
    }

    /**
     * add两个string 结果按固定格式格式化
     * @param v1 相加的String
     * @param v2 相加的String
     * @return 相加String
     */
    public static String sumFormatted(String v1, String v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        double d = bigDecimal1.add(bigDecimal2).doubleValue();
        DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(d);
    }

    /**
     *
     * @param v1 相加的String
     * @param v2 相加的String
     * @param scale 精度
     * @return 相加String
     */
    public static String addString(String v1, String v2, int scale) throws IllegalAccessException {
        if(scale<0){
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        String result = bigDecimal1.add(bigDecimal2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    /**
     * 相减
     * @param v1 相减的double
     * @param v2 相减的double
     * @return 相减Double
     */
    public static double subtractDouble(double v1, double v2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));
        double d = bigDecimal1.subtract(bigDecimal2).doubleValue();
        return d;
    }

    /**
     *
     * @param v1 相减的String
     * @param v2 相减的String
     * @param scale 精度
     * @return 相减String
     */
    public static String subtractToString(String v1, String v2, int scale) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        String result = bigDecimal1.subtract(bigDecimal2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    /**
     * 相乘
     *
     * @param v1 相乘的double
     * @param v2 相乘的double
     * @return 相乘Double
     */
    public static double multiplyDouble(double v1, double v2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));
        return bigDecimal1.multiply(bigDecimal2).doubleValue();
    }

    /**
     * 相乘后取精度
     *
     * @param v1 相乘的double
     * @param v2 相乘的double
     * @param scale 精度
     * @return 相乘Double
     */
    public static double multiplyAndRound(double v1, double v2, int scale) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));
        return roundDouble(bigDecimal1.multiply(bigDecimal2).doubleValue(), scale);
    }

    /**
     * 相乘
     *
     * @param v1 相乘的String
     * @param v2 相乘的String
     * @return 相乘BigDecimal
     */
    public static BigDecimal multiplyBigDecimal(String v1, String v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        return bigDecimal1.multiply(bigDecimal2);

    }

    /**
     * 相乘
     *
     * @param v1 相乘的String
     * @param v2 相乘的String
     * @param scale 精度
     * @return 相乘String
     */
    public static String multiplyToString(String v1, String v2,int scale) {
        if(scale<0){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);
        String result = bigDecimal1.multiply(bigDecimal2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    /**
     * 相除
     *
     * @param v1 相除的double
     * @param v2 相除的double
     * @param scale    精度
     * @return 相除Double
     */
    public static double divideDouble(double v1, double v2, int scale) {
        if(scale<0){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(v1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(v2));
        double d = bigDecimal1.divide(bigDecimal2, scale, RoundingMode.HALF_UP).doubleValue();
        return d;
    }

    /**
     * 相除
     *
     * @param v1 相除的double
     * @param v2 相除的double
     * @return 相除Double
     */
    public static double divideDouble(double v1, double v2) {
        return divideDouble(v1, v2, DEFAULT_SCALE);
    }

    /**
     * 相除
     *
     * @param v1 相除的String
     * @param v2 相除的String
     * @return 相除String
     */
    public static String divideString(String v1, String v2) {
        return divideString(v1, v2, DEFAULT_SCALE);
    }

    /**
     * 相除
     *
     * @param v1 相除的String
     * @param v2 相除的String
     * @param scale    精度
     * @return 相除String
     */
    public static String divideString(String v1, String v2, int scale) {
        if(scale<0){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toString();
        return result;
    }

    /**
     * 取余
     *
     * @param v1 被除数
     * @param v2 除数
     * @param scale 精度
     * @return 余数BigDecimal
     */
    public static BigDecimal remainderBigDecimal(BigDecimal v1, BigDecimal v2, int scale) {
        if(scale<0){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v1.remainder(v2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 取余
     *
     * @param v1 被除数String
     * @param v2 除数String
     * @param scale 精度
     * @return 余数String
     */
    public static String remainderToString(String v1, String v2, int scale) {
        if(scale<0){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(v1).remainder(new BigDecimal(v2)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     *
     * @param v1 要取精度的String
     * @param scale 精度
     * @return 取精度后的String
     */
    public static String setScaleString(String v1,int scale) {
        if(scale<0){
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = new BigDecimal(v1).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
        return result;
    }

    public static BigDecimal addBigDecimal(String v1, String v2) {
       return new BigDecimal(v1).add(new BigDecimal(v2));
    }

    public static BigDecimal subtractBigDecimal(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2));
    }

    /**
     * 两个string的大小判断
     *
     * @param v1 要比较的String
     * @param v2 要比较的String
     * @return boolean
     */
    public static boolean isGreaterThan(String v1, String v2) {
        BigDecimal bigDecimal1 = new BigDecimal(v1);
        BigDecimal bigDecimal2 = new BigDecimal(v2);

        if (bigDecimal1.compareTo(bigDecimal2) > 0) {
            return true;
        }
        return false;
    }

    /**
     * 生成0-number之间的随机数
     * @param number 边界值
     * @return 随机数
     */
    public static int randomIntUpTo(int number) {
        return randomInRange(0, number);
    }

    public static int randomInRange(final int minInclusive,
                                    final int maxInclusive) {
        if (maxInclusive == minInclusive) {
            return maxInclusive;
        }
        return (int) (Math.random() * (1 + maxInclusive - minInclusive) + minInclusive);
    }

    
}
