/*
 * Groups integer result codes for ad events (200 for success, 500 to 505 for click, show, load,
 * fail, expire and cache) with key fragments whose text StringDecoder produces from byte arrays
 * when the interface is initialized.
 */
package com.syvetor.gzsyhsdk.ad.constant;

import com.syvetor.vipgift.StringDecoder;

public interface AdResultCodes {
    int CODE_OK = 200;
    int CODE_AD_CLICK = 500;
    int CODE_AD_SHOW = 501;
    int CODE_AD_LOAD = 502;
    int CODE_AD_FAIL = 503;
    int CODE_AD_EXPIRE = 504;
    int CODE_AD_CACHE = 505;


    String KEY_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String KEY_SEPARATOR = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String KEY_SUFFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String KEY_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_POSITION = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String KEY_COUNT = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
