/*
 * Declares storage for a set of source ids, the last source id, an update timestamp and a show
 * flag. Their preference keys are decoded once, when the interface is initialized.
 */
package com.syvetor.basis.utils.settings;

import com.syvetor.vipgift.StringDecoder;

import java.util.Set;

public interface SourceStore {
    String SOURCE_ID_SET_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SHOW_FLAG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    String SOURCE_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String UPDATE_TIME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


    void addSourceId(String sourceId);

    void addSourceIds(Set<String> sourceIds);

    int countMissingSourceIds(Set<String> sourceList);

    String getLastSourceId();

    void setShowFlag(boolean show);

    boolean getShowFlag();

    void saveUpdateTime();

    boolean containsSourceId(String sourceId);
}
