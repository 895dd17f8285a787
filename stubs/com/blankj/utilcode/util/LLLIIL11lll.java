// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a RomUtils twin: ColorOS-family vendors); not the real library: it reads RomUtils' ROM name.
package com.blankj.utilcode.util;

public final class LLLIIL11lll {

    private LLLIIL11lll() {
    }

    /**
     * Realme device. utilcodex 1.31.1 has no isRealme(); for a vendor it does not know,
     * RomUtils.getRomInfo() names the ROM after the lower-cased manufacturer.
     */
    public static boolean lIIL1l1Li1() {
        RomUtils.RomInfo info = RomUtils.getRomInfo();
        String name = info == null ? null : info.getName();
        return name != null && name.contains("realme");
    }
}
