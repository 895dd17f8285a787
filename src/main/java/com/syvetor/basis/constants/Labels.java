/*
 * Holds two string labels in a nested interface, each produced by StringDecoder when that
 * interface initializes.
 */
package com.syvetor.basis.constants;

import com.syvetor.vipgift.StringDecoder;

public class Labels {
    public interface LabelSet {


        String labelFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        String labelSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
