/*
 * Holds a debug switch, fixed off, and two string constants, each produced once by StringDecoder
 * when the class loads.
 */
package com.syvetor.hongbao;

import com.syvetor.vipgift.StringDecoder;

public final class AppConstants {

    public static final boolean DEBUG = false;

    public static final String PRIMARY_VALUE =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SECONDARY_VALUE =
            StringDecoder.decode(new byte[]{}, new byte[]{});
}
