/*
 * Supplies one string produced by StringDecoder.decode when the interface is first initialized.
 */
package com.syvetor.basis.constants;

import com.syvetor.vipgift.StringDecoder;

public interface ExtraStrings {
    String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
