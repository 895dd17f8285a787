/*
 * Holds a compile-time disabled flag and two string constants decoded from byte arrays when the
 * class loads.
 */
package com.syvetor.debugtool;

import com.syvetor.vipgift.StringDecoder;

public final class DebugBuildConfig {
    public static final boolean ENABLED = false;
    public static final String CONFIG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
