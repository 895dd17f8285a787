/*
 * Groups API and preference key constants as nested interface fields. Each one is produced by
 * StringDecoder.decode when its interface is first initialized.
 */
package com.syvetor.gzsyhsdk.constants;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigKeys {
    interface ApiKeys {
        String APP_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String APP_SECRET = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String API_HOST = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * These names overlap CacheStore's private keys, but CacheStore decodes its own copies instead
     * of reading these constants.
     */
    interface PrefKeys {
        String PRIVACY_VERSION = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String BLACK_BOX_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String CURRENT_TIME_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String TIMEOUT_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String PACKAGE_KEY = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
