/*
 * Base type for the vendor checkers. Each subclass names its Rom through getRom and implements
 * readVersion, which returns true once it has found that ROM's version in the given RomProperties.
 * parseVersionCode and matchesManufacturer both act on whatever getRom returns.
 */
package com.syvetor.basis.rom.checker.vendor;

import com.syvetor.basis.rom.checker.Rom;
import com.syvetor.basis.rom.checker.sysprop.RomProperties;
import com.syvetor.vipgift.StringDecoder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseRomChecker {

    public abstract Rom getRom();

    public abstract boolean readVersion(RomProperties properties);


    /**
     * Takes group 1 of the first match of a StringDecoder pattern, splits it on a StringDecoder
     * separator and parses the first piece as the integer version code. A missing group or a
     * non-numeric piece is caught and printed, and no match skips the step, so the Rom's previous
     * code stays.
     */
    protected void parseVersionCode(String version) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(version);
        if (matcher.find()) {
            try {
                String str = matcher.group(1);
                getRom().setVersionCode(Integer.parseInt(str.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares getManufacturer with getMa on the same Rom, ignoring case.
     */
    public boolean matchesManufacturer() {
        return getRom().getManufacturer().equalsIgnoreCase(getRom().getMa());
    }
}
