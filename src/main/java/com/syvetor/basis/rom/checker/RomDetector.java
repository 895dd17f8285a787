/*
 * Finds the device ROM once per process and caches it. detectRom builds one RomProperties and asks
 * each checker in list order to read a version from it, and the first checker that reports one
 * decides the result. If none does and the manufacturer check is on, the first checker whose
 * manufacturer matches decides it. Otherwise the result is Rom.Other.
 */
package com.syvetor.basis.rom.checker;

import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.basis.rom.checker.vendor.BaseRomChecker;
import com.syvetor.basis.rom.checker.vendor.ColorOsChecker;
import com.syvetor.basis.rom.checker.vendor.EmuiChecker;
import com.syvetor.basis.rom.checker.vendor.FlymeChecker;
import com.syvetor.basis.rom.checker.vendor.FuntouchChecker;
import com.syvetor.basis.rom.checker.vendor.GoogleChecker;
import com.syvetor.basis.rom.checker.vendor.HarmonyChecker;
import com.syvetor.basis.rom.checker.vendor.MiuiChecker;
import com.syvetor.basis.rom.checker.vendor.NubiaChecker;

import java.util.Arrays;
import java.util.List;

public final class RomDetector {
    private static boolean maCheckEnabled = true;

    private RomDetector() {
    }

    private static Rom detectRom(List<BaseRomChecker> checkerList) {
        // A null list falls back to defaultCheckers. In either list the order is a priority, since
        // the first match returns at once.
        List<BaseRomChecker> romCheckers = checkerList != null ? checkerList : defaultCheckers();
        
        RomProperties properties = new RomProperties();
        for (BaseRomChecker checker : romCheckers) {
            if (checker.readVersion(properties)) {
                return checker.getRom();
            }
        }
        
        // Only consulted when no checker found a version. Turning it off with setMaCheck makes
        // such devices come out as Rom.Other.
        if (maCheckEnabled) {
            for (BaseRomChecker checker : romCheckers) {
                if (checker.matchesManufacturer()) {
                    return checker.getRom();
                }
            }
        }
        
        return Rom.Other;
    }

    private static volatile Rom cachedRom;

    /**
     * Uses double-checked locking on the volatile cachedRom, so detection runs once. The list
     * given on the first call fixes the result, and lists passed on later calls, like later
     * setMaCheck changes, have no effect.
     */
    public static Rom getRom(List<BaseRomChecker> checkerList) {
        if (cachedRom == null) {
            synchronized (RomDetector.class) {
                if (cachedRom == null) {
                    cachedRom = detectRom(checkerList);
                }
            }
        }
        return cachedRom;
    }

    public static Rom getRom() {
        return getRom(null);
    }

    public static void setMaCheck(boolean enabled) {
        maCheckEnabled = enabled;
    }

    /**
     * Builds new checker instances on each call, in the order that detectRom tries them.
     */
    public static List<BaseRomChecker> defaultCheckers() {
        return Arrays.asList(
                new MiuiChecker(),
                new ColorOsChecker(),
                new FuntouchChecker(),
                new FlymeChecker(),
                new GoogleChecker(),
                new NubiaChecker(),
                new HarmonyChecker(),
                new EmuiChecker()
        );
    }
}
