package com.syvetor.basis.utils;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.RomDetector;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;

/**
 * What the device and its ROM can do. Brand checks compare the manufacturer with the vendors of
 * {@link Rom}; they do not go through {@link RomDetector}, whose checkers call them.
 */
public class DeviceCapability {
    private static final String HARMONY_BUILD_CLASS = "com.huawei.system.BuildEx";
    private static final String HARMONY_BRAND_METHOD = "getOsBrand";
    private static final String HARMONY_BRAND = "harmony";
    private static final String HARMONY_VERSION_PROPERTY = "hw_sc.build.platform.version";

    private static boolean isManufacturer(Rom rom) {
        return rom.getManufacturer().equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return isManufacturer(Rom.EMUI);
    }

    public static boolean isOppo() {
        return isManufacturer(Rom.ColorOS);
    }

    public static boolean isVivo() {
        return isManufacturer(Rom.FuntouchOS);
    }

    public static boolean isXiaomi() {
        return isManufacturer(Rom.MIUI);
    }

    public static boolean isHarmonyOs() {
        try {
            Object brand = Class.forName(HARMONY_BUILD_CLASS).getMethod(HARMONY_BRAND_METHOD).invoke(null);
            return HARMONY_BRAND.equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getHarmonyVersion() {
        return new RomProperties().getProperty(HARMONY_VERSION_PROPERTY);
    }

    public static boolean isEmui() {
        return RomDetector.getRom() == Rom.EMUI;
    }

    public static boolean isColorOs() {
        return RomDetector.getRom() == Rom.ColorOS;
    }

    public static boolean isFuntouchOs() {
        return RomDetector.getRom() == Rom.FuntouchOS;
    }

    /** The detected ROM as its ordinal in {@link Rom}. */
    public static int getRomType() {
        return RomDetector.getRom().ordinal();
    }

    /** Whether the launcher can pin an app widget on request. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && AppWidgetManager.getInstance(AppContextHolder.getContext()).isRequestPinAppWidgetSupported();
    }

    /** Colored small notification icons are shown as they are only before Lollipop. */
    public static boolean isIconSupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** A broadcast may still start an activity (no trampoline restriction before Android 12). */
    public static boolean isBroadcastSupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    }

    public static boolean isLargeScreen() {
        return DeviceInfo.isLargeScreenCached(AppContextHolder.getContext());
    }

    // Vendor groups of the wallpaper permission flow.
    public static boolean isWeChatCheckedRom() {
        return isXiaomi();
    }

    public static boolean isMultiReleaseRom() {
        return isHuawei();
    }

    public static boolean isOverlayOnlyRom() {
        return isOppo();
    }

    public static boolean isReleaseCheckedRom() {
        return isVivo();
    }

    public static String getDeviceId(Context context) {
        return DeviceInfo.getAndroidId(context);
    }
}
