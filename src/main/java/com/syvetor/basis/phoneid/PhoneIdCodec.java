/*
 * Maps strings and the device ID to small numbers for bucketing. mod8Value turns a character into
 * 1 to 8, and groupIndex turns a key's last three characters, read as hex, into a group from 1 to
 * 100. groupContainsCurrent checks whether the device's 1 to 8 value is among the separated values
 * in a string. buildTimestampId searches a group's 41-number range for one whose last hex
 * character maps to a target value.
 */
package com.syvetor.basis.phoneid;

import android.text.TextUtils;

import com.syvetor.basis.net.NetHelper;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

public class PhoneIdCodec {

    public static final int NO_VALUE = -1;

    public static int hexDigitValue(char ch) {
        // Digits keep their char codes 48 to 57, which mod 16 give 0 to 9; lowercase letters map
        // to 10 upward, so 'f' gives 15.
        int lower = ch >= 'a' ? ch - 'a' + 10 : ch;
        try {
            return lower % 16;
        } catch (Exception ignored) {
            return 1;
        }
    }

    public static String buildId(String key) {
        return lastCharDigit(key) + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupIndex(key);
    }

    public static int groupIndex(String key) {
        try {
            if (TextUtils.isEmpty(key) || key.length() < 3) return 1;
            int hex = hexDigitValue(key.charAt(key.length() - 3)) * 16 * 16
                    + hexDigitValue(key.charAt(key.length() - 2)) * 16
                    + hexDigitValue(key.charAt(key.length() - 1));
            // A value from 0 to 4095 divided by 41 gives groups 1 to 100: "fff" gives 4095 / 41 +
            // 1 = 100, and "000" gives 1.
            return hex / 41 + 1;
        } catch (Exception ignored) {
            return 1;
        }
    }

    public static int lastCharDigit(String s) {
        // 777 lies outside the 1 to 8 range that mod8Value returns.
        if (TextUtils.isEmpty(s) || s.length() < 1) return 777;
        return mod8Value(s.charAt(s.length() - 1));
    }

    public static int mod8Value(char ch) {
        int val = ch >= 'a' ? ch - 'a' + 10 : ch;
        try {
            // '0' gives 48 % 8 + 1 = 1, '7' gives 8, and 'a' gives 10 % 8 + 1 = 3.
            return val % 8 + 1;
        } catch (Exception ignored) {
            return 1;
        }
    }

    public static int currentDeviceDigit() {
        String imei = NetHelper.getDeviceId(AppContextHolder.getContext());
        // Without a device ID the value is -1, so groupContainsCurrent matches only an entry of
        // "-1".
        if (TextUtils.isEmpty(imei) || imei.length() < 1) return NO_VALUE;
        return mod8Value(imei.charAt(imei.length() - 1));
    }

    public static boolean groupContainsCurrent(String raw) {
        if (TextUtils.isEmpty(raw)) return false;
        String digit = String.valueOf(currentDeviceDigit());
        try {
            String[] parts = raw.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String p : parts) {
                if (digit.equals(p)) return true;
            }
        } catch (Exception ignored) {}
        return false;
    }

    public static String buildTimestampId(String raw) {
        String fail = "";
        try {
            String[] parts = raw.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int targetMod = Integer.parseInt(parts[0]);
            int section = Integer.parseInt(parts[1]);
            // Section 2 covers 41 to 81; with target 1, "29" through "2f" map to 2 through 8, and
            // "30" maps to 1, so the result is the current time followed by "30".
            int start = (section - 1) * 41;
            int end = start + 41 - 1;
            for (int i = start; i <= end; i++) {
                String hex = Integer.toHexString(i);
                if (mod8Value(hex.charAt(hex.length() - 1)) == targetMod) {
                    return System.currentTimeMillis() + hex;
                }
            }
        } catch (Exception ignored) {}
        // Returned when no number in the range matches, or when parsing fails or a part is
        // missing.
        return fail;
    }
}
