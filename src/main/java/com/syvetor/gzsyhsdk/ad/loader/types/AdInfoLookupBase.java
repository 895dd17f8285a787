/*
 * Adds one decoded package prefix to the inherited list and makes search start from a container
 * value when findContainerValue finds one, so subclasses only pick the container field name and
 * the result type.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;

/**
 * AdInfo 数据查找器基类
 */
public abstract class AdInfoLookupBase<T> extends AdInfoExtractorBase<T> {

    public AdInfoLookupBase() {
        super();
        packagePrefixes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public SearchRecord<T> search(Object object) {
        Object valueObject = findContainerValue(object);
        if (valueObject != null) {
            return super.search(valueObject);
        }
        return super.search(object);
    }

}
