/*
 * Adds a decoded package prefix for JSON ad event searches. search redirects into the container
 * field's value when findContainerValue returns one, otherwise it searches the given object
 * itself.
 */
package com.syvetor.gzsyhsdk.ad.loader.types;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public abstract class AbstractJsonSearchFinder extends JsonAdEventBase {
    public AbstractJsonSearchFinder() {
        packagePrefixes.add(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));
    }

    @Override
    public ReferenceSearchCache.SearchRecord<JSONObject> search(Object obj) {
        // 若能取到容器字段的值，则在该值中查找
        Object container = findContainerValue(obj);
        // Both branches call the same inherited search, so only the starting object differs.
        if (null != container) {
            return super.search(container);
        }
        return super.search(obj);
    }
}
