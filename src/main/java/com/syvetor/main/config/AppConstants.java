/*
 * Holds two string constants, each computed once by StringDecoder.decode when the nested interface
 * initializes.
 */
package com.syvetor.main.config;

import com.syvetor.vipgift.StringDecoder;

public interface AppConstants {

    interface AppKeys {

        String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyAlias = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
