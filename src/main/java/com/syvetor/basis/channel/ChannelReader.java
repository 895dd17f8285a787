/*
 * Reads the channel data written into the installed APK at packaging time. Each lookup takes the
 * app's own APK path from the Context's ApplicationInfo and hands that file to walle's
 * ChannelReader, which returns either the full ChannelInfo or the extra id-value map.
 * getChannelOrDefault and getChannelName build on getChannelInfo, and getChannelValue builds on
 * getChannelMap, so a missing path or missing data comes back as null at every layer. Nothing is
 * cached here.
 */
package com.syvetor.basis.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.android.walle.ChannelInfo;

import java.io.File;
import java.util.Map;

public final class ChannelReader {

    /**
     * Private constructor, because the class holds only static members.
     */
    private ChannelReader() {
    }

    /**
     * 获取渠道名，没读取到自定义给的默认值
     *
     * @param defaultValue 默认值
     * @return 能取到渠道返回渠道信息，取不到返回默认值
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull final Context context, @NonNull final String defaultValue) {
        ChannelInfo channelInfo = getChannelInfo(context);
        // Only a missing ChannelInfo yields defaultValue; if the info exists but its channel is
        // null, null is returned instead.
        if (channelInfo == null) {
            return defaultValue;
        }
        return channelInfo.getChannel();
    }

    /**
     * 获取渠道名，没读取到是返回null
     *
     * @return 能取到渠道返回渠道信息，否则返回null
     */
    @Nullable
    public static String getChannelName(@NonNull final Context context) {
        // Passing null as the default makes a missing path and missing channel info both come back
        // as null, despite the @NonNull on defaultValue.
        return getChannelOrDefault(context, null);
    }

    @Nullable
    private static String getApkPath(@NonNull final Context context) {
        String apkPath = null;
        // Any Throwable while reading ApplicationInfo is swallowed, so a failure looks the same as
        // having no path: null.
        try {
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            apkPath = applicationInfo.sourceDir;
        } catch (Throwable e) {
        }
        return apkPath;
    }

    /**
     * 获取渠道打包时写的id-value键值对信息
     *
     * @return 获取不到返回null
     */
    @Nullable
    public static Map<String, String> getChannelMap(@NonNull final Context context) {
        final String apkPath = getApkPath(context);
        // A null or empty path stops here, so walle is never handed a File built from nothing.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return com.meituan.android.walle.ChannelReader.getMap(new File(apkPath));
    }

    /**
     * 获取渠道打包时写的渠道信息
     *
     * @return 获取不到返回null
     */
    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull final Context context) {
        final String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return com.meituan.android.walle.ChannelReader.get(new File(apkPath));
    }

    /**
     * 获取渠道打包时写的指定id的值
     *
     * @param id 指定的key值
     * @return 获取不到返回null
     */
    @Nullable
    public static String getChannelValue(@NonNull final Context context, @NonNull final String id) {
        final Map<String, String> map = getChannelMap(context);
        if (map == null) {
            return null;
        }
        // Returns null both when no map was written and when the map lacks id.
        return map.get(id);
    }
}
