/*
 * Groups the string keys used by the account module for storage, requests and cached account data,
 * each computed once at interface initialization by StringDecoder.decode.
 */
package com.syvetor.account.constants;

import com.syvetor.vipgift.StringDecoder;

public interface AccountKeys {

    String dataKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Interface fields are implicitly public static final, so every key here is decoded once when
     * ApiKeys is first loaded and then shared.
     */
    interface ApiKeys {

        String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String errorMessageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String bindInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String channelKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String activityChannelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loginStatusKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String clientIdKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String hostKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
