/*
 * Holds the shared constant progressKey, computed by StringDecoder once when the interface
 * initializes.
 */
package com.syvetor.yyw.progress;

import com.syvetor.vipgift.StringDecoder;

public interface ProgressConstants {
    String progressKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
