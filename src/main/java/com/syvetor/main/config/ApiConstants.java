/*
 * Groups constants into nested interfaces: one string key, three integer status codes and seven
 * endpoint strings. Each string field is set once, when its interface is initialized, from
 * StringDecoder.decode called with two byte arrays, so its value exists only after that call runs.
 */
package com.syvetor.main.config;

import com.syvetor.vipgift.StringDecoder;

public interface ApiConstants {

    interface ApiKeys {

        /**
         * Interface fields are implicitly public static final, so this carries the same modifiers
         * as the explicitly declared fields below.
         */
        String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The codes run 0 for none, 1 for pending and 2 for done.
     */
    interface StatusCodes {
        public static final int STATUS_PENDING = 1;
        public static final int STATUS_DONE = 2;
        public static final int STATUS_NONE = 0;
    }

    interface ApiEndpoints {
        public static final String valueOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String valueTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String valueThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String valueFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String valueFive = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String valueSix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String valueSeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
