/*
 * Recognises Flyme when either versionKey or fallbackKey holds a value, but takes the version from
 * a third property, versionNameKey. The two presence values are only tested and are never stored.
 */
package com.syvetor.basis.rom.checker.vendor;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.vipgift.StringDecoder;

public class FlymeChecker extends BaseRomChecker {
    private static final String versionKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    private static final String fallbackKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    private static final String versionNameKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});


    @Override
    public Rom getRom() {
        return Rom.Flyme;
    }

    @Override
    public boolean readVersion(RomProperties properties) {
        String version = properties.getProperty(versionKey);
        String fallbackVersion = properties.getProperty(fallbackKey);
        // Both values must be empty for a false result, and one non-empty value is enough to
        // continue.
        if (TextUtils.isEmpty(version) && TextUtils.isEmpty(fallbackVersion)) {
            return false;
        }
        // The stored name and code come from versionNameKey, not from either value read above.
        String versionName = properties.getProperty(versionNameKey);
        parseVersionCode(versionName);
        getRom().setVersionName(versionName);
        return true;
    }
}
