/*
 * Reads the ColorOS version from versionKey first, then from fallbackKey only on OnePlus devices,
 * when LLLIIL11lll.lIIL1l1Li1() is true, or on Oppo devices. A value that is found is narrowed to
 * group 1 of a StringDecoder pattern when that pattern matches. The result fills in the version
 * code and name of Rom.ColorOS.
 */
package com.syvetor.basis.rom.checker.vendor;

import android.text.TextUtils;

import com.blankj.utilcode.util.LLLIIL11lll;
import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.vipgift.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.blankj.utilcode.util.RomUtils;

public class ColorOsChecker extends BaseRomChecker {

    public static final String versionKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    public static final String fallbackKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});


    @Override
    public Rom getRom() {
        return Rom.ColorOS;
    }

    @Override
    public boolean readVersion(RomProperties properties) {
        String version = properties.getProperty(versionKey);
        if (TextUtils.isEmpty(version)) {
            // All three branches read the same fallbackKey, so the order only decides which check
            // runs first, and any one being true is enough.
            if (RomUtils.isOneplus()) {
                version = properties.getProperty(fallbackKey);
            } else if (LLLIIL11lll.lIIL1l1Li1()) {
                version = properties.getProperty(fallbackKey);
            } else if (DeviceCapability.isOppo()) {
                version = properties.getProperty(fallbackKey);
            }
        }
        if (!TextUtils.isEmpty(version)) {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(version);
            // Without a match the full property value is kept as the version name, so any
            // non-empty value still returns true.
            if (matcher.find()) {
                version = matcher.group(1);
            }
            parseVersionCode(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
