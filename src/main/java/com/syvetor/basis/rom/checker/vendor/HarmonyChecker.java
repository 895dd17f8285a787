/*
 * Detects HarmonyOS through DeviceCapability rather than through the RomProperties passed in,
 * which readVersion ignores. The two static helpers forward to DeviceCapability, so they can be
 * called without an instance.
 */
package com.syvetor.basis.rom.checker.vendor;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.basis.utils.DeviceCapability;

public class HarmonyChecker extends BaseRomChecker {


    public static boolean isHarmonyOs() {
        return DeviceCapability.isHarmonyOs();
    }

    public static String getHarmonyVersion() {
        return DeviceCapability.getHarmonyVersion();
    }

    @Override
    public Rom getRom() {
        return Rom.HarmonyOS;
    }

    @Override
    public boolean readVersion(RomProperties properties) {
        if (isHarmonyOs()) {
            // The version string from DeviceCapability is stored as the name unchanged, and
            // parseVersionCode derives the numeric code from it.
            String version = getHarmonyVersion();
            parseVersionCode(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
