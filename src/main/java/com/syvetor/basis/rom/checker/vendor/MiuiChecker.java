/*
 * Identifies MIUI by a marker property rather than by the version itself. Once markerKey holds any
 * value, the property under versionKey becomes the version name of Rom.MIUI and is parsed for a
 * code.
 */
package com.syvetor.basis.rom.checker.vendor;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.vipgift.StringDecoder;

public class MiuiChecker extends BaseRomChecker {
    public static final String versionKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    public static final String markerKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.MIUI;
    }

    @Override
    public boolean readVersion(RomProperties properties) {
        // the version is only read when the marker property is present
        String marker = properties.getProperty(markerKey);
        if (!TextUtils.isEmpty(marker)) {
            String version = properties.getProperty(versionKey);
            // The version value has no emptiness check of its own, so the result is true as long
            // as the marker is set.
            parseVersionCode(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
