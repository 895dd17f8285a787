/*
 * Exposes static yes/no checks on the device and on the distribution channel, each using the
 * application context from AppContextHolder. Three methods forward to DeviceChecker alias checks,
 * and checkCode tests the parsed channel number against fixed ranges and values. DefaultPolicy
 * combines these checks into four decisions.
 */
package com.syvetor.gzsyhsdk.policy;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.channel.ChannelHelper;
import com.syvetor.basis.utils.channel.DeviceChecker;

/**
 * 设备与渠道检测辅助类
 */
public class PrivacyChecks {
    /**
     * 设备检测：DeviceChecker.hasLegacyAlias
     */
    public static boolean checkPrimary() {
        return DeviceChecker.hasLegacyAlias(AppContextHolder.getContext());
    }

    /**
     * 设备检测：DeviceChecker.hasOemAlias
     */
    public static boolean checkSecondary() {
        return DeviceChecker.hasOemAlias(AppContextHolder.getContext());
    }

    /**
     * 设备检测：DeviceChecker.hasCustomAlias
     */
    public static boolean checkTertiary() {
        return DeviceChecker.hasCustomAlias(AppContextHolder.getContext());
    }

    /**
     * 渠道号检测
     * 判断当前渠道号是否属于指定的渠道号集合
     */
    public static boolean checkCode() {
        String channel = ChannelHelper.getChannel(AppContextHolder.getContext());
        int channelNum = 0;
        try {
            // A null or non-numeric channel makes parseInt throw, and the exception is caught,
            // leaving 0; since 0 is in none of the sets, checkCode returns false.
            channelNum = Integer.parseInt(channel);
        } catch (Exception e) {
            // 解析失败保持 0
        }
        // 判断渠道号是否处于指定区间或为指定值
        if (channelNum >= 61 && channelNum <= 72) {
            return true;
        }
        if (channelNum >= 97 && channelNum <= 100) {
            return true;
        }
        if(channelNum == 45 || channelNum == 95 || channelNum == 104)
        {
            return true;
        }

        return false;
    }

    /**
     * 默认策略：组合上述设备与渠道检测
     */
    public static class DefaultPolicy {
        /**
         * hasOemAlias 或 hasVendorAlias 任一命中即返回 true
         */
        public static boolean isRestricted() {
            // Calls DeviceChecker directly; the first check is the same one that checkSecondary
            // performs.
            if (DeviceChecker.hasOemAlias(AppContextHolder.getContext())) return true;
            if (DeviceChecker.hasVendorAlias(AppContextHolder.getContext())) return true;
            return false;
        }

        /**
         * checkSecondary 命中，或渠道号不在指定集合内时返回 true
         */
        public static boolean isAllowed() {
            // Example: when the secondary check fails and the channel is "50", checkCode is false,
            // so this returns true; channel "65" returns false.
            if (checkSecondary()) return true;
            return !checkCode();
        }

        /**
         * hasOemAlias 或 hasLegacyAlias 任一命中即返回 true
         */
        public static boolean isPermitted() {
            if (DeviceChecker.hasOemAlias(AppContextHolder.getContext())) return true;
            if (DeviceChecker.hasLegacyAlias(AppContextHolder.getContext())) return true;
            return false;
        }

        /**
         * 始终返回 true
         */
        public static boolean allowAll() {
            // Ignores the device and the channel.
            return true;
        }
    }
}
