/*
 * Supplies eleven strings, each built by its own StringDecoder.decode call during interface
 * initialization, in declaration order.
 */
package com.syvetor.basis.constants;

import com.syvetor.vipgift.StringDecoder;

public interface SharedStrings {
    /**
     * These fields are not constant expressions, so they cannot serve as switch case labels or
     * annotation values. Reading any one of them initializes the whole interface, which runs all
     * eleven decode calls.
     */
    String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String constant11 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
