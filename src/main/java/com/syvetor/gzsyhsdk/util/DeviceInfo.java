/*
 * Gathers device facts: the Android ID, a user agent, one system property and the first install
 * time. It also checks for active audio recording, an emulator manufacturer or emulator network
 * interface, root, and two Settings.Secure integer flags. Several values are cached in
 * unsynchronized static fields after their first lookup, so later calls skip the system query.
 * getUserAgent and getSystemPropertyValue return null until initDeviceProperties has run, and
 * because that method fills them on a background thread, they can still be null right after it
 * returns. Most checks catch exceptions and return a fixed fallback instead of throwing.
 */
package com.syvetor.gzsyhsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.DeviceUtils;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.gzsyhsdk.activate.PrivacyManager;
import com.syvetor.vipgift.StringDecoder;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

public class DeviceInfo {
    /**
     * Set once the background fetch has been posted, not when it finishes.
     */
    private static boolean initialized;
    private static String androidId;
    private static String userAgent;
    private static String systemPropertyValue;
    private static long firstInstallTime;
    public static String getUserAgent() {
        return userAgent;
    }

    public static String getSystemPropertyValue() {
        return systemPropertyValue;
    }

    public static boolean isAudioRecording(Context context) {
        boolean recording = false;
        try {
            AudioManager manager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getActiveRecordingConfigurations exists only from API 24, so older devices always
            // report false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recording = !manager.getActiveRecordingConfigurations().isEmpty();
            }

        } catch (Exception ignored) {
        }
        return recording;
    }

    public static String getAndroidId(Context context) {
        if (androidId != null) {
            return androidId;
        }

        // This check comes after the cache, so an ID read earlier is still returned after the ID
        // becomes disabled.
        if (PrivacyManager.getInstance().isAndroidIdDisabled()) {
            return "";
        }

        String result = null;
        // A null context returns null rather than an empty string, and nothing is cached.
        if (context != null) {
            result = Settings.Secure.getString(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            androidId = result;
        }
        return result;
    }

    public static boolean isEmulatorManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        // A null manufacturer is replaced by a decoded default. Otherwise it is trimmed before the
        // case-insensitive comparison.
        if (manufacturer == null) manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        else manufacturer = manufacturer.trim();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }


    public static boolean isAdbEnabled(Context context) {
        try {
            // Reads an integer secure setting that defaults to 0 when absent. Any nonzero value
            // counts as enabled, and any throwable gives false.
            return 0 != Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable ignored) {

        }
        return false;
    }


    public static boolean isManufacturerEmulator() {

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) manufacturer = StringDecoder.decode(new byte[]{}, new byte[]{});
        else manufacturer = manufacturer.trim();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    public static boolean isRooted() {
        try {
            return DeviceUtils.isDeviceRooted();
        } catch (Throwable ignored) {
        }
        // If the root check itself throws, the device is treated as rooted.
        return true;
    }


    public static boolean hasEmulatorNetworkInterface() {
        try {
            ArrayList<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface netif : networkInterfaceList) {
                String name = netif.getName();
                // True on the first interface whose name equals either decoded name. Enumeration
                // errors are printed and give false.
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean isVpnOrProxyEnabled(Context context) {
        return com.syvetor.basis.utils.DeviceInfo.isNetworkConnected(context);
    }

    public static boolean isUsbDebuggingEnabled(Context context) {
        try {
            return 0 != Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Throwable ignored) {

        }
        return false;
    }


    public static void initDeviceProperties(Context context) {
        if (initialized) {
            return;
        }
        // Posts only while both values are unset, so repeated calls schedule at most one fetch
        // once initialized is true.
        if (userAgent == null && systemPropertyValue == null) {
            ThreadUtils2.postBackgroundForced(() -> {
                try {
                    // A throw here skips the user-agent assignment, leaving both values as they
                    // were.
                    systemPropertyValue = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Throwable ignored) {

                }
            });
            initialized = true;
        }
    }


    public static long getFirstInstallTime(Context context) {
        // Zero means not yet known. A failed lookup stores 0, so the next call queries the package
        // manager again.
        if (firstInstallTime > 0) {
            return firstInstallTime;
        }
        long installTime = 0L;
        PackageManager manager = context.getPackageManager();
        try {
            installTime = manager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception ignored) {
        }
        firstInstallTime = installTime;
        return installTime;
    }


}
