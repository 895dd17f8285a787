/*
 * Gives AbstractEventDataParser subclasses a container-first search, the same one AdInfoLookupBase
 * adds, plus one decoded package prefix.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;

/**
 * 通用数据查找器基类
 */
public abstract class GenericAdLookupBase<T> extends AbstractEventDataParser<T> {

    public GenericAdLookupBase() {
        super();
        packagePrefixes.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public SearchRecord<T> search(Object object) {
        // A non-null container value becomes the search root; otherwise the object itself is
        // searched.
        Object valueObject = findContainerValue(object);
        if (valueObject != null) {
           return super.search(valueObject);
        }
        return super.search(object);
    }

}
