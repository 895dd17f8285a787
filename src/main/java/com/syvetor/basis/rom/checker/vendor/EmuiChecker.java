/*
 * Finds the EMUI version by trying versionKey, then fallbackKey. If both are empty, and only on a
 * Huawei device that is not running HarmonyOS, it reads modelKey with the device model text
 * removed. Any non-empty result becomes the version name of Rom.EMUI and is passed to
 * parseVersionCode.
 */
package com.syvetor.basis.rom.checker.vendor;

import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.vipgift.StringDecoder;

public class EmuiChecker extends BaseRomChecker {

    private static final String versionKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    public static final String fallbackKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});

    public static final String modelKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});


    @Override
    public Rom getRom() {
        return Rom.EMUI;
    }

    @Override
    public boolean readVersion(RomProperties properties) {
        String version = properties.getProperty(versionKey);
        if (TextUtils.isEmpty(version)) {
            version = properties.getProperty(fallbackKey);
        }
        // HarmonyOS devices are excluded from this last step, and HarmonyChecker reads their
        // version through DeviceCapability instead.
        if (TextUtils.isEmpty(version) && DeviceCapability.isHuawei() && !DeviceCapability.isHarmonyOs()) {
            version = properties.getProperty(modelKey);

            // the value carries the device model, keep only the rest without spaces
            String model = Build.MODEL;
            if (!TextUtils.isEmpty(model)){
                // For example, with the model "ABC-L29" the value "ABC-L29 10.1.0" first becomes "
                // 10.1.0" and then "10.1.0"; every space is removed, not only the one after the
                // model.
                version = version.replace(model,"").replace(" ","");
            }
        }
        if (!TextUtils.isEmpty(version)) {
            parseVersionCode(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
