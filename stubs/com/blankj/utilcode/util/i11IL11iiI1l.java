// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a MetaDataUtils twin); not the real library: it hands on to MetaDataUtils.
package com.blankj.utilcode.util;

public final class i11IL11iiI1l {

    private i11IL11iiI1l() {
    }

    /** The application's manifest meta-data value for the key. */
    public static String I1LlI1I(String key) {
        return MetaDataUtils.getMetaDataInApp(key);
    }
}
