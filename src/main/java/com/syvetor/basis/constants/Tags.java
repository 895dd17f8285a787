/*
 * Holds one string tag in a nested interface, produced by StringDecoder on first access.
 */
package com.syvetor.basis.constants;

import com.syvetor.vipgift.StringDecoder;

public interface Tags {
    interface TagSet {
        String tagValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
