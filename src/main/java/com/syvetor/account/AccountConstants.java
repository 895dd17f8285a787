/*
 * Holds account-module constants: a fixed debug flag and version code, plus three strings produced
 * at class load by StringDecoder.decode from byte arrays.
 */
package com.syvetor.account;

import com.syvetor.vipgift.StringDecoder;

public final class AccountConstants {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 4000100;
    public static final String AUTH_SCOPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AUTH_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});;
}
