/*
 * Treats the device as the Google ROM when the property under versionKey equals a fixed string
 * from StringDecoder. The version code is then the platform SDK level rather than a parsed value,
 * and the version name comes from fallbackKey.
 */
package com.syvetor.basis.rom.checker.vendor;

import android.os.Build;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.vipgift.StringDecoder;

public class GoogleChecker extends BaseRomChecker {

    private static final String versionKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    private static final String fallbackKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});


    @Override
    public Rom getRom() {
        return Rom.Google;
    }

    @Override
    public boolean readVersion(RomProperties properties) {
        String version = properties.getProperty(versionKey);
        // Calling equals on the fixed string means a null property value simply gives false.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(version)) {
            String versionName = properties.getProperty(fallbackKey);
            // parseVersionCode is not used here, so an SDK level of 33 becomes a code of 33
            // whatever fallbackKey holds.
            getRom().setVersionCode(Build.VERSION.SDK_INT);
            getRom().setVersionName(versionName);
            return true;
        }
        return false;
    }
}
