/*
 * Detects EUI from the property under versionKey. Any non-empty value becomes the version name of
 * Rom.EUI and is parsed into a version code, and readVersion returns true. An empty or missing
 * value returns false.
 */
package com.syvetor.basis.rom.checker.vendor;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.vipgift.StringDecoder;

public class EuiChecker extends BaseRomChecker {

    public static final String versionKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.EUI;
    }

    @Override
    public boolean readVersion(RomProperties properties) {
        String version = properties.getProperty(versionKey);
        if (!TextUtils.isEmpty(version)) {
            parseVersionCode(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
