package com.syvetor.bugly;

import com.syvetor.vipgift.StringDecoder;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String CONFIG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 1000200;
}
