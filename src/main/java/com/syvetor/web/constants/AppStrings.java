/*
 * Holds one nested key constant whose text is decoded when the interface is first initialized.
 */
package com.syvetor.web.constants;

import com.syvetor.vipgift.StringDecoder;

public interface AppStrings {
    interface Keys {
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
