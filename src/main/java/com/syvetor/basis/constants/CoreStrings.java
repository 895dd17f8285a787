/*
 * Supplies three strings computed by StringDecoder.decode when the interface is initialized. They
 * are not compile-time constants, so callers read them at run time.
 */
package com.syvetor.basis.constants;

import com.syvetor.vipgift.StringDecoder;

public interface CoreStrings {

    String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
