/*
 * Enumerates ROM kinds, each tied to a manufacturer string. It also holds a version name and code
 * that callers fill through the setters. Each constant is one shared instance, so a version stored
 * on it is seen by every holder.
 */
package com.syvetor.basis.rom.checker;

import android.os.Build;

/**
 * 系统 ROM 种类，带厂商名与检测到的版本
 */
public enum Rom {
    MIUI("Xiaomi"),
    ColorOS("OPPO"),
    FuntouchOS("vivo"),
    Flyme("Meizu"),
    Google("Google"),
    NubiaUI("nubia"),
    /**
     * HarmonyOS and EMUI share one manufacturer, so a manufacturer match alone cannot tell them
     * apart.
     */
    HarmonyOS("HUAWEI"),
    EMUI("HUAWEI"),
    AmigoOS("GIONEE"),
    EUI("LeMobile"),
    LG("LGE"),
    Sense("HTC"),
    SmartisanOS("smartisan"),
    Other("");

    private final String manufacturer;
    private String versionName;
    private int versionCode;

    Rom(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * 该 ROM 所属厂商
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * 本机厂商
     */
    public String getMa() {
        return Build.MANUFACTURER;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
