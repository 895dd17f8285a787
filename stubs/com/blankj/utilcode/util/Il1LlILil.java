// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a DeviceUtils twin); not the real library: it hands on to DeviceUtils.
package com.blankj.utilcode.util;

public final class Il1LlILil {

    private Il1LlILil() {
    }

    /** Whether the device is rooted. */
    public static boolean L1LIi1i() {
        return DeviceUtils.isDeviceRooted();
    }
}
